/*
 * Plain data parsed from served JSON; the strings start empty, but both id lists stay null unless
 * the JSON carries them.
 */
package feed;

import java.util.List;

/**
 * One image of a served feed: its id, full image path, thumbnail path and the ids of the albums
 * (normal tags) and hashtags (special tags) it belongs to.
 */
public class FeedEntry {
    public String id_img = "";
    public String link_img = "";
    public String thumb = "";
    public List<String> list_id_nortag;
    public List<String> lt_id_sptag;
}
