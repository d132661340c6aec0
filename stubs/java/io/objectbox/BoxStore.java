// Stand-in for ObjectBox's io.objectbox.BoxStore: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the rows of every entity in memory and in one JSON file, written again after every change and read back when
 * a store is built on the same file. The file holds, per entity db name, the last id handed out and the rows by id,
 * each row mapping property ids to values.
 */
public class BoxStore implements Closeable {

    private final File file;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    private final JsonObject data;
    private boolean closed;

    /**
     * Throws when the file exists but does not hold a store, so the caller can delete it and build again.
     */
    BoxStore(File file, List<EntityInfo<?>> entities) {
        this.file = file;
        for (EntityInfo<?> entityInfo : entities) {
            entityInfos.put(entityInfo.getEntityClass(), entityInfo);
        }
        if (file.exists()) {
            try {
                String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                data = JsonParser.parseString(json).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            data = new JsonObject();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        checkOpen();
        Box<?> box = boxes.get(entityClass);
        if (box == null) {
            EntityInfo<?> entityInfo = entityInfos.get(entityClass);
            if (entityInfo == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, (EntityInfo<T>) entityInfo);
            boxes.put(entityClass, box);
        }
        return (Box<T>) box;
    }

    /**
     * Later calls on this store and its boxes fail; the data stays in the file.
     */
    @Override
    public synchronized void close() {
        closed = true;
    }

    /**
     * Deletes the store's file, and its folder when nothing else is left in it. Only a closed store may do this.
     */
    public synchronized boolean deleteAllFiles() {
        if (!closed) {
            throw new IllegalStateException("Store must be closed before its files are deleted");
        }
        new File(file.getPath() + ".tmp").delete();
        boolean deleted = !file.exists() || file.delete();
        String[] left = file.getParentFile().list();
        if (left != null && left.length == 0) {
            file.getParentFile().delete();
        }
        return deleted;
    }

    synchronized Transaction beginTx() {
        checkOpen();
        return new Transaction(this);
    }

    /**
     * Stores the row under the given id, or under the next id when it is 0, and returns the id.
     */
    synchronized long putRow(EntityInfo<?> entityInfo, long id, JsonObject row) {
        checkOpen();
        JsonObject table = table(entityInfo);
        long lastId = table.get("lastId").getAsLong();
        if (id == 0) {
            id = lastId + 1;
        }
        // A nonzero id above lastId is accepted here and raises lastId, while ObjectBox refuses to
        // put an id it has not handed out unless the entity's ids are marked assignable.
        if (id > lastId) {
            table.addProperty("lastId", id);
        }
        // The row goes into the shared in-memory data at once, so rows() sees it before the
        // transaction commits; in ObjectBox other transactions see a write only after commit.
        table.getAsJsonObject("rows").add(String.valueOf(id), row);
        return id;
    }

    synchronized Map<Long, JsonObject> rows(EntityInfo<?> entityInfo) {
        checkOpen();
        Map<Long, JsonObject> rows = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> row : table(entityInfo).getAsJsonObject("rows").entrySet()) {
            rows.put(Long.parseLong(row.getKey()), row.getValue().getAsJsonObject());
        }
        return rows;
    }

    /**
     * Ids handed out before are not given again.
     */
    synchronized void removeAll(EntityInfo<?> entityInfo) {
        checkOpen();
        table(entityInfo).add("rows", new JsonObject());
        save();
    }

    /**
     * Writes a temporary file first and moves it over the old one, so a failed write leaves the old data.
     */
    synchronized void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(tmp.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject table(EntityInfo<?> entityInfo) {
        JsonObject table = data.getAsJsonObject(entityInfo.getDbName());
        if (table == null) {
            table = new JsonObject();
            table.addProperty("lastId", 0L);
            table.add("rows", new JsonObject());
            data.add(entityInfo.getDbName(), table);
        }
        return table;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Store is closed");
        }
    }
}
