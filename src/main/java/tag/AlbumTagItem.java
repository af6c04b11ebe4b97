/*
 * Filled by ChildImgViewModel, one for each matching album or hashtag id.
 */
package tag;

/**
 * A tag chip of an image: id, shown title and constant.TagType value.
 */
public class AlbumTagItem {
    public String id;
    public String title;
    public int type;
}
