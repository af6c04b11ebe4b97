/*
 * Holds the hashtag list for observers; setTags uses setValue, so it must be called on the main
 * thread.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.SpTagItem;

import java.util.List;

/**
 * The served hashtag list.
 */
public class TagSpecialViewModel extends ViewModel {
    private final MutableLiveData<List<SpTagItem>> tags = new MutableLiveData<>();

    public void setTags(List<SpTagItem> items) {
        tags.setValue(items);
    }

    public LiveData<List<SpTagItem>> getTags() {
        return tags;
    }
}
