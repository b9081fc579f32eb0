/*
 * Declares the config table's DAO: the inherited inserts plus one operation that empties the
 * table.
 */
package app.db.dao;

import app.db.dao.base.EntityDao;

import com.velnevia.apartment.butler.data.db.entity.ConfigEntity;

public abstract class ConfigDao extends EntityDao<ConfigEntity> {

    public abstract void clear();

}
