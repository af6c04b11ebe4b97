/*
 * Shows album tags as a list of tappable titles, one row per item of the list that
 * AsyncDiffAdapter holds. AsyncDiffAdapter computes each diff on a background executor and then
 * swaps in the new list on the main thread. onCreateViewHolder builds each row holder with the
 * listener set at that moment, and onBindViewHolder gives the row its item. A tap on the title
 * sends that item back through AlbumTagClickListener. release() clears the newest holder and drops
 * the adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;

import java.util.Locale;

import tag.AlbumTagItem;
import app.wallpaper.ClickListener;

/**
 * @description: TODO 相册列表页Adapter
 */
public class AlbumTagAdapter extends AsyncDiffAdapter<AlbumTagItem, RecyclerView.ViewHolder> {

    private AlbumTagClickListener listener;
    /**
     * Holds only the most recently created holder, because each creation overwrites it, so
     * release() reaches that one holder alone.
     */
    private AlbumTagViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Each holder copies the listener when it is built, so this must run before the RecyclerView
     * creates its rows; holders built earlier keep whatever listener they got.
     */
    public void setListener(AlbumTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 这里可以进行绑定数据时的一系列操作
        if (position < 0) return;
        // getItem returns null past the end of the current list; bind then returns at once, so a
        // recycled row keeps its earlier title and item.
        AlbumTagItem item = getItem(position);
        if (holder instanceof AlbumTagViewHolder) ((AlbumTagViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new AlbumTagViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_list_tag_alb_of_image, parent, false));
        return lastHolder;
    }

    /**
     * @description: 静态内部类，不持有外部类引用
     */
    static class AlbumTagViewHolder extends RecyclerView.ViewHolder {

        private AlbumTagClickListener listener;

        private final ConstraintLayout parentLayout;
        private final TextView titleView;

        private AlbumTagItem item;

        AlbumTagViewHolder(AlbumTagClickListener listener, View itemView) {
            super(itemView);
            this.parentLayout = itemView.findViewById(R.id.clAdapterParent);
            this.titleView = itemView.findViewById(R.id.tvTitleAdapterItem);
            this.listener = listener;
            this.titleView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onItemClicked();
                }
            });
        }

        void release() {
            this.item = null;
            this.listener = null;
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
        }

        void bind(AlbumTagItem item) {
            if (item == null) return;
            this.item = item;
            // With the "%s" pattern the text is just the title's string form: a title "Sky" shows
            // as "Sky", and a null title shows as "null".
            if (this.titleView != null) {
                // 根据当前的语言环境添加参数 Default默认环境
                this.titleView.setText(String.format(Locale.getDefault(), "%s", item.title));
            }
        }

        void onItemClicked() {
            // item is still null if the title is tapped before the first bind, so the listener can
            // receive null.
            if (listener != null) {
                listener.onItemClick(item);
            }
        }
    }

    /**
     * @description: TODO 接口交互
     */
    public interface AlbumTagClickListener {
        void onItemClick(AlbumTagItem item);
    }
}
