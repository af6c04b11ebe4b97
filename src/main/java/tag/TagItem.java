/*
 * DetailViewModel and TagViewModel look up stored pages by its tagId and pageNumber.
 */
package tag;

/**
 * One page of a tag in the page index: its label, page file path, tag id and page number.
 */
public class TagItem {
    public String index;
    public String page;
    public String tagId;
    public int pageNumber;
}
