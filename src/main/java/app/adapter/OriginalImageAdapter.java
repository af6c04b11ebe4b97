/*
 * Shows feed entries as thumbnails, using AsyncDiffAdapter to diff each submitted list in the
 * background and apply it on the main thread. Each row holder is built with the listener set at
 * that moment, and that listener is final. bind derives the thumbnail URL from the entry's thumb
 * and the ConfigManager settings and loads it with Glide. A tap on the image passes the last bound
 * entry to OriginalImageClickListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;

import feed.FeedEntry;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import resolver.ImagePathResolver;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;

public class OriginalImageAdapter extends AsyncDiffAdapter<FeedEntry, RecyclerView.ViewHolder> {

    private OriginalImageClickListener listener;
    /**
     * Only the newest holder is stored, so release() reaches that holder and no other.
     */
    private OriginalImageViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Holders read the listener only when constructed, so set it before the RecyclerView creates
     * rows.
     */
    public void setListener(OriginalImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < 0) return;
        // getItem returns null beyond the list end; bind skips null, so the row keeps its earlier
        // picture. The cast relies on onCreateViewHolder building only OriginalImageViewHolder.
        FeedEntry item = getItem(position);
        ((OriginalImageViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new OriginalImageViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_original, parent, false));
        return lastHolder;
    }

    /**
     * 内部类
     */
    static class OriginalImageViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout parentLayout;
        private final ImageView imageView;
        private final OriginalImageClickListener listener;

        private FeedEntry item;

        OriginalImageViewHolder(OriginalImageClickListener listener, View itemView) {
            super(itemView);
            this.listener = listener;
            this.parentLayout = itemView.findViewById(R.id.clAdapterParent);
            this.imageView = itemView.findViewById(R.id.ivThumbImgAdapterItem);

            this.imageView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onItemClicked();
                }
            });
        }

        void release() {
            // The listener is final and stays set; only the row's child views and the bound entry
            // are cleared.
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
            this.item = null;
        }

        void bind(FeedEntry item) {
            if (item == null) return;
            this.item = item;

            // thumb is resolved with the config's getDcr() value, and then its suffix is replaced
            // with the configured thumbnail size.
            String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
            url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getThumbSize());

            if (this.imageView != null)
                com.bumptech.glide.Glide.with(this.imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.imageView);
        }

        void onItemClicked() {
            // Passes the entry from the last bind, which is null before the first bind and after
            // release.
            if (listener != null) listener.onItemClick(this.item);
        }
    }


    /**
     * @description: TODO 接口交互
     */
    public interface OriginalImageClickListener {
        void onItemClick(FeedEntry item);
    }
}
