// Stand-in for com.rwl.utilstool.GsonU: one shared Gson for turning entities into JSON and back.
package com.rwl.utilstool;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Uses Gson's defaults: null fields are left out, and numbers read into an untyped Map come back as
 * Double.
 */
public class GsonU {

    private static volatile GsonU instance;
    private final Gson gson = new Gson();

    private GsonU() {
    }

    public static GsonU getInstance() {
        if (instance == null) {
            synchronized (GsonU.class) {
                if (instance == null) {
                    instance = new GsonU();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the JSON as the given class. Returns null for null or unparseable JSON.
     */
    public <T> T parseToT(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            Mlog.getInstance().e("parseToT " + cls.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * The JSON form of the entity ("null" for null).
     */
    public String getJsonStringByEntity(Object entity) {
        return gson.toJson(entity);
    }
}
