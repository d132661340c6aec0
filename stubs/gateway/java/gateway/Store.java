/*
 * Stands in for the app's backend: the in-memory records the gateway answers from.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 记录存储：按集合名存放 JSON 记录，每条记录有字符串 "id"。
 * 取出的都是副本，改动要经 put / update / remove 写回。
 */
public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private long nextId = 1000;

    /** 集合中的全部记录（新加的在前），没有该集合时为空表 */
    public synchronized List<JsonObject> list(String collection) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            copy.add(record.deepCopy());
        }
        return copy;
    }

    /** 按 id 取一条，没有时为 null */
    public synchronized JsonObject get(String collection, String id) {
        return find(collection, "id", id);
    }

    /** 按字段值取第一条，没有时为 null */
    public synchronized JsonObject find(String collection, String key, String value) {
        JsonObject record = locate(collection, key, value);
        return record == null ? null : record.deepCopy();
    }

    /**
     * 存一条：id 已有则整条替换，否则作为新记录放在最前（没有 id 时分配一个）。
     *
     * @return 存下的记录
     */
    public synchronized JsonObject put(String collection, JsonObject record) {
        JsonObject copy = record.deepCopy();
        String id = text(copy, "id");
        if (id.isEmpty()) {
            copy.addProperty("id", newId());
        }
        List<JsonObject> list = records(collection);
        for (int i = 0; i < list.size(); i++) {
            if (text(list.get(i), "id").equals(text(copy, "id"))) {
                list.set(i, copy);
                return copy.deepCopy();
            }
        }
        list.add(0, copy);
        return copy.deepCopy();
    }

    /**
     * 把 fields 合并进 key 字段等于 value 的记录（id 不变）。
     *
     * @return 合并后的记录，没找到时为 null
     */
    public synchronized JsonObject update(String collection, String key, String value, JsonObject fields) {
        JsonObject record = locate(collection, key, value);
        if (record == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if (!"id".equals(entry.getKey())) {
                record.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        return record.deepCopy();
    }

    /** 删除 key 字段等于 value 的记录，返回是否删了 */
    public synchronized boolean remove(String collection, String key, String value) {
        return records(collection).remove(locate(collection, key, value));
    }

    /** 按 id 删除 */
    public synchronized boolean remove(String collection, String id) {
        return remove(collection, "id", id);
    }

    /** 清空一个集合 */
    public synchronized void clear(String collection) {
        records(collection).clear();
    }

    /** 已有的集合名 */
    public synchronized Set<String> collections() {
        return new TreeSet<>(collections.keySet());
    }

    /** 清空全部后按种子数据 {"集合": [记录...]} 重新装入，保持种子里的次序 */
    synchronized void load(JsonObject seed) {
        collections.clear();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            List<JsonObject> list = records(entry.getKey());
            JsonArray array = entry.getValue().getAsJsonArray();
            for (JsonElement element : array) {
                JsonObject record = element.getAsJsonObject().deepCopy();
                if (text(record, "id").isEmpty()) {
                    record.addProperty("id", newId());
                }
                list.add(record);
            }
        }
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private JsonObject locate(String collection, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject record : records(collection)) {
            if (value.equals(text(record, key))) {
                return record;
            }
        }
        return null;
    }

    private List<JsonObject> records(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** 字段的文本值，没有或为 null 时为 "" */
    static String text(JsonObject object, String key) {
        if (object == null) {
            return "";
        }
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
