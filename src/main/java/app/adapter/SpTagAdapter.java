package app.adapter;

import model.SpTagItem;

/**
 * Cards of the hashtags of the hashtag screen.
 */
public class SpTagAdapter extends TagCardAdapter<SpTagItem> {
}
