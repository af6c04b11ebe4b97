package app.adapter;

import model.NormalTag;

/**
 * Cards of the albums found by search.
 */
public class TagNormalAdapter extends TagCardAdapter<NormalTag> {
}
