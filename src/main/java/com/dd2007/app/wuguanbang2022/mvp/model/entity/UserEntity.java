/*
 * Stores the signed-in user's profile as a flat set of fields, plus a long key used by local
 * storage. Every field is independent, with a plain getter and setter and no validation or derived
 * value, so the object reflects exactly what was last written. The mix of Integer and int matters.
 * createDept, status, isDeleted and isRegister can be null, while sex and longProperty read 0 when
 * unset.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * The signed-in user, kept in the ObjectBox store (see UserEntity_ and UserEntityCursor).
 * longProperty is the store's key; id is the server's user id.
 */
public class UserEntity {

    // store key, 0 until first put
    private long longProperty;
    /**
     * The server id as a string. It is separate from longProperty, userId and imUserId, which may
     * all hold different values.
     */
    private String id;
    private String createUser;
    private Integer createDept;
    /**
     * Kept as text; no date parsing or time zone handling happens here, and the same holds for
     * updateTime and birthday.
     */
    private String createTime;
    private String updateUser;
    private String updateTime;
    /**
     * Boxed, so a missing status stays null, and comparing it as an int without a null check
     * throws.
     */
    private Integer status;
    /**
     * Nullable like status; treat null as unknown rather than as 0.
     */
    private Integer isDeleted;
    private String account;
    private String name;
    private String realName;
    private String avatar;
    private String email;
    private String phone;
    private String birthday;
    /**
     * A primitive int, so a missing value reads as 0. sexName holds the display text separately,
     * and nothing here keeps the two in step.
     */
    private int sex;
    /**
     * Kept as one string; no list parsing happens here.
     */
    private String faceImages;
    /**
     * Stored as raw text; any structure inside it is not read by this class.
     */
    private String userExt;
    private String wxOpenId;
    private String wxName;
    /**
     * Separate from id, and the two are never synced here, so use whichever one the target request
     * expects.
     */
    private String userId;
    private String clientId;
    private String tenantId;
    private String userType;
    private String roleId;
    private String postId;
    private String deptId;
    /**
     * Stored as given; nothing here refreshes it, so an old value stays until the setter
     * overwrites it.
     */
    private String ymToken;
    /**
     * Nullable Integer like status, so unbox it only after a null check.
     */
    private Integer isRegister;
    private String webId;
    /**
     * tenantName, roleName and deptName sit beside tenantId, roleId and deptId, but nothing links
     * a name to its id, so updating one leaves the other as it was.
     */
    private String tenantName;
    private String roleName;
    private String deptName;
    private String sexName;
    /**
     * One string rather than a list; any separator inside it is not interpreted here.
     */
    private String projects;
    private String userSig;
    /**
     * Matched against RelationListDTO.imUserId only by plain string comparison; the two classes
     * share no type.
     */
    private String imUserId;

    public long getLongProperty() {
        return longProperty;
    }

    public void setLongProperty(long longProperty) {
        this.longProperty = longProperty;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Integer getCreateDept() {
        return createDept;
    }

    public void setCreateDept(Integer createDept) {
        this.createDept = createDept;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getFaceImages() {
        return faceImages;
    }

    public void setFaceImages(String faceImages) {
        this.faceImages = faceImages;
    }

    public String getUserExt() {
        return userExt;
    }

    public void setUserExt(String userExt) {
        this.userExt = userExt;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getYmToken() {
        return ymToken;
    }

    public void setYmToken(String ymToken) {
        this.ymToken = ymToken;
    }

    public Integer getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(Integer isRegister) {
        this.isRegister = isRegister;
    }

    public String getWebId() {
        return webId;
    }

    public void setWebId(String webId) {
        this.webId = webId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getProjects() {
        return projects;
    }

    public void setProjects(String projects) {
        this.projects = projects;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
