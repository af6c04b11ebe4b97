package model;

import java.util.List;

/**
 * A hashtag as the search screen lists it.
 */
public class SpecialTag {
    public String id = "";
    public String title = "";
    public String thumb = "";
    public List<String> pages;
    public int amount;
}
