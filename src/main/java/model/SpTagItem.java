package model;

import java.util.List;

/**
 * A served hashtag (special tag): its pages are the paths of its page files.
 */
public class SpTagItem {
    public String id = "";
    public String title = "";
    public String thumb = "";
    public List<String> pages;
    public int amount;
}
