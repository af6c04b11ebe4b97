/*
 * Shows image items as plain thumbnails, on top of AsyncDiffAdapter, which diffs each submitted
 * list in the background and applies it on the main thread. Each holder keeps the listener it got
 * at creation. Its bind turns the item's thumb into a URL with the ConfigManager settings and
 * loads it with Glide, and a tap on the image returns the bound item. release() clears the newest
 * holder and the adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;

import model.ImageItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import resolver.ImagePathResolver;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;

public class ImageListAdapter extends AsyncDiffAdapter<ImageItem, RecyclerView.ViewHolder> {

    private ImageListClickListener listener;
    /**
     * Only the last created holder is kept; each creation replaces it, so release() touches that
     * holder alone.
     */
    private ImageListViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Holders copy the listener in their constructor; setting it after rows exist leaves those
     * rows with the old one.
     */
    public void setListener(ImageListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 这里可以进行绑定数据时的一系列操作
        if (position < 0) return;
        ImageItem item = getItem(position);
        // A null item comes from a position outside the current list; the holder then keeps
        // whatever it showed before.
        if (item == null) return;
        if (holder instanceof ImageListViewHolder) ((ImageListViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new ImageListViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_original, parent, false));
        return lastHolder;
    }

    static class ImageListViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout parentLayout;
        private final ImageView imageView;

        private ImageItem item;

        private ImageListClickListener listener;

        ImageListViewHolder(ImageListClickListener listener, View itemView) {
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
            // The listener is cleared first, so a tap after release does nothing, and the row's
            // child views are removed.
            this.listener = null;
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
            this.item = null;
        }

        void bind(ImageItem item) {
            if (item == null) return;
            this.item = item;
            // The URL is worked out before the image view check, from the thumb resolved with
            // getDcr() and then suffixed with the thumbnail size.
            String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
            url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getThumbSize());
            if (this.imageView != null) {
                // No transformation is requested, unlike DecoratedImageAdapter, so the image is
                // shown as the view's own scale type lays it out.
                com.bumptech.glide.Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            }
        }

        void onItemClicked() {
            // item is null until the first bind and again after release.
            if (listener != null) listener.onItemClick(item);
        }
    }

    /**
     * @description: TODO 接口交互
     */
    public interface ImageListClickListener {
        void onItemClick(ImageItem item);
    }
}
