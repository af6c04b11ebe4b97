/*
 * Album record that sorts by title regardless of case, so "apple" comes before "Banana".
 */
package model;

/**
 * A served album (normal tag). Natural order is by title, ignoring case.
 */
public class FeedItem extends TagInfo implements Comparable<FeedItem> {

    @Override
    public int compareTo(FeedItem other) {
        return title.compareToIgnoreCase(other.title);
    }
}
