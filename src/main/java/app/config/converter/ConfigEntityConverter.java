package app.config.converter;

import c.j.b.e_2;

import com.velnevia.apartment.butler.data.db.entity.ConfigEntity;

public class ConfigEntityConverter {
    public static String serialize(ConfigEntity.Entity obj) {
        return new e_2().a(obj);
    }

}
