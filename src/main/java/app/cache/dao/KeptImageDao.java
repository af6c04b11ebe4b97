/*
 * Contract for storing and reading kept images per source: writes are plain blocking calls, and
 * reads return LiveData.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import model.ImageItem;

import java.util.List;

/**
 * Kept images (Table_Child_Data_Image_V1_Model) grouped by the source they were kept from
 * (a constant.SourceKey value, e.g. bookmarks or history), and addressed by image id plus
 * source.
 */
public interface KeptImageDao {
  void insert(ImageItem entity);

  /**
   * Returns every image kept from one source, the latest first.
   */
  LiveData<List<ImageItem>> getImagesBySource(int source);

  void deleteBySource(int source);

  /**
   * Removes one image kept from one source.
   */
  void deleteByIdAndSource(String imageId, int source);

  /**
   * Returns LiveData holding null when no such image is kept from that source.
   */
  LiveData<ImageItem> getImageByIdAndSource(String imageId, int source);
}
