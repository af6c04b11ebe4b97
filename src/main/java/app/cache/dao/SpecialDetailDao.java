/*
 * Declares insert, replace, observed lookup and delete of section responses addressed by an id and
 * a page number.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import model.SectionResponse;

public interface SpecialDetailDao {
  void insert(SectionResponse entity);

  void replace(String id, int page, SectionResponse entity);

  LiveData<SectionResponse> queryByIdAndPage(String id, int page);

  void deleteByIdAndPage(String id, int page);
}
