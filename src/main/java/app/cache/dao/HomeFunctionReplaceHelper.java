/*
 * Empties the home-function table, then inserts one entity through any HomeFunctionDao.
 */
package app.cache.dao;

import model.HomeFunctionEntity;

public final class HomeFunctionReplaceHelper {

  public static void clearAndInsert(HomeFunctionDao dao, HomeFunctionEntity entity) {
    dao.clear();          
    dao.insert(entity);   
  }

}
