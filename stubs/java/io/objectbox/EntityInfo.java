// Stand-in for ObjectBox's io.objectbox.EntityInfo: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * What the generated {@code *_} class tells the store about one entity class.
 */
public interface EntityInfo<T> {

    Class<T> getEntityClass();

    String getEntityName();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();

    String getDbName();
}
