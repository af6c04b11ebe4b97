package app.cache.dao;

import androidx.lifecycle.LiveData;

import image.ImageItem;

import java.util.List;

/**
 * Image pages grouped by parent id and also addressed by tag id plus page index.
 */
public interface ChildPageDao {
  void insert(ImageItem entity);

  /**
   * Returns every page of one parent as a list.
   */
  LiveData<List<ImageItem>> getPagesByParent(int parentId);

  void deleteByParent(int parentId);

  /**
   * Removes the page for one tag id at one index.
   */
  void deleteByIdAndPage(String idTag, int index);

  LiveData<ImageItem> getPageByIdAndIndex(String idTag, int index);
}
