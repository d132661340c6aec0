/*
 * Describes UserEntity to ObjectBox: its name, its entity id 3, its store name, the 38 stored
 * properties with their ordinals and ids, which property is the key, how to read the key and how
 * to make a cursor. Queries and UserEntityCursor read these statics directly, and the store
 * reaches them through the EntityInfo getters. Java runs static initializers in text order, so
 * __INSTANCE has to stay above the Property fields, since each one takes it as its entity; if it
 * moved below them they would receive null. Ordinals run 0 to 37 and ids 1 to 38, each id one more
 * than its ordinal.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link UserEntity}.
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserEntity_ implements EntityInfo<UserEntity> {

    // Constants
    public static final String __ENTITY_NAME = "UserEntity";
    /**
     * Id of this entity type in the store's model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 3;
    public static final Class<UserEntity> __ENTITY_CLASS = UserEntity.class;
    public static final String __DB_NAME = "UserEntity";
    /**
     * Factory is package-private in UserEntityCursor, which this class can reach because both
     * share a package; one instance serves every transaction.
     */
    public static final CursorFactory<UserEntity> __CURSOR_FACTORY = new UserEntityCursor.Factory();
    /**
     * Package-private so UserEntityCursor can cache it as ID_GETTER.
     */
    static final UserEntityIdGetter __ID_GETTER = new UserEntityIdGetter();
    public static final UserEntity_ __INSTANCE = new UserEntity_();
    // Properties
    public static final Property<UserEntity> longProperty = new Property<>(__INSTANCE, 0, 1, long.class, "longProperty", true, "longProperty");
    /**
     * Each Property takes entity info, ordinal, id, type and name, and UserEntityCursor copies the
     * id, so this one becomes __ID_id = 2. This String id is an ordinary stored field, separate
     * from the long key in longProperty.
     */
    public static final Property<UserEntity> id = new Property<>(__INSTANCE, 1, 2, String.class, "id");
    public static final Property<UserEntity> createUser = new Property<>(__INSTANCE, 2, 3, String.class, "createUser");
    /**
     * Declared Integer, so UserEntityCursor sends it only when it is non-null; sex below is a
     * plain int and is always sent.
     */
    public static final Property<UserEntity> createDept = new Property<>(__INSTANCE, 3, 4, Integer.class, "createDept");
    public static final Property<UserEntity> createTime = new Property<>(__INSTANCE, 4, 5, String.class, "createTime");
    public static final Property<UserEntity> updateUser = new Property<>(__INSTANCE, 5, 6, String.class, "updateUser");
    public static final Property<UserEntity> updateTime = new Property<>(__INSTANCE, 6, 7, String.class, "updateTime");
    public static final Property<UserEntity> status = new Property<>(__INSTANCE, 7, 8, Integer.class, "status");
    public static final Property<UserEntity> isDeleted = new Property<>(__INSTANCE, 8, 9, Integer.class, "isDeleted");
    public static final Property<UserEntity> account = new Property<>(__INSTANCE, 9, 10, String.class, "account");
    public static final Property<UserEntity> name = new Property<>(__INSTANCE, 10, 11, String.class, "name");
    public static final Property<UserEntity> realName = new Property<>(__INSTANCE, 11, 12, String.class, "realName");
    public static final Property<UserEntity> avatar = new Property<>(__INSTANCE, 12, 13, String.class, "avatar");
    public static final Property<UserEntity> email = new Property<>(__INSTANCE, 13, 14, String.class, "email");
    public static final Property<UserEntity> phone = new Property<>(__INSTANCE, 14, 15, String.class, "phone");
    public static final Property<UserEntity> birthday = new Property<>(__INSTANCE, 15, 16, String.class, "birthday");
    public static final Property<UserEntity> sex = new Property<>(__INSTANCE, 16, 17, int.class, "sex");
    public static final Property<UserEntity> faceImages = new Property<>(__INSTANCE, 17, 18, String.class, "faceImages");
    public static final Property<UserEntity> userExt = new Property<>(__INSTANCE, 18, 19, String.class, "userExt");
    public static final Property<UserEntity> wxOpenId = new Property<>(__INSTANCE, 19, 20, String.class, "wxOpenId");
    public static final Property<UserEntity> wxName = new Property<>(__INSTANCE, 20, 21, String.class, "wxName");
    public static final Property<UserEntity> userId = new Property<>(__INSTANCE, 21, 22, String.class, "userId");
    public static final Property<UserEntity> clientId = new Property<>(__INSTANCE, 22, 23, String.class, "clientId");
    public static final Property<UserEntity> tenantId = new Property<>(__INSTANCE, 23, 24, String.class, "tenantId");
    public static final Property<UserEntity> userType = new Property<>(__INSTANCE, 24, 25, String.class, "userType");
    public static final Property<UserEntity> roleId = new Property<>(__INSTANCE, 25, 26, String.class, "roleId");
    public static final Property<UserEntity> postId = new Property<>(__INSTANCE, 26, 27, String.class, "postId");
    public static final Property<UserEntity> deptId = new Property<>(__INSTANCE, 27, 28, String.class, "deptId");
    public static final Property<UserEntity> ymToken = new Property<>(__INSTANCE, 28, 29, String.class, "ymToken");
    public static final Property<UserEntity> isRegister = new Property<>(__INSTANCE, 29, 30, Integer.class, "isRegister");
    public static final Property<UserEntity> webId = new Property<>(__INSTANCE, 30, 31, String.class, "webId");
    public static final Property<UserEntity> tenantName = new Property<>(__INSTANCE, 31, 32, String.class, "tenantName");
    public static final Property<UserEntity> roleName = new Property<>(__INSTANCE, 32, 33, String.class, "roleName");
    public static final Property<UserEntity> deptName = new Property<>(__INSTANCE, 33, 34, String.class, "deptName");
    public static final Property<UserEntity> sexName = new Property<>(__INSTANCE, 34, 35, String.class, "sexName");
    public static final Property<UserEntity> projects = new Property<>(__INSTANCE, 35, 36, String.class, "projects");
    public static final Property<UserEntity> userSig = new Property<>(__INSTANCE, 36, 37, String.class, "userSig");
    public static final Property<UserEntity> imUserId = new Property<>(__INSTANCE, 37, 38, String.class, "imUserId");

    /**
     * Order matches the ordinals 0 to 37, so a property's index in this array equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserEntity>[] __ALL_PROPERTIES = new Property[] {
        longProperty,
        id,
        createUser,
        createDept,
        createTime,
        updateUser,
        updateTime,
        status,
        isDeleted,
        account,
        name,
        realName,
        avatar,
        email,
        phone,
        birthday,
        sex,
        faceImages,
        userExt,
        wxOpenId,
        wxName,
        userId,
        clientId,
        tenantId,
        userType,
        roleId,
        postId,
        deptId,
        ymToken,
        isRegister,
        webId,
        tenantName,
        roleName,
        deptName,
        sexName,
        projects,
        userSig,
        imUserId
    };
    /**
     * longProperty was built with the true flag that marks it as the key, and this field names
     * that same object, so getIdProperty agrees with UserEntityIdGetter.
     */
    public static final Property<UserEntity> __ID_PROPERTY = longProperty;

    /**
     * Each EntityInfo getter returns one of the statics above, so every caller gets the same
     * instances; getAllProperties hands out the array itself.
     */
    @Override
    public Class<UserEntity> getEntityClass() {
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
    public Property<UserEntity>[] getAllProperties() {
            return __ALL_PROPERTIES;
                }

    @Override
    public Property<UserEntity> getIdProperty() {
            return __ID_PROPERTY;
                }

    @Override
    public IdGetter<UserEntity> getIdGetter() {
            return __ID_GETTER;
                }

    @Override
    public CursorFactory<UserEntity> getCursorFactory() {
            return __CURSOR_FACTORY;
                }

    @Override
    public String getDbName() {
            return __DB_NAME;
                }

    /**
     * Reads the key that UserEntityCursor.put writes back with setLongProperty, so after a put it
     * returns the key the store assigned.
     */
    static final class UserEntityIdGetter implements IdGetter<UserEntity> {
        @Override
        public long getId(UserEntity object) {
                return object.getLongProperty();
                }
                }

}
