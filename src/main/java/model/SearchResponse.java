/*
 * Loaded by ChildImgViewModel to name tag chips; either list may be null.
 */
package model;

import java.util.List;

/**
 * The served search file: every album and every hashtag.
 */
public class SearchResponse {
    public List<FeedItem> normalTags;
    public List<SpTagItem> specialTags;
}
