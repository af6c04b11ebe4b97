/*
 * Copies an adapter's rows into a new list through getItem, covering every index below
 * getItemCount, so tests compare exactly what the adapter shows.
 */
package app.adapter;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the items an adapter has applied, not a list still being compared. */
public final class ShownItems {

    private ShownItems() {
    }

    public static <T> List<T> of(AsyncDiffAdapter<T, ?> adapter) {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }
}
