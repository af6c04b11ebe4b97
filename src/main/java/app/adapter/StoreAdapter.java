package app.adapter;

import model.FeedItem;

/**
 * Cards of the albums of the store.
 */
public class StoreAdapter extends TagCardAdapter<FeedItem> {

    @Override
    String titleOf(FeedItem item) {
        return item.title;
    }

    @Override
    String thumbOf(FeedItem item) {
        return item.thumb;
    }

    @Override
    int amountOf(FeedItem item) {
        return item.amount;
    }
}
