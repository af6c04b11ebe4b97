/*
 * Shows tags as a list of buttons labelled with a leading "#". The list is held by
 * AsyncDiffAdapter, which diffs each submitted list in the background and applies it on the main
 * thread. Each row holder keeps the listener current when it was created, and its bind sets the
 * button text from the tag's index. A tap on the button sends the bound tag through
 * TagIndexClickListener. release() clears the newest holder and the adapter's listener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

import tag.TagItem;
import app.wallpaper.ClickListener;

/**
 * @description: TODO 首页Adapter
 */
public class TagIndexAdapter extends AsyncDiffAdapter<TagItem, RecyclerView.ViewHolder> {

    private TagIndexClickListener listener;
    /**
     * Only the last holder created is kept, because each creation overwrites it, so release()
     * reaches just that one.
     */
    private TagIndexViewHolder lastHolder;

    public void release() {
        if (lastHolder != null) {
            lastHolder.release();
            lastHolder = null;
        }
        listener = null;
    }

    /**
     * Holders take the listener in their constructor, so it has to be set before rows are created.
     */
    public void setListener(TagIndexClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 这里可以进行绑定数据时的一系列操作
        if (position < 0) return;
        TagItem item = getItem(position);
        // getItem returns null outside the current list; the row then keeps its earlier label and
        // tag.
        if (item == null) return;
        if (holder instanceof TagIndexViewHolder) ((TagIndexViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new TagIndexViewHolder(listener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_page_index_name, parent, false));
        return lastHolder;
    }

    /**
     * 内部类
     */
    static class TagIndexViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout parentLayout;
        private final MaterialButton titleButton;

        private TagIndexClickListener listener;

        private TagItem item;

        TagIndexViewHolder(TagIndexClickListener listener, View itemView) {
            super(itemView);
            this.parentLayout = itemView.findViewById(R.id.clAdapterParent);
            this.titleButton = itemView.findViewById(R.id.mtBtnTitleAdapterItem);

            this.listener = listener;
            this.titleButton.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    onItemClicked();
                }
            });
        }

        void release() {
            this.item = null;
            // Clearing the listener makes later taps do nothing, and removing the child views
            // leaves the row empty.
            this.listener = null;
            if (this.parentLayout != null) this.parentLayout.removeAllViews();
        }

        void bind(TagItem item) {
            if (item == null) return;
            this.item = item;
            // "#%s" puts a hash before the index, so an index "nature" shows as "#nature" and a
            // null index as "#null".
            if (this.titleButton != null) {
                // 根据不同的语言环境添加参数
                this.titleButton.setText(String.format(Locale.getDefault(), "#%s", item.index));
            }
        }

        void onItemClicked() {
            // The tag is null before the first bind, so an early tap passes null to the listener.
            if (listener != null) {
                listener.onItemClick(this.item);
            }
        }
    }


    public interface TagIndexClickListener {
        void onItemClick(TagItem item);
    }
}
