package app.adapter;

import model.NormalTag;

/**
 * Cards of the albums found by search.
 */
public class TagNormalAdapter extends TagCardAdapter<NormalTag> {

    @Override
    String titleOf(NormalTag item) {
        return item.title;
    }

    @Override
    String thumbOf(NormalTag item) {
        return item.thumb;
    }

    @Override
    int amountOf(NormalTag item) {
        return item.amount;
    }
}
