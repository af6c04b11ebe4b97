package app.cache.dao;

/**
 * DAO of the database that no screen queries yet.
 */
public interface TagSpecialDao {
}
