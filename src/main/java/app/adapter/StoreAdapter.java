package app.adapter;

import model.FeedItem;

/**
 * Cards of the albums of the store.
 */
public class StoreAdapter extends TagCardAdapter<FeedItem> {
}
