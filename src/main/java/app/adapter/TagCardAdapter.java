/*
 * Turns each TagInfo item of the diffed list into a card. Binding reads the item at the position,
 * fills in the title and the count, and loads a thumbnail URL built by ImagePathResolver and then
 * ConfigManager through Glide. Taps go through the listener set by setOnItemClickListener, and
 * release clears it so that later taps report nothing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Locale;

import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import model.TagInfo;
import resolver.ImagePathResolver;

/**
 * Grid of tag cards (an album or a hashtag): thumbnail, title and image count; a tap reports the
 * tag.
 */
public abstract class TagCardAdapter<T extends TagInfo> extends AsyncDiffAdapter<T, RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * The field is read at tap time, not at bind time, so a listener set or cleared after binding
     * still applies to cards already on screen.
     */
    private OnItemClickListener<T> listener;

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void release() {
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the card gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_card, parent, false);
        // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract. The
        // holder keeps no view references, so binding looks each view up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        if (item == null) return;
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tvTitleAdapterItem)).setText(item.title);
        ((TextView) view.findViewById(R.id.tvTotalAdapterItem)).setText(String.format(Locale.getDefault(), "%d", item.amount));
        ImageView thumb = view.findViewById(R.id.ivThumbImgAdapterItem);
        String url = ImagePathResolver.getInstance().resolve(item.thumb, ConfigManager.getInstance().getDcr());
        // The resolved URL is passed to replaceSuffix with the thumbnail size, so resolving must
        // come before the suffix change.
        url = ConfigManager.getInstance().replaceSuffix(url, ConfigManager.getInstance().getThumbSize());
        Glide.with(thumb.getContext()).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(thumb);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) listener.onItemClick(item);
            }
        });
    }
}
