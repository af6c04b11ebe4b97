/*
 * Numbers each pager source explicitly, so reordering the constants does not change values already
 * stored with kept images.
 */
package constant;

/**
 * Where a list of images handed to the image pager comes from; the value is stored with each
 * kept image (open_img_from_view).
 */
public enum SourceKey {
    KEY_DEFAULT(0),
    KEY_BOOKMARK(1),
    KEY_HISTORY(2),
    KEY_DT_TAG_NORMAL(3),
    KEY_DT_TAG_SPECIAL(4);

    private final int value;

    SourceKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
