/*
 * Stores UserEntity objects through ObjectBox's native cursor within one transaction. put first
 * reads every getter. It then sends the thirty-two string properties four at a time through
 * collect400000. It finishes with one collect313311 call that carries the nullable Integer
 * properties, the int sex and the key, and it copies the returned key back into the entity. The
 * first call carries PUT_FLAG_FIRST, the middle ones 0 and the last PUT_FLAG_COMPLETE, so the nine
 * calls together build one record. Property ids are read once from UserEntity_ when the class
 * loads, and the nested Factory is the object UserEntity_ hands to the store to make a cursor for
 * each transaction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for CRUD operations on {@link UserEntity} within a single database transaction.
 * Never persist or use Cursor instances after your transaction has finished.
 * Never use Cursor from concurrent threads.
 */
public final class UserEntityCursor extends Cursor<UserEntity> {
  /**
   * Shared getter from UserEntity_ that reads the long key from getLongProperty, not from the
   * String id field.
   */
  private final static UserEntity_.UserEntityIdGetter ID_GETTER = UserEntity_.__ID_GETTER;

  /**
   * Built by Factory around the handle of a native cursor already opened in tx;
   * UserEntity_.__INSTANCE gives the base class the entity's property list.
   */
  public UserEntityCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
    super(tx, cursorHandle, UserEntity_.__INSTANCE, boxStore);
  }

  /**
   * Returns the long key the store uses, read through ID_GETTER so it matches what put writes
   * back.
   */
  @Override
  public long getId(UserEntity entity) {
    return ID_GETTER.getId(entity);
  }

  // region PROPERTY IDs
  private static final int __ID_id = UserEntity_.id.id;
  /**
   * Each constant copies the id given when UserEntity_ builds the Property, so createUser is 3 and
   * imUserId is 38; reading them once here keeps put free of lookups.
   */
  private static final int __ID_createUser = UserEntity_.createUser.id;
  private static final int __ID_createDept = UserEntity_.createDept.id;
  private static final int __ID_createTime = UserEntity_.createTime.id;
  private static final int __ID_updateUser = UserEntity_.updateUser.id;
  private static final int __ID_updateTime = UserEntity_.updateTime.id;
  private static final int __ID_status = UserEntity_.status.id;
  private static final int __ID_isDeleted = UserEntity_.isDeleted.id;
  private static final int __ID_account = UserEntity_.account.id;
  private static final int __ID_name = UserEntity_.name.id;
  private static final int __ID_realName = UserEntity_.realName.id;
  private static final int __ID_avatar = UserEntity_.avatar.id;
  private static final int __ID_email = UserEntity_.email.id;
  private static final int __ID_phone = UserEntity_.phone.id;
  private static final int __ID_birthday = UserEntity_.birthday.id;
  private static final int __ID_sex = UserEntity_.sex.id;
  private static final int __ID_faceImages = UserEntity_.faceImages.id;
  private static final int __ID_userExt = UserEntity_.userExt.id;
  private static final int __ID_wxOpenId = UserEntity_.wxOpenId.id;
  private static final int __ID_wxName = UserEntity_.wxName.id;
  private static final int __ID_userId = UserEntity_.userId.id;
  private static final int __ID_clientId = UserEntity_.clientId.id;
  private static final int __ID_tenantId = UserEntity_.tenantId.id;
  private static final int __ID_userType = UserEntity_.userType.id;
  private static final int __ID_roleId = UserEntity_.roleId.id;
  private static final int __ID_postId = UserEntity_.postId.id;
  private static final int __ID_deptId = UserEntity_.deptId.id;
  private static final int __ID_ymToken = UserEntity_.ymToken.id;
  private static final int __ID_isRegister = UserEntity_.isRegister.id;
  private static final int __ID_webId = UserEntity_.webId.id;
  private static final int __ID_tenantName = UserEntity_.tenantName.id;
  private static final int __ID_roleName = UserEntity_.roleName.id;
  private static final int __ID_deptName = UserEntity_.deptName.id;
  private static final int __ID_sexName = UserEntity_.sexName.id;
  private static final int __ID_projects = UserEntity_.projects.id;
  private static final int __ID_userSig = UserEntity_.userSig.id;
  private static final int __ID_imUserId = UserEntity_.imUserId.id;
  // endregion PROPERTY IDs

  @Override
  public long put(UserEntity entity) {
    // All values are read into locals before any native call, so each null check and the value
    // sent beside it come from the same read.
    String id = entity.getId();
    String createUser = entity.getCreateUser();
    String createTime = entity.getCreateTime();
    String updateUser = entity.getUpdateUser();
    String updateTime = entity.getUpdateTime();
    String account = entity.getAccount();
    String name = entity.getName();
    String realName = entity.getRealName();
    String avatar = entity.getAvatar();
    String email = entity.getEmail();
    String phone = entity.getPhone();
    String birthday = entity.getBirthday();
    String faceImages = entity.getFaceImages();
    String userExt = entity.getUserExt();
    String wxOpenId = entity.getWxOpenId();
    String wxName = entity.getWxName();
    String userId = entity.getUserId();
    String clientId = entity.getClientId();
    String tenantId = entity.getTenantId();
    String userType = entity.getUserType();
    String roleId = entity.getRoleId();
    String postId = entity.getPostId();
    String deptId = entity.getDeptId();
    String ymToken = entity.getYmToken();
    String webId = entity.getWebId();
    String tenantName = entity.getTenantName();
    String roleName = entity.getRoleName();
    String deptName = entity.getDeptName();
    String sexName = entity.getSexName();
    String projects = entity.getProjects();
    String userSig = entity.getUserSig();
    String imUserId = entity.getImUserId();
    // A property id of 0 tells the native side to skip a null value
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            id != null ? __ID_id : 0, id, createUser != null ? __ID_createUser : 0, createUser,
            createTime != null ? __ID_createTime : 0, createTime,
            updateUser != null ? __ID_updateUser : 0, updateUser);
    // Calls with flag 0 add four more string slots to the record the first call started; across
    // the batches the strings go in rising property id order.
    collect400000(cursor, 0, 0,
            updateTime != null ? __ID_updateTime : 0, updateTime, account != null ? __ID_account : 0, account,
            name != null ? __ID_name : 0, name,
            realName != null ? __ID_realName : 0, realName);
    collect400000(cursor, 0, 0,
            avatar != null ? __ID_avatar : 0, avatar, email != null ? __ID_email : 0, email,
            phone != null ? __ID_phone : 0, phone,
            birthday != null ? __ID_birthday : 0, birthday);
    collect400000(cursor, 0, 0,
            faceImages != null ? __ID_faceImages : 0, faceImages, userExt != null ? __ID_userExt : 0, userExt,
            wxOpenId != null ? __ID_wxOpenId : 0, wxOpenId,
            wxName != null ? __ID_wxName : 0, wxName);
    collect400000(cursor, 0, 0,
            userId != null ? __ID_userId : 0, userId, clientId != null ? __ID_clientId : 0, clientId,
            tenantId != null ? __ID_tenantId : 0, tenantId,
            userType != null ? __ID_userType : 0, userType);
    collect400000(cursor, 0, 0,
            roleId != null ? __ID_roleId : 0, roleId, postId != null ? __ID_postId : 0, postId,
            deptId != null ? __ID_deptId : 0, deptId,
            ymToken != null ? __ID_ymToken : 0, ymToken);
    collect400000(cursor, 0, 0,
            webId != null ? __ID_webId : 0, webId, tenantName != null ? __ID_tenantName : 0, tenantName,
            roleName != null ? __ID_roleName : 0, roleName,
            deptName != null ? __ID_deptName : 0, deptName);
    // This eighth batch holds the last four strings, so 8 × 4 = 32 slots cover every String
    // property with none left empty.
    collect400000(cursor, 0, 0,
            sexName != null ? __ID_sexName : 0, sexName, projects != null ? __ID_projects : 0, projects,
            userSig != null ? __ID_userSig : 0, userSig,
            imUserId != null ? __ID_imUserId : 0, imUserId);

    // Integer getters may return null; each __id local is the property id when a value exists and
    // 0 otherwise, so a null is skipped the same way as a null string. Example: status null gives
    // __id5 = 0 and sends 0L, while status 3 gives __ID_status, which is 8, and sends 3.
    Integer createDept = entity.getCreateDept();
    int __id4 = createDept != null ? __ID_createDept : 0;
    Integer status = entity.getStatus();
    int __id5 = status != null ? __ID_status : 0;
    Integer isDeleted = entity.getIsDeleted();
    int __id6 = isDeleted != null ? __ID_isDeleted : 0;
    Integer isRegister = entity.getIsRegister();
    int __id30 = isRegister != null ? __ID_isRegister : 0;

    // Arguments follow the 313311 layout: three string slots and one byte-array slot, all unused
    // (id 0, null); three long slots for createDept, status and isDeleted, widened from int, hence
    // 0L; three int slots for sex, isRegister and one unused; then an unused float and double. sex
    // is a primitive int, so it is always written with its own id. The first argument is the
    // current key; for a key of 0 ObjectBox assigns a new one and returns it.
    long __assignedId = Cursor.collect313311(cursor, entity.getLongProperty(),
            PUT_FLAG_COMPLETE,
            0, null,
            0, null,
            0, null,
            0, null,
            __id4, __id4 != 0 ? createDept.intValue() : 0L,
            __id5, __id5 != 0 ? status.intValue() : 0L,
            __id6, __id6 != 0 ? isDeleted.intValue() : 0L,
            __ID_sex, entity.getSex(),
            __id30, __id30 != 0 ? isRegister.intValue() : 0,
            0, 0,
            0, 0.0F,
            0, 0.0);

    // Writing the key back makes a later put of the same object update this record rather than add
    // another, and lets getId return it.
    entity.setLongProperty(__assignedId);
    return __assignedId;
  }

  /**
   * Stateless factory held by UserEntity_.__CURSOR_FACTORY; each call wraps the given native
   * handle in a new cursor, so no cursor is shared between transactions.
   */
  static final class Factory implements CursorFactory<UserEntity> {
    @Override
    public Cursor<UserEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
      return new UserEntityCursor(tx, cursorHandle, boxStoreForEntities);
    }
  }
}
