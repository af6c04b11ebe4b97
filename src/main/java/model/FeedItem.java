package model;

import java.util.List;

/**
 * A served album (normal tag): its pages are the paths of its page files. Natural order is by
 * title, ignoring case.
 */
public class FeedItem implements Comparable<FeedItem> {
    public String id = "";
    public String title = "";
    public String thumb = "";
    public List<String> pages;
    public int amount;

    @Override
    public int compareTo(FeedItem other) {
        return title.compareToIgnoreCase(other.title);
    }
}
