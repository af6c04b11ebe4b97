/*
 * Replaces one cached album page through the given DAO in two calls.
 */
package app.cache.dao;

import model.FeedResponse;

/**
 * Shared replace step for normal-tag detail pages.
 */
public final class NormalDetailReplaceHelper {
  // Removes the stored page first, then inserts the new one.
  public static void deleteAndInsert(NormalDetailDao dao, String id, int page, FeedResponse entity) {
    // Delete must come first because insert ignores rows that already exist.
    dao.deleteByIdAndPage(id, page);
    // The entity should hold the same id and page as the arguments, since only that pair was
    // deleted.
    dao.insert(entity);
  }
}
