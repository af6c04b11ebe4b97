/*
 * Extends the feed image with two string fields and the source number, so bookmark rows and
 * history rows share one kept-image type.
 */
package model;

import feed.FeedEntry;

/**
 * A kept image (row of Table_Child_Data_Image_V1_Model): a feed image plus the source it was
 * kept from (constant.SourceKey value), e.g. bookmarks or history.
 */
public class ImageItem extends FeedEntry {
    public String hc_lt_id_nortag = "";
    public String hc_lt_id_sptag = "";
    public int open_img_from_view;
}
