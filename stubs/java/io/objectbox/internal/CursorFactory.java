// Stand-in for ObjectBox's io.objectbox.internal.CursorFactory: ObjectBox's native library has no Linux Arm build, so a
// small pure-Java store takes its place under the same names.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Opens the generated cursor of one entity class inside a transaction.
 */
public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
