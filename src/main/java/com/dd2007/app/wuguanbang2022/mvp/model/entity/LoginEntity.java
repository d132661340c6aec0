/*
 * Keeps the signed-in user's session in one record: who the user is (account, tenant, ids, names,
 * avatar, enterprise), the access and refresh tokens with their expiry data, and the client id.
 * Every value except the id is a String, so expiry times and durations are stored as text and must
 * be parsed before any comparison.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 登录信息，存于 ObjectBox；字段与 LoginEntityCursor、LoginEntity_ 一一对应。
 */
public class LoginEntity {

    /**
     * ObjectBox id，0 表示尚未存储
     */
    private long longProperty;
    private String account;
    private String tenantId;
    /**
     * Both tokens are plain strings and may change together after a refresh, so update them along
     * with their expiry fields.
     */
    private String accessToken;
    private String refreshToken;
    private String userId;
    /**
     * userName, nickName and realName are three separate fields, and none is derived from the
     * others.
     */
    private String userName;
    private String nickName;
    private String realName;
    private String avatar;
    /**
     * Stored with the login, so it reflects the value as of the last save.
     */
    private String enterpriseName;
    /**
     * 令牌到期时间
     */
    private String expiresTime;
    /**
     * Sits beside expiresTime as a separate string, and nothing here keeps the two consistent, so
     * set them together; the same holds for refreshExpiresTime and refreshExpiresIn.
     */
    private String expiresIn;
    private String refreshExpiresTime;
    private String refreshExpiresIn;
    private String clientId;

    /**
     * ObjectBox's put inserts a new record and assigns an id when this is 0, and updates the
     * existing record otherwise. When saving changes, keep the id of the loaded object, or a
     * second copy is written.
     */
    public long getLongProperty() {
        return longProperty;
    }

    public void setLongProperty(long longProperty) {
        this.longProperty = longProperty;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshExpiresTime() {
        return refreshExpiresTime;
    }

    public void setRefreshExpiresTime(String refreshExpiresTime) {
        this.refreshExpiresTime = refreshExpiresTime;
    }

    public String getRefreshExpiresIn() {
        return refreshExpiresIn;
    }

    public void setRefreshExpiresIn(String refreshExpiresIn) {
        this.refreshExpiresIn = refreshExpiresIn;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
