/*
 * Copies served models into the types the screens and database keep, and holds the last album list
 * per sort order in an EnumMap guarded by its own monitor. copyWithKey builds the pager's items
 * for ConfigManager.loadItems; the tag methods turn a search response into tag lists through one
 * shared field copy.
 */
package app.wallpaper;

import constant.SourceKey;
import feed.FeedEntry;
import model.FeedItem;
import model.ImageItem;
import model.NormalTag;
import model.SearchResponse;
import model.SpTagItem;
import model.SpecialTag;
import model.TagData;
import model.TagInfo;
import sort.SortOrder;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Maps served data to what the screens keep and show, and keeps the last album list of each
 * order.
 */
public final class EntityMapper {
    private static final EntityMapper INSTANCE = new EntityMapper();
    private final Map<SortOrder, List<FeedItem>> savedItems = new EnumMap<>(SortOrder.class);

    private EntityMapper() {
    }

    public static EntityMapper getInstance() {
        return INSTANCE;
    }

    public ImageItem copyWithKey(FeedEntry entry, SourceKey key) {
        ImageItem item = new ImageItem();
        item.id_img = entry.id_img;
        item.link_img = entry.link_img;
        item.thumb = entry.thumb;
        item.list_id_nortag = entry.list_id_nortag;
        item.lt_id_sptag = entry.lt_id_sptag;
        // These hold the id-list fields' hashes as decimal text; a null field gives "0", since
        // Objects.hashCode returns 0 for null.
        item.hc_lt_id_nortag = String.valueOf(java.util.Objects.hashCode(entry.list_id_nortag));
        item.hc_lt_id_sptag = String.valueOf(java.util.Objects.hashCode(entry.lt_id_sptag));
        item.open_img_from_view = key.getValue();
        return item;
    }

    public void saveItems(List<FeedItem> items, SortOrder order) {
        synchronized (savedItems) {
            // A copy is stored, so later edits of the caller's list do not change it; a null list
            // throws.
            savedItems.put(order, new ArrayList<>(items));
        }
    }

    /**
     * The album list last saved for this order, or null.
     */
    public List<FeedItem> getSavedItems(SortOrder order) {
        synchronized (savedItems) {
            // The stored list itself is returned, so changes by the caller show in later calls.
            return savedItems.get(order);
        }
    }

    public TagData toTagData(SearchResponse response) {
        TagData data = new TagData();
        data.normalTags = toNormalTags(response.normalTags);
        data.specialTags = toSpecialTags(response.specialTags);
        return data;
    }

    public List<SpecialTag> toSpecialTags(List<SpTagItem> items) {
        List<SpecialTag> tags = new ArrayList<>();
        // A null list yields an empty list, never null.
        if (items != null) {
            for (SpTagItem item : items) {
                tags.add(copy(item, new SpecialTag()));
            }
        }
        return tags;
    }

    public List<NormalTag> toNormalTags(List<FeedItem> items) {
        List<NormalTag> tags = new ArrayList<>();
        if (items != null) {
            for (FeedItem item : items) {
                tags.add(copy(item, new NormalTag()));
            }
        }
        return tags;
    }

    /**
     * Copies the five shared TagInfo fields by reference and returns the target, so one helper
     * serves both tag types.
     */
    private static <T extends TagInfo> T copy(TagInfo from, T to) {
        to.id = from.id;
        to.title = from.title;
        to.thumb = from.thumb;
        to.pages = from.pages;
        to.amount = from.amount;
        return to;
    }
}
