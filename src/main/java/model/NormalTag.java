package model;

import java.util.List;

/**
 * An album as the search screen lists it.
 */
public class NormalTag {
    public String id = "";
    public String title = "";
    public String thumb = "";
    public List<String> pages;
    public int amount;
}
