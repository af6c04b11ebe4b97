package app.adapter;

import model.SpTagItem;

/**
 * Cards of the hashtags of the hashtag screen.
 */
public class TagSpecialAdapter2 extends TagCardAdapter<SpTagItem> {

    @Override
    String titleOf(SpTagItem item) {
        return item.title;
    }

    @Override
    String thumbOf(SpTagItem item) {
        return item.thumb;
    }

    @Override
    int amountOf(SpTagItem item) {
        return item.amount;
    }
}
