/*
 * Shows feed entries as home-page cards, each with a cropped picture and share, download and
 * set-wallpaper buttons. The list is held by AsyncDiffAdapter, which diffs in the background and
 * applies the result on the main thread. Every holder wires four taps to the matching methods of
 * the HomePageClickListener it got when it was built: the picture, share, download and set
 * wallpaper. Each of those calls passes the entry bound last. bind asks ConfigManager for the
 * detail size rather than the thumb size, and release() empties the newest holder's views and
 * drops the adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import feed.FeedEntry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import resolver.ImagePathResolver;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;

public class HomePageAdapter extends AsyncDiffAdapter<FeedEntry, RecyclerView.ViewHolder> {

    private HomePageClickListener listener;
    /**
     * Only the most recently created holder is remembered, so release() affects that one holder
     * only.
     */
    private HomePageViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Holders copy the listener when constructed, so it must be set before rows are created.
     */
    public void setListener(HomePageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < 0) return;
        // getItem can return null past the end of the list, and bind ignores a null entry, so a
        // recycled card keeps its old picture and entry. The unchecked cast below holds because
        // onCreateViewHolder only builds HomePageViewHolder.
        FeedEntry item = getItem(position);
        ((HomePageViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new HomePageViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_home, parent, false));
        return lastHolder;
    }

    /**
     * 内部类
     */
    static class HomePageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Final and left in place by release(), unlike the listener fields of most other holders
         * here.
         */
        private final HomePageClickListener listener;
        private final ConstraintLayout parentLayout;
        private final MaterialCardView cardView;
        private final ImageView thumbView;

        private FeedEntry item;

        HomePageViewHolder(HomePageClickListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.parentLayout = itemView.findViewById(R.id.clAdapterParent);
            this.thumbView = itemView.findViewById(R.id.shaIvThumbAdapterItem);
            // The three buttons live only as locals; after the constructor they are reached only
            // through the click handlers set on them.
            MaterialButton shareButton = itemView.findViewById(R.id.mtBtnShareAdapterItem);
            MaterialButton downloadButton = itemView.findViewById(R.id.mtBtnDownloadAdapterItem);
            MaterialButton wallpaperButton = itemView.findViewById(R.id.mtBtnSetWallpaperAdapterItem);
            this.cardView = itemView.findViewById(R.id.mtCvAdapterItem);

            downloadButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onDownloadClicked();
                }
            });

            wallpaperButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onSetWallpaperClicked();
                }
            });
            shareButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onShareClicked();
                }
            });

            this.thumbView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onThumbnailClicked();
                }
            });
        }

        void release() {
            // Both the card and the root layout lose their child views, so the holder shows
            // nothing after release.
            if (this.cardView != null) this.cardView.removeAllViews();
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
            this.item = null;
        }

        void bind(FeedEntry item) {
            if (item == null) return;
            this.item = item;

            String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
            // The detail size is used here, while the other feed adapters ask for the thumb size
            // for the same thumb path.
            url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getDetailSize());

            // centerCrop scales the image to fill the view and cuts off what overflows; the URL is
            // built even when the view is missing.
            if (this.thumbView != null)
                com.bumptech.glide.Glide.with(this.thumbView.getContext()).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.thumbView);
        }

        void onThumbnailClicked() {
            // All four handlers pass the entry from the last bind, which is null before any bind
            // and after release.
            if (listener != null) listener.onItemClick(this.item);
        }

        void onDownloadClicked() {
            if (listener != null) listener.onDownloadClick(this.item);
        }

        void onSetWallpaperClicked() {
            if (listener != null) listener.onSetWallpaperClick(this.item);
        }

        void onShareClicked() {
            if (listener != null) listener.onShareClick(this.item);
        }
    }


    /**
     * @description: TODO 接口交互
     */
    public interface HomePageClickListener {
        /**
         * @description: TODO 列表项目点击监听
         */
        void onItemClick(FeedEntry item);

        /**
         * @description: TODO 分享
         */
        void onShareClick(FeedEntry item);

        /**
         * @description: TODO 下载
         */
        void onDownloadClick(FeedEntry item);

        /**
         * @description: TODO 设置壁纸
         */
        void onSetWallpaperClick(FeedEntry item);
    }
}
