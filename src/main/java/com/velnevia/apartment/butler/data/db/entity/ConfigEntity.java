/*
 * Holds a version string under a long timestamp. Both fields are public and also have getters and
 * setters. The no-arg constructor leaves the timestamp at 0 and the entity null.
 */
package com.velnevia.apartment.butler.data.db.entity;

public class ConfigEntity {
    public long timeInMills; // 时间戳
    public Entity entity;

    public Entity getEntity() {
        return entity;
    }

    public long getTimeInMills() {
        return timeInMills;
    }


    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public void setTimeInMills(long timeInMills) {
        this.timeInMills = timeInMills;
    }

    public ConfigEntity(long timeInMills, Entity entity) {
        this.timeInMills = timeInMills;
        this.entity = entity;
    }

    public ConfigEntity() {
    }

    /**
     * Nested holder whose version stays null until assigned.
     */
    public static class Entity {
        public String version;
    }
}
