/*
 * Gives screens int signatures of loaded data through one shared instance. Each method is
 * Objects.hashCode, so null gives 0 and a result depends only on the type's own hashCode.
 */
package app.wallpaper;

import model.FeedItem;
import model.FeedResponse;
import model.HomeFunctionEntity;
import model.ImageItem;
import model.RandomImageResponse;
import model.SearchResponse;
import model.SectionResponse;
import model.SpTagItem;
import model.TagData;

import java.util.List;
import java.util.Objects;

/**
 * Signatures that screens compare to skip pushing the same data twice.
 */
public final class HashCalculator {
    private static final HashCalculator INSTANCE = new HashCalculator();

    private HashCalculator() {
    }

    public static HashCalculator getInstance() {
        return INSTANCE;
    }

    /**
     * Equal signatures do not prove equal data; two different values can share one.
     */
    public int hashEntity(HomeFunctionEntity entity) {
        return Objects.hashCode(entity);
    }

    /**
     * A list hashes per List.hashCode, combining element hashes in order, so the same elements
     * reordered usually differ.
     */
    public int hashFeedItems(List<FeedItem> items) {
        return Objects.hashCode(items);
    }

    public int hashTagItems(List<SpTagItem> items) {
        return Objects.hashCode(items);
    }

    public int hashImageItems(List<ImageItem> items) {
        return Objects.hashCode(items);
    }

    public int hashTagData(TagData data) {
        return Objects.hashCode(data);
    }

    public int hashImageResponse(RandomImageResponse response) {
        return Objects.hashCode(response);
    }

    /**
     * Two overloads share this name; the argument's declared type picks which runs, and both
     * compute the same hash.
     */
    public int hashResponse(FeedResponse response) {
        return Objects.hashCode(response);
    }

    public int hashResponse(SearchResponse response) {
        return Objects.hashCode(response);
    }

    public int hashSection(SectionResponse response) {
        return Objects.hashCode(response);
    }
}
