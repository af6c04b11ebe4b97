/*
 * Shows feed entries as preview thumbnails, using AsyncDiffAdapter to diff each new list in the
 * background and apply it on the main thread. Row holders get the listener current at their
 * creation and keep it in a final field. bind turns the entry's thumb into a thumbnail URL with
 * the ConfigManager settings and loads it with Glide, and a tap on the image hands the bound entry
 * to PreviewImageClickListener.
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

public class PreviewImageAdapter extends AsyncDiffAdapter<FeedEntry, RecyclerView.ViewHolder> {

    private PreviewImageClickListener listener;
    /**
     * Remembers only the newest holder, so release() cleans up that holder alone.
     */
    private PreviewImageViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * A holder copies the listener once when built, so rows created before this call keep the
     * previous one.
     */
    public void setListener(PreviewImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 这里可以进行绑定数据时的一系列操作
        if (position < 0) return;
        // A position past the list end gives null, which bind ignores; the cast holds because only
        // PreviewImageViewHolder is ever created.
        FeedEntry item = getItem(position);
        ((PreviewImageViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new PreviewImageViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_original, parent, false));
        return lastHolder;
    }

    static class PreviewImageViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout parentLayout;
        private final ImageView imageView;
        private final PreviewImageClickListener listener;

        private FeedEntry item;

        PreviewImageViewHolder(PreviewImageClickListener listener, View itemView) {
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
            // The final listener is left in place; release only removes the row's child views and
            // forgets the entry.
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
            this.item = null;
        }

        void bind(FeedEntry item) {
            if (item == null) return;
            this.item = item;
            // The URL is the thumb resolved with getDcr(), then given the thumbnail size by
            // replaceSuffix; the config is read on every bind.
            String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
            url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getThumbSize());

            if (this.imageView != null)
                com.bumptech.glide.Glide.with(this.imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(this.imageView);
        }

        void onItemClicked() {
            // item is null until bind first runs and again after release, and the listener
            // receives that value as it is.
            if (listener != null) listener.onItemClick(this.item);
        }
    }


    public interface PreviewImageClickListener {
        void onItemClick(FeedEntry item);
    }
}
