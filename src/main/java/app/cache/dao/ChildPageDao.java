package app.cache.dao;

import androidx.lifecycle.LiveData;

import model.ImageItem;

import java.util.List;

/**
 * Kept images (Table_Child_Data_Image_V1_Model) grouped by the source they were kept from
 * (parentId / index: a constant.SourceKey value, e.g. bookmarks or history), and addressed by
 * image id plus source.
 */
public interface ChildPageDao {
  void insert(ImageItem entity);

  /**
   * Returns every image kept from one source, the latest first.
   */
  LiveData<List<ImageItem>> getPagesByParent(int parentId);

  void deleteByParent(int parentId);

  /**
   * Removes one image kept from one source.
   */
  void deleteByIdAndPage(String idTag, int index);

  LiveData<ImageItem> getPageByIdAndIndex(String idTag, int index);
}
