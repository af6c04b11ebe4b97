package app.adapter;

import model.SpecialTag;

/**
 * Cards of the hashtags found by search.
 */
public class TagSpecialAdapter extends TagCardAdapter<SpecialTag> {
}
