/*
 * Serializes a config entity's payload to a JSON string with a new Gson instance on each call.
 */
package app.config.converter;

import com.google.gson.Gson;

import com.velnevia.apartment.butler.data.db.entity.ConfigEntity;

public class ConfigEntityConverter {
    public static String serialize(ConfigEntity.Entity obj) {
        return new Gson().toJson(obj);
    }

}
