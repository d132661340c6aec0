// Stand-in for ObjectBox's io.objectbox.Property: ObjectBox's native library has no Linux Arm build, so a small
// pure-Java store takes its place under the same names.
package io.objectbox;

/**
 * One persisted property of an entity. Values are stored under {@link #id}; reading sets them back onto the entity
 * field called {@link #name}.
 */
public class Property<ENTITY> {

    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }
}
