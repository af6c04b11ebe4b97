/*
 * Keeps the current sort order and the list shown for it.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.wallpaper.EntityMapper;
import model.FeedItem;
import sort.SortOrder;

import java.util.List;

/**
 * The album list in the chosen order; choosing an order shows the list last saved for it at once.
 */
public class StoreViewModel extends ViewModel {
    private final MutableLiveData<List<FeedItem>> storeItems = new MutableLiveData<>();
    private SortOrder sortOrder = SortOrder.KEY_NEWEST;

    public void setSortOrder(SortOrder order) {
        sortOrder = order;
        // When nothing is saved for the order, the previous list stays shown until setStoreItems
        // delivers a new one.
        List<FeedItem> saved = EntityMapper.getInstance().getSavedItems(order);
        if (saved != null) {
            storeItems.setValue(saved);
        }
    }

    /**
     * Shows a loaded list unless the user has chosen another order meanwhile.
     */
    public void setStoreItems(List<FeedItem> items, SortOrder order) {
        // For example, a KEY_TOP load that finishes after the user has picked KEY_NEWEST is
        // dropped.
        if (order == sortOrder) {
            storeItems.setValue(items);
        }
    }

    public LiveData<List<FeedItem>> getStoreItems() {
        return storeItems;
    }
}
