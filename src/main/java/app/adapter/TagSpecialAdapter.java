package app.adapter;

import model.SpecialTag;

/**
 * Cards of the hashtags found by search.
 */
public class TagSpecialAdapter extends TagCardAdapter<SpecialTag> {

    @Override
    String titleOf(SpecialTag item) {
        return item.title;
    }

    @Override
    String thumbOf(SpecialTag item) {
        return item.thumb;
    }

    @Override
    int amountOf(SpecialTag item) {
        return item.amount;
    }
}
