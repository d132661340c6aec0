// Stand-in for ObjectBox's io.objectbox.Cursor: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

import com.google.gson.JsonObject;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated cursors. A generated put() hands the property values of one object to the static collect
 * methods in batches; the first batch carries {@link #PUT_FLAG_FIRST}, the last one {@link #PUT_FLAG_COMPLETE}, which
 * stores the collected row and returns its id (a new one when the given id is 0).
 */
public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 1 << 1;

    /**
     * Open cursors by handle, so the static collect methods find the row being put.
     */
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    /**
     * Property values of the object being put, by property id.
     */
    private JsonObject row;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> open = begin(cursor, flags);
        open.value(idStr1, valueStr1);
        open.value(idStr2, valueStr2);
        open.value(idStr3, valueStr3);
        open.value(idStr4, valueStr4);
        return open.end(keyIfComplete, flags);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        // ObjectBox stores a byte[] value passed in this slot, but this stub throws whenever the
        // slot is used, even when the array is null.
        if (idBA1 != 0) {
            // No entity of the app has a byte[] property.
            throw new UnsupportedOperationException("byte[] properties are not stored");
        }
        Cursor<?> open = begin(cursor, flags);
        open.value(idStr1, valueStr1);
        open.value(idStr2, valueStr2);
        open.value(idStr3, valueStr3);
        open.value(idLong1, valueLong1);
        open.value(idLong2, valueLong2);
        open.value(idLong3, valueLong3);
        open.value(idInt1, valueInt1);
        open.value(idInt2, valueInt2);
        open.value(idInt3, valueInt3);
        open.value(idFloat1, valueFloat1);
        open.value(idDouble1, valueDouble1);
        return open.end(keyIfComplete, flags);
    }

    private static Cursor<?> begin(long cursor, int flags) {
        Cursor<?> open = OPEN.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0 || open.row == null) {
            open.row = new JsonObject();
        }
        return open;
    }

    /**
     * Property id 0 marks an unused slot or a null value; both are left out of the row.
     */
    private void value(int propertyId, Object value) {
        if (propertyId == 0 || value == null) {
            return;
        }
        if (value instanceof String) {
            row.addProperty(String.valueOf(propertyId), (String) value);
        } else {
            row.addProperty(String.valueOf(propertyId), (Number) value);
        }
    }

    private long end(long keyIfComplete, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        JsonObject complete = row;
        row = null;
        return boxStoreForEntities.putRow(entityInfo, keyIfComplete, complete);
    }
}
