/*
 * Turns four list types into JSON text and back with one shared Gson instance; every pair goes
 * through toJson and fromJson, so null passes through unchanged and an empty list becomes "[]".
 */
package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import feed.FeedEntry;
import model.NormalTag;
import model.SpecialTag;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room column converters: list fields are stored as JSON text; null stays null.
 */
public final class Converters {
    private static final Gson GSON = new Gson();
    /**
     * TypeTokens keep the element type that List.class loses; without them Gson would return maps
     * instead of model objects.
     */
    private static final Type DATA_IMG = new TypeToken<List<FeedEntry>>() { }.getType();
    private static final Type NOR_TAG = new TypeToken<List<NormalTag>>() { }.getType();
    private static final Type SP_TAG = new TypeToken<List<SpecialTag>>() { }.getType();
    private static final Type PAGE = new TypeToken<List<String>>() { }.getType();

    private Converters() {
    }

    private static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    private static <T> T fromJson(String value, Type type) {
        // Malformed stored text makes Gson throw JsonSyntaxException; the cast to T is unchecked,
        // so the Type passed must match the caller's list type.
        return value == null ? null : GSON.fromJson(value, type);
    }

    public static String dataImgToString(List<FeedEntry> value) {
        return toJson(value);
    }

    public static List<FeedEntry> stringToDataImg(String value) {
        return fromJson(value, DATA_IMG);
    }

    public static String norTagToString(List<NormalTag> value) {
        return toJson(value);
    }

    public static List<NormalTag> stringToNorTag(String value) {
        return fromJson(value, NOR_TAG);
    }

    public static String spTagToString(List<SpecialTag> value) {
        return toJson(value);
    }

    public static List<SpecialTag> stringToSpTag(String value) {
        return fromJson(value, SP_TAG);
    }

    public static String pageToString(List<String> value) {
        return toJson(value);
    }

    public static List<String> stringToPage(String value) {
        return fromJson(value, PAGE);
    }
}
