/*
 * Shared base of the tag classes; the strings start empty, pages stays null unless served, and
 * amount defaults to zero.
 */
package model;

import java.util.List;

/**
 * What every served tag (album or hashtag) has: id, title, thumbnail, the paths of its page files
 * and its number of images.
 */
public class TagInfo {
    public String id = "";
    public String title = "";
    public String thumb = "";
    public List<String> pages;
    public int amount;
}
