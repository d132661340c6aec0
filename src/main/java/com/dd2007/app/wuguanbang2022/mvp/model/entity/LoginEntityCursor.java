/*
 * Writes a LoginEntity into the object store by reading its fifteen String properties and passing
 * them, in four batches, to the native cursor, then stores the returned id back on the object. The
 * nested Factory lets the store build a cursor for a given transaction, and LoginEntity_ holds one
 * such factory as __CURSOR_FACTORY. Property ids and the id getter come from LoginEntity_, so this
 * class, LoginEntity_ and the model in MyObjectBox must change together.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for class "LoginEntity".
 */
@SuppressWarnings("unused")
public final class LoginEntityCursor extends Cursor<LoginEntity> {
    /**
     * LoginEntity_ keeps one instance as __CURSOR_FACTORY; each call wraps the given transaction
     * and native cursor handle in a new LoginEntityCursor.
     */
    static final class Factory implements CursorFactory<LoginEntity> {
        @Override
        public Cursor<LoginEntity> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new LoginEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Shared with LoginEntity_, so getId here and the entity info read the id the same way,
     * through getLongProperty.
     */
    private static final LoginEntity_.LoginEntityIdGetter ID_GETTER = LoginEntity_.__ID_GETTER;

    /**
     * Each __ID_ constant copies the id of a Property in LoginEntity_; for example __ID_account is
     * 2, the same id MyObjectBox gives "account", and put tags each value with these ids.
     */
    private static final int __ID_account = LoginEntity_.account.id;
    private static final int __ID_tenantId = LoginEntity_.tenantId.id;
    private static final int __ID_accessToken = LoginEntity_.accessToken.id;
    private static final int __ID_refreshToken = LoginEntity_.refreshToken.id;
    private static final int __ID_userId = LoginEntity_.userId.id;
    private static final int __ID_userName = LoginEntity_.userName.id;
    private static final int __ID_nickName = LoginEntity_.nickName.id;
    private static final int __ID_realName = LoginEntity_.realName.id;
    private static final int __ID_avatar = LoginEntity_.avatar.id;
    private static final int __ID_enterpriseName = LoginEntity_.enterpriseName.id;
    private static final int __ID_expiresTime = LoginEntity_.expiresTime.id;
    private static final int __ID_expiresIn = LoginEntity_.expiresIn.id;
    private static final int __ID_refreshExpiresTime = LoginEntity_.refreshExpiresTime.id;
    private static final int __ID_refreshExpiresIn = LoginEntity_.refreshExpiresIn.id;
    private static final int __ID_clientId = LoginEntity_.clientId.id;

    public LoginEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // LoginEntity_.__INSTANCE tells the base class which entity's properties this cursor
        // handles.
        super(tx, cursor, LoginEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LoginEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LoginEntity entity) {
        // A null value gets property id 0 instead of its own id, which marks that slot as empty;
        // for example with account null, __id1 is 0 and only the other three values of this batch
        // are tagged.
        String account = entity.getAccount();
        int __id1 = account != null ? __ID_account : 0;
        String tenantId = entity.getTenantId();
        int __id2 = tenantId != null ? __ID_tenantId : 0;
        String accessToken = entity.getAccessToken();
        int __id3 = accessToken != null ? __ID_accessToken : 0;
        String refreshToken = entity.getRefreshToken();
        int __id4 = refreshToken != null ? __ID_refreshToken : 0;

        // The first batch carries PUT_FLAG_FIRST and no object id; the middle batches pass 0 for
        // both until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, account, __id2, tenantId, __id3, accessToken, __id4, refreshToken);

        String userId = entity.getUserId();
        int __id5 = userId != null ? __ID_userId : 0;
        String userName = entity.getUserName();
        int __id6 = userName != null ? __ID_userName : 0;
        String nickName = entity.getNickName();
        int __id7 = nickName != null ? __ID_nickName : 0;
        String realName = entity.getRealName();
        int __id8 = realName != null ? __ID_realName : 0;

        collect400000(cursor, 0, 0,
                __id5, userId, __id6, userName, __id7, nickName, __id8, realName);

        String avatar = entity.getAvatar();
        int __id9 = avatar != null ? __ID_avatar : 0;
        String enterpriseName = entity.getEnterpriseName();
        int __id10 = enterpriseName != null ? __ID_enterpriseName : 0;
        String expiresTime = entity.getExpiresTime();
        int __id11 = expiresTime != null ? __ID_expiresTime : 0;
        String expiresIn = entity.getExpiresIn();
        int __id12 = expiresIn != null ? __ID_expiresIn : 0;

        collect400000(cursor, 0, 0,
                __id9, avatar, __id10, enterpriseName, __id11, expiresTime, __id12, expiresIn);

        String refreshExpiresTime = entity.getRefreshExpiresTime();
        int __id13 = refreshExpiresTime != null ? __ID_refreshExpiresTime : 0;
        String refreshExpiresIn = entity.getRefreshExpiresIn();
        int __id14 = refreshExpiresIn != null ? __ID_refreshExpiresIn : 0;
        String clientId = entity.getClientId();
        int __id15 = clientId != null ? __ID_clientId : 0;

        // Only this last call passes the object's current id and PUT_FLAG_COMPLETE, and it returns
        // the id the store used. It has three String slots, so the last three properties fill it,
        // and the trailing zero ids and null leave its other slots empty. A new property has to go
        // into a free slot here or in an earlier batch, never after this call.
        long __assignedId = collect313311(cursor, entity.getLongProperty(), PUT_FLAG_COMPLETE,
                __id13, refreshExpiresTime, __id14, refreshExpiresIn, __id15, clientId,
                0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back keeps getId, through ID_GETTER, in step with the stored record.
        entity.setLongProperty(__assignedId);
        return __assignedId;
    }

}
