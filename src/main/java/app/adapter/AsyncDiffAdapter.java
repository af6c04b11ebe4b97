package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.AppExecutors;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.wallpaper.AppLogger;

/**
 * 抽象的异步适配器
 * <p>
 * 该适配器使用子线程在数据集改变时计算差分算法，避免了在主线程中长时间计算差分对页面流畅性的影响
 *
 * @param <T> 数据类型
 * @param <V> ViewHolder
 */
public abstract class AsyncDiffAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * 线程管理类，方便管理线程
     */
    private final AppExecutors executors;

    /**
     * 当前处于等待队列的数据集
     */
    private final ArrayDeque<List<T>> pendingLists;

    /**
     * 当前已经加载好，RecyclerView可使用的数据集
     */
    private List<T> currentList;

    /**
     * The deque holds the list being diffed at its head plus any lists submitted since;
     * currentList starts empty so the first diff inserts every item.
     */
    public AsyncDiffAdapter() {
        // 初始化
        executors = new AppExecutors();
        pendingLists = new ArrayDeque<>();
        currentList = new ArrayList<>();
    }

    /**
     * 通知界面刷新，每次需要在子线程作差分算法
     *
     * @param list Generation的diff队列
     */
    private void runDiffInBackground(List<T> list) {
        try {
            // A rejected task is swallowed, and the list stays in the queue with no diff running,
            // so later submits only queue up and never trigger a diff.
            executors.backgroundExecutor().execute(() -> computeDiff(list));
        } catch (RejectedExecutionException ignore) {
        }
    }

    /**
     * @param list       已经更新好的数据集
     * @param diffResult 差分结果
     */
    private void applyDiff(List list, final DiffUtil.DiffResult diffResult) {
        // currentList is swapped on the main thread just before dispatch, so getItemCount already
        // matches the new list while the notify calls run.
        currentList = list;
        // 在订阅关系的RecyclerView里使用差量结果调度适配器更新
        diffResult.dispatchUpdatesTo(this);
        // 完成这个Generation的diff，然后调度下一个generation队列，生成下一个更新状态
        advanceQueue();
    }

    /**
     * @param list 新提交的数据集
     */
    private void computeDiff(List list) {
        // The list is copied, so a list the caller edits in place and submits again is diffed
        // against what was shown before.
        final List<T> newList = snapshot(list);
        // currentList is read on the background thread; it stays stable because only applyDiff
        // replaces it and no new diff starts until that applyDiff finishes.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(currentList, newList), false);
        // Broadcast the newList to notify the subscribers RecyclerView to dispatch the change into the Adapter
        executors.mainThread().execute(() -> applyDiff(newList, diffResult));
    }

    private List<T> snapshot(List<T> list) {
        return new ArrayList<>(list);
    }

    /**
     * 每一次diff算法运行完成后调用，弹出队列头，如果队列中仍然有更新数据集，那么我们将运行diff算法，
     * 计算它们相对于最近数据集的差异，以便在下一个布局帧中立即更新RecyclerView状态
     */
    private void advanceQueue() {

        // Drops the list whose diff just finished, which is always the head of the queue.
        pendingLists.remove();
        if (!pendingLists.isEmpty()) {
            // 如果队列不空，这意味着submitList（…）在上一个Generation的diff运行时被调用
            // 只需对最后的更新数据进行diff，因为中间数据集已过时
            final List<T> newList = pendingLists.peekLast();
            // Keeping only the newest list means three quick submits cost two diffs, not three.
            pendingLists.clear();
            pendingLists.add(newList);
            runDiffInBackground(newList);
        }

    }

    /**
     * 根据位置查找元素
     *
     * @param position 位置
     * @return 元素，位置越界时为 null
     */
    T getItem(int position) {
        // Negative or too-large positions give null rather than throwing; callers must handle a
        // null item.
        if (position < 0) return null;
        return position < currentList.size() ? currentList.get(position) : null;
    }

    /**
     * Get the current List of items managed by the Adapter: the newest submitted list if one is
     * still pending, otherwise the list currently being displayed.
     *
     * @return The {@link List} of items.
     */
    public List<T> getCurrentList() {
        // Returns the newest submitted list, even one not yet shown, so its size may differ from
        // getItemCount.
        return pendingLists.isEmpty() ? currentList : pendingLists.peekLast();
    }


    /**
     * 提交新数据
     *
     * @param list 新数据集，为 null 时忽略
     */
    public void submitList(List<T> list) {
        if (list == null) {
            return;
        }
        // Only the first list in an empty queue starts a diff; later lists wait until advanceQueue
        // runs, so at most one diff is ever in flight.
        pendingLists.add(list);
        if (pendingLists.size() == 1) {
            runDiffInBackground(list);
        }
    }

    /**
     * 适配器必须实现
     */
    @Override
    public int getItemCount() {
        return currentList.size();
    }

    private class DiffCallback extends DiffUtil.Callback {

        private final List<T> oldList;
        private final List<T> newList;

        DiffCallback(List<T> oldList, List<T> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Items count as equal when they are the same reference or have equal hashCode, so a
            // hash collision can hide a change; an out-of-range index logs and reports true.
            boolean value = true;
            try {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != newItem) {
                    if (oldItem == null || newItem == null) {
                        value = false;
                    } else value = ((oldItem.hashCode() == newItem.hashCode()));
                }
            } catch (IndexOutOfBoundsException e) {
                AppLogger.getInstance().log("areContentsTheSame" + e.getMessage());
            }
            return value;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Same rule as areContentsTheSame: identity or equal hashCode, and any index error is
            // treated as a match.
            boolean value = true;
            try {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != newItem) {
                    if (oldItem == null || newItem == null) {
                        value = false;
                    } else value = ((oldItem.hashCode() == newItem.hashCode()));
                }
            } catch (IndexOutOfBoundsException e) {
                AppLogger.getInstance().log("areItemsTheSame" + e.getMessage());
            }
            return value;
        }
    }
}
