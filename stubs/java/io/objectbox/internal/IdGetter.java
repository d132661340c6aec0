// Stand-in for ObjectBox's io.objectbox.internal.IdGetter: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox.internal;

/**
 * Reads the id property of an entity; 0 means the object has not been stored yet.
 */
public interface IdGetter<T> {
    long getId(T object);
}
