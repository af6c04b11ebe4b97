package app.adapter;

import model.SpTagItem;

/**
 * Cards of the hashtags of the hashtag screen.
 */
public class TagSpecialAdapter2 extends TagCardAdapter<SpTagItem> {
}
