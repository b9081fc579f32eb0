/*
 * Base DAO contract: insert one item or a list, returning row ids.
 */
package app.db.dao.base;

import java.util.List;

public abstract class EntityDao<T> {

    public abstract long insert(T item);

    public abstract List<Long> insert(List<T> items);

}
