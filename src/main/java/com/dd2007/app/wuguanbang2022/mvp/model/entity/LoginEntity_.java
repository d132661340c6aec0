/*
 * Describes LoginEntity to the object store: its name, entity id, id property, full property list,
 * and how to read an object's id and create a cursor. Every accessor returns one of the static
 * constants, and LoginEntityCursor reads its property ids and id getter from here. The numbers
 * must match the ones MyObjectBox builds into the model for "LoginEntity".
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LoginEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LoginEntity_ implements EntityInfo<LoginEntity> {

    public static final String __DB_NAME = "LoginEntity";

    /**
     * Matches the entity id 1 that MyObjectBox gives "LoginEntity".
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "LoginEntity";

    public static final Class<LoginEntity> __ENTITY_CLASS = LoginEntity.class;

    /**
     * __CURSOR_FACTORY, __ID_GETTER and __INSTANCE must stay declared before the properties:
     * static fields initialize in text order, so moving __INSTANCE below them would pass null into
     * each Property.
     */
    public static final CursorFactory<LoginEntity> __CURSOR_FACTORY = new LoginEntityCursor.Factory();

    static final LoginEntityIdGetter __ID_GETTER = new LoginEntityIdGetter();

    public final static LoginEntity_ __INSTANCE = new LoginEntity_();

    /**
     * The first number is the property's position in __ALL_PROPERTIES and the second its id; for
     * example account sits at position 1 with id 2. The extra true argument marks longProperty as
     * the id, matching __ID_PROPERTY.
     */
    public final static Property<LoginEntity> longProperty = new Property<>(__INSTANCE, 0, 1, long.class, "longProperty", true, "longProperty");

    public final static Property<LoginEntity> account = new Property<>(__INSTANCE, 1, 2, String.class, "account");

    public final static Property<LoginEntity> tenantId = new Property<>(__INSTANCE, 2, 3, String.class, "tenantId");

    public final static Property<LoginEntity> accessToken = new Property<>(__INSTANCE, 3, 4, String.class, "accessToken");

    public final static Property<LoginEntity> refreshToken = new Property<>(__INSTANCE, 4, 5, String.class, "refreshToken");

    public final static Property<LoginEntity> userId = new Property<>(__INSTANCE, 5, 6, String.class, "userId");

    public final static Property<LoginEntity> userName = new Property<>(__INSTANCE, 6, 7, String.class, "userName");

    public final static Property<LoginEntity> nickName = new Property<>(__INSTANCE, 7, 8, String.class, "nickName");

    public final static Property<LoginEntity> realName = new Property<>(__INSTANCE, 8, 9, String.class, "realName");

    public final static Property<LoginEntity> avatar = new Property<>(__INSTANCE, 9, 10, String.class, "avatar");

    public final static Property<LoginEntity> enterpriseName = new Property<>(__INSTANCE, 10, 11, String.class, "enterpriseName");

    public final static Property<LoginEntity> expiresTime = new Property<>(__INSTANCE, 11, 12, String.class, "expiresTime");

    public final static Property<LoginEntity> expiresIn = new Property<>(__INSTANCE, 12, 13, String.class, "expiresIn");

    public final static Property<LoginEntity> refreshExpiresTime = new Property<>(__INSTANCE, 13, 14, String.class, "refreshExpiresTime");

    public final static Property<LoginEntity> refreshExpiresIn = new Property<>(__INSTANCE, 14, 15, String.class, "refreshExpiresIn");

    public final static Property<LoginEntity> clientId = new Property<>(__INSTANCE, 15, 16, String.class, "clientId");

    /**
     * The order must follow the first number of each Property, so that each array index equals
     * that number.
     */
    @SuppressWarnings("unchecked")
    public final static Property<LoginEntity>[] __ALL_PROPERTIES = new Property[]{
            longProperty,
            account,
            tenantId,
            accessToken,
            refreshToken,
            userId,
            userName,
            nickName,
            realName,
            avatar,
            enterpriseName,
            expiresTime,
            expiresIn,
            refreshExpiresTime,
            refreshExpiresIn,
            clientId
    };

    /**
     * getIdGetter and LoginEntityCursor both read this property's value through getLongProperty.
     */
    public final static Property<LoginEntity> __ID_PROPERTY = longProperty;

    @Override
    public Class<LoginEntity> getEntityClass() {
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
    public Property<LoginEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LoginEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LoginEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<LoginEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * LoginEntityCursor.put overwrites the object's value with the id the store returns, so after
     * a put this getter yields the stored id.
     */
    static final class LoginEntityIdGetter implements IdGetter<LoginEntity> {
        @Override
        public long getId(LoginEntity object) {
            return object.getLongProperty();
        }
    }

}
