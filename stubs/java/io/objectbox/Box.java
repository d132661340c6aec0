// Stand-in for ObjectBox's io.objectbox.Box: ObjectBox's native library has no Linux Arm build, so a small pure-Java
// store takes its place under the same names.
package io.objectbox;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The stored objects of one entity class. Writes go through the generated cursor; reads rebuild each object with its
 * no-arg constructor and set every property onto the field of the property's name.
 */
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /**
     * Stores the object, as new when its id is 0, and returns the id, which the cursor has also set on it.
     */
    public long put(T entity) {
        try (Transaction tx = store.beginTx()) {
            long id = tx.createCursor(entityInfo).put(entity);
            tx.commit();
            return id;
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        try (Transaction tx = store.beginTx()) {
            Cursor<T> cursor = tx.createCursor(entityInfo);
            for (T entity : entities) {
                cursor.put(entity);
            }
            tx.commit();
        }
    }

    /**
     * All stored objects, in the order they were first stored.
     */
    public List<T> getAll() {
        List<T> list = new ArrayList<>();
        for (Map.Entry<Long, JsonObject> row : store.rows(entityInfo).entrySet()) {
            list.add(read(row.getKey(), row.getValue()));
        }
        return list;
    }

    public void removeAll() {
        store.removeAll(entityInfo);
    }

    private T read(long id, JsonObject row) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Field field = field(property.name);
                if (property.isId) {
                    field.set(entity, convert(new JsonPrimitive(id), field.getType()));
                    continue;
                }
                JsonElement value = row.get(String.valueOf(property.id));
                if (value != null) {
                    field.set(entity, convert(value, field.getType()));
                } else if (!field.getType().isPrimitive()) {
                    // The cursor leaves null values out of the row.
                    field.set(entity, null);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    private Field field(String name) throws NoSuchFieldException {
        for (Class<?> type = entityInfo.getEntityClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(entityInfo.getEntityName() + "." + name);
    }

    /**
     * Booleans arrive from the cursor as 1 or 0.
     */
    private static Object convert(JsonElement value, Class<?> type) {
        if (type == String.class) {
            return value.getAsString();
        } else if (type == int.class || type == Integer.class) {
            return value.getAsInt();
        } else if (type == long.class || type == Long.class) {
            return value.getAsLong();
        } else if (type == boolean.class || type == Boolean.class) {
            return value.getAsLong() != 0;
        } else if (type == float.class || type == Float.class) {
            return value.getAsFloat();
        } else if (type == double.class || type == Double.class) {
            return value.getAsDouble();
        }
        // Only these six value types are read back; ObjectBox also stores properties such as
        // short, char, Date and byte[], which throw here instead.
        throw new IllegalStateException("Unsupported property type " + type.getName());
    }
}
