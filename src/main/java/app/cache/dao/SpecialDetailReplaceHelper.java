/*
 * Replaces one cached special-tag page in two DAO calls, as the album helper does but for section
 * responses.
 */
package app.cache.dao;

import model.SectionResponse;

/**
 * Shared replace step for special-tag detail pages.
 */
public final class SpecialDetailReplaceHelper {
  // Removes the stored page first, then inserts the new one.
  public static void deleteAndInsert(SpecialDetailDao dao, String id, int page, SectionResponse entity) {
    // Delete must come first because insert ignores rows that already exist.
    dao.deleteByIdAndPage(id, page);
    // The response should belong to the same id and page, as only that pair was deleted.
    dao.insert(entity);
  }
}
