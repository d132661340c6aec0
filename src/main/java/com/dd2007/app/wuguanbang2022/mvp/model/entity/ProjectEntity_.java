/*
 * Describes ProjectEntity to ObjectBox: its names, entity id 2, and the fifteen properties with
 * their ordinals and ids. It also marks which property is the key, how to read that key and which
 * cursor factory writes objects. ProjectEntityCursor reads the property ids and the id getter from
 * here, so the two classes must agree.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProjectEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProjectEntity_ implements EntityInfo<ProjectEntity> {

    public static final String __DB_NAME = "ProjectEntity";

    public static final String __ENTITY_NAME = "ProjectEntity";

    public static final int __ENTITY_ID = 2;

    public static final Class<ProjectEntity> __ENTITY_CLASS = ProjectEntity.class;

    public static final CursorFactory<ProjectEntity> __CURSOR_FACTORY = new ProjectEntityCursor.Factory();

    static final ProjectEntityIdGetter __ID_GETTER = new ProjectEntityIdGetter();

    /**
     * Declared before the Property constants because each of them passes __INSTANCE to its
     * constructor. Java runs static initializers in text order, so moving this line below them
     * would hand them null.
     */
    public final static ProjectEntity_ __INSTANCE = new ProjectEntity_();

    /**
     * The constructor arguments are owner, ordinal, id, type and name. The extra true marks this
     * long as the key, and the last string is its database name.
     */
    public final static Property<ProjectEntity> longProperty = new Property<>(__INSTANCE, 0, 1, long.class, "longProperty", true, "longProperty");

    /**
     * Ordinal 1 places projectId second in __ALL_PROPERTIES, and id 2 is the value
     * ProjectEntityCursor sends it under.
     */
    public final static Property<ProjectEntity> projectId = new Property<>(__INSTANCE, 1, 2, String.class, "projectId");

    public final static Property<ProjectEntity> projectName = new Property<>(__INSTANCE, 2, 3, String.class, "projectName");

    public final static Property<ProjectEntity> parkingId = new Property<>(__INSTANCE, 3, 4, String.class, "parkingId");

    public final static Property<ProjectEntity> parkingName = new Property<>(__INSTANCE, 4, 5, String.class, "parkingName");

    public final static Property<ProjectEntity> titleId = new Property<>(__INSTANCE, 5, 6, String.class, "titleId");

    public final static Property<ProjectEntity> titleName = new Property<>(__INSTANCE, 6, 7, String.class, "titleName");

    /**
     * A string property named id, separate from the long key longProperty.
     */
    public final static Property<ProjectEntity> id = new Property<>(__INSTANCE, 7, 8, String.class, "id");

    public final static Property<ProjectEntity> professionalType = new Property<>(__INSTANCE, 8, 9, String.class, "professionalType");

    public final static Property<ProjectEntity> cardRuleId = new Property<>(__INSTANCE, 9, 10, String.class, "cardRuleId");

    public final static Property<ProjectEntity> cardTypeName = new Property<>(__INSTANCE, 10, 11, String.class, "cardTypeName");

    public final static Property<ProjectEntity> cardPrice = new Property<>(__INSTANCE, 11, 12, String.class, "cardPrice");

    public final static Property<ProjectEntity> patrolStatus = new Property<>(__INSTANCE, 12, 13, String.class, "patrolStatus");

    /**
     * The only boolean property; the cursor stores it as 1 or 0.
     */
    public final static Property<ProjectEntity> isChecked = new Property<>(__INSTANCE, 13, 14, boolean.class, "isChecked");

    public final static Property<ProjectEntity> comboName = new Property<>(__INSTANCE, 14, 15, String.class, "comboName");

    /**
     * Listed in ordinal order from 0 to 14, so each property's position matches its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ProjectEntity>[] __ALL_PROPERTIES = new Property[]{
        longProperty,
        projectId,
        projectName,
        parkingId,
        parkingName,
        titleId,
        titleName,
        id,
        professionalType,
        cardRuleId,
        cardTypeName,
        cardPrice,
        patrolStatus,
        isChecked,
        comboName
    };

    /**
     * The key is longProperty, and the id getter below reads the same field.
     */
    public final static Property<ProjectEntity> __ID_PROPERTY = longProperty;

    @Override
    public Class<ProjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<ProjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns longProperty, where put writes the key the store assigned.
     */
    static final class ProjectEntityIdGetter implements IdGetter<ProjectEntity> {
        @Override
        public long getId(ProjectEntity object) {
            return object.getLongProperty();
        }
    }

}
