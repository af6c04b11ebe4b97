/*
 * Declares the home-function cache operations: insert, whole-table replace, clear, and an observed
 * read of one entity.
 */
package app.cache.dao;

import androidx.lifecycle.LiveData;

import model.HomeFunctionEntity;

public interface HomeFunctionDao {

  void insert(HomeFunctionEntity entity);
  void replace(HomeFunctionEntity entity);
LiveData<HomeFunctionEntity> getAll();


  void clear();
}
