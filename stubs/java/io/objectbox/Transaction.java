// Stand-in for ObjectBox's io.objectbox.Transaction: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One write to the store: opens cursors for it, and on commit writes the store's file.
 */
public final class Transaction implements Closeable {

    /**
     * Handles come from one counter shared by all transactions, starting at 1, unlike ObjectBox,
     * whose cursor handles refer to native cursors.
     */
    private static final AtomicLong LAST_CURSOR_HANDLE = new AtomicLong();

    private final BoxStore store;
    private final List<Cursor<?>> cursors = new ArrayList<>();

    Transaction(BoxStore store) {
        this.store = store;
    }

    <T> Cursor<T> createCursor(EntityInfo<T> entityInfo) {
        Cursor<T> cursor = entityInfo.getCursorFactory()
                .createCursor(this, LAST_CURSOR_HANDLE.incrementAndGet(), store);
        cursors.add(cursor);
        return cursor;
    }

    void commit() {
        store.save();
    }

    @Override
    public void close() {
        for (Cursor<?> cursor : cursors) {
            cursor.close();
        }
        cursors.clear();
    }
}
