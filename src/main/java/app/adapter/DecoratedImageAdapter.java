/*
 * Shows image items as thumbnails that are centre-cropped and given rounded corners. The list is
 * held by AsyncDiffAdapter, which computes each diff in the background and applies it on the main
 * thread. Each row holder keeps the listener it was given at creation. Its bind builds the
 * thumbnail URL from the item's thumb and the ConfigManager settings, then loads it with Glide,
 * and a tap on the image reports the bound item. release() clears the newest holder and the
 * adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.az.wallpapero.R;

import java.util.Arrays;

import model.ImageItem;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import resolver.ImagePathResolver;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;

public class DecoratedImageAdapter extends AsyncDiffAdapter<ImageItem, RecyclerView.ViewHolder> {

    private DecoratedImageClickListener listener;
    /**
     * Only the last holder created is kept, since each onCreateViewHolder overwrites it; release()
     * never reaches older holders.
     */
    private DecoratedImageViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Holders take a copy of the listener in their constructor, so set it before rows are created
     * for it to reach them.
     */
    public void setListener(DecoratedImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 这里可以进行绑定数据时的一系列操作
        if (position < 0) return;
        ImageItem item = getItem(position);
        // getItem yields null for positions beyond the current list; returning here leaves a
        // recycled holder showing its previous image.
        if (item == null) return;
        if (holder instanceof DecoratedImageViewHolder) ((DecoratedImageViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new DecoratedImageViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_original, parent, false));
        return lastHolder;
    }

    /**
     * Adapter绑定的内部类
     */
    static class DecoratedImageViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout parentLayout;
        private final ImageView imageView;

        private ImageItem item;
        private DecoratedImageClickListener listener;

        DecoratedImageViewHolder(DecoratedImageClickListener listener, View itemView) {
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
            this.listener = null;
            // Emptying the root layout removes the row's child views, so the holder shows nothing
            // after release.
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
            this.item = null;
        }

        void bind(ImageItem item) {
            if (item == null) return;
            this.item = item;
            if (this.imageView != null) {
                // The path is the item's thumb resolved with the config's getDcr() value; both
                // singletons are read on every bind, so a config change shows on the next bind.
                String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
                // replaceSuffix then applies the config's thumbnail size, the same size
                // ImageListAdapter, OriginalImageAdapter and PreviewImageAdapter request.
                url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getThumbSize());
                // Each bind creates a new transformation chain: a centre crop, then corners rounded
                // by dimen_5dp pixels.
                com.bumptech.glide.Glide.with(imageView.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transform(new MultiTransformation<>(Arrays.asList(new BitmapTransformation[]{new CenterCrop(), new RoundedCorners(this.imageView.getResources().getDimensionPixelOffset(R.dimen.dimen_5dp))}))).into(imageView);
            }
        }

        void onItemClicked() {
            // Before the first bind, and after release, the item is null; after release the
            // listener is also null, so the tap is dropped.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }


    public interface DecoratedImageClickListener {
        void onItemClick(ImageItem item);
    }
}
