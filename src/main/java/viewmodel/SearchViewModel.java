/*
 * Two tag lists are set from outside, and a MediatorLiveData built by filtered watches each of
 * them together with the query. Any change to a list or to the query reruns filter and emits the
 * matching items. The TagData in tags is stored and returned as it was set, with no filter.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.NormalTag;
import model.SpecialTag;
import model.TagData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * The albums and hashtags of the search screen, narrowed to the titles that contain the typed
 * text (ignoring case).
 */
public class SearchViewModel extends ViewModel {
    /**
     * Declared before the mediators because their initializers register this field as a source;
     * placed after them, it would still be null when they run.
     */
    private final MutableLiveData<String> query = new MutableLiveData<>("");
    private final MutableLiveData<TagData> tags = new MutableLiveData<>();
    private final MutableLiveData<List<NormalTag>> normalTags = new MutableLiveData<>();
    private final MutableLiveData<List<SpecialTag>> specialTags = new MutableLiveData<>();
    private final MediatorLiveData<List<NormalTag>> normalData = filtered(normalTags, tag -> tag.title);
    private final MediatorLiveData<List<SpecialTag>> specialData = filtered(specialTags, tag -> tag.title);

    private <T> MediatorLiveData<List<T>> filtered(LiveData<List<T>> source, Function<T, String> title) {
        MediatorLiveData<List<T>> result = new MediatorLiveData<>();
        Runnable update = () -> {
            // Changes to the query made before a list is set emit nothing.
            if (source.getValue() != null) {
                result.setValue(filter(source.getValue(), query.getValue(), title));
            }
        };
        result.addSource(source, list -> update.run());
        result.addSource(query, text -> update.run());
        return result;
    }

    private static <T> List<T> filter(List<T> items, String text, Function<T, String> title) {
        // The text is trimmed and lowercased, so " Cat " matches "Black Cats"; an empty needle
        // matches every item that has a title.
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<T> matches = new ArrayList<>();
        for (T item : items) {
            String name = title.apply(item);
            // Items with a null title never match.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(item);
            }
        }
        return matches;
    }

    public void updateQuery(String text) {
        query.setValue(text);
    }

    public void setTags(TagData data) {
        tags.setValue(data);
    }

    public void setNormalTags(List<NormalTag> items) {
        normalTags.setValue(items);
    }

    public void setSpecialTags(List<SpecialTag> items) {
        specialTags.setValue(items);
    }

    public LiveData<TagData> tagsData() {
        return tags;
    }

    public LiveData<List<NormalTag>> normalData() {
        return normalData;
    }

    public LiveData<List<SpecialTag>> specialData() {
        return specialData;
    }
}
