/*
 * Defines the storage calls for cached album feed pages, one per id and page index; reads come
 * back as LiveData for screens to observe.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import model.FeedResponse;

/**
 * Detail pages for normal tags (albums), keyed by id and page index.
 */
public interface NormalDetailDao {
  void insert(FeedResponse entity);

  /**
   * Overwrites the stored page for this id and page.
   */
  void replace(String id, int page, FeedResponse entity);

  LiveData<FeedResponse> queryByIdAndPage(String id, int page);

  void deleteByIdAndPage(String id, int page);
}
