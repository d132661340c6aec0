/*
 * Describes a charging device with its project, tenant, factory, billing and user fields, next to
 * the envelope fields inherited from BaseResponse. Socket-level detail sits one level down:
 * deviceSocketData holds the device number, name and state plus a list of SocketDataListDTO
 * entries, each with a socket number and state. Because BaseResponse is extended as a raw type,
 * inherited payload getters such as getData return Object. Getters return fields directly and
 * setters store what they are given, with no checks.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class ChargingDeviceListEntity extends BaseResponse {

    private String projectId;
    private String projectName;
    private String tenantId;
    private String serviceMobile;
    private String deviceFactory;
    private String deviceFactoryProjectSn;
    /**
     * deviceClassification and chargeFree are boxed Integers, so they are null when never set.
     * Unboxing one into an int, for example in a switch, then throws NullPointerException.
     */
    private Integer deviceClassification;
    private Integer chargeFree;
    /**
     * Deduction amounts are strings and are not parsed here.
     */
    private String deductionBalanceMoney;
    private String deductionGiveMoney;
    private String startTime;
    private String userAccount;
    private String userId;

    /**
     * Both nested objects start null, so callers must check userData and deviceSocketData before
     * reading through them.
     */
    private UserDataDTO userData;
    private DeviceSocketDataDTO deviceSocketData;


    public UserDataDTO getUserData() {
        return userData;
    }

    public void setUserData(UserDataDTO userData) {
        this.userData = userData;
    }

    public DeviceSocketDataDTO getDeviceSocketData() {
        return deviceSocketData;
    }

    public void setDeviceSocketData(DeviceSocketDataDTO deviceSocketData) {
        this.deviceSocketData = deviceSocketData;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getServiceMobile() {
        return serviceMobile;
    }

    public void setServiceMobile(String serviceMobile) {
        this.serviceMobile = serviceMobile;
    }

    public String getDeviceFactory() {
        return deviceFactory;
    }

    public void setDeviceFactory(String deviceFactory) {
        this.deviceFactory = deviceFactory;
    }

    public String getDeviceFactoryProjectSn() {
        return deviceFactoryProjectSn;
    }

    public void setDeviceFactoryProjectSn(String deviceFactoryProjectSn) {
        this.deviceFactoryProjectSn = deviceFactoryProjectSn;
    }

    public Integer getDeviceClassification() {
        return deviceClassification;
    }

    public void setDeviceClassification(Integer deviceClassification) {
        this.deviceClassification = deviceClassification;
    }

    public Integer getChargeFree() {
        return chargeFree;
    }

    public void setChargeFree(Integer chargeFree) {
        this.chargeFree = chargeFree;
    }

    public String getDeductionBalanceMoney() {
        return deductionBalanceMoney;
    }

    public void setDeductionBalanceMoney(String deductionBalanceMoney) {
        this.deductionBalanceMoney = deductionBalanceMoney;
    }

    public String getDeductionGiveMoney() {
        return deductionGiveMoney;
    }

    public void setDeductionGiveMoney(String deductionGiveMoney) {
        this.deductionGiveMoney = deductionGiveMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declares no members, so an instance carries no values of its own.
     */
    public static class UserDataDTO {
    }

    /**
     * Static, so it holds no reference to an enclosing entity and can be created on its own.
     */
    public static class DeviceSocketDataDTO {
        private String deviceNum;
        private String deviceName;
        /**
         * deviceState is a boxed Integer and is null when unset.
         */
        private Integer deviceState;
        private List<SocketDataListDTO> socketDataList;

        public String getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public Integer getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(Integer deviceState) {
            this.deviceState = deviceState;
        }

        public List<SocketDataListDTO> getSocketDataList() {
            return socketDataList;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to that list show through
         * getSocketDataList.
         */
        public void setSocketDataList(List<SocketDataListDTO> socketDataList) {
            this.socketDataList = socketDataList;
        }

    }

    /**
     * Element type of DeviceSocketDataDTO's socketDataList, declared as a sibling nested class of
     * the outer entity rather than inside DeviceSocketDataDTO.
     */
    public static class SocketDataListDTO {
        private String socketNum;
        /**
         * socketState is boxed like deviceState, so null means it was never set.
         */
        private Integer socketState;

        public String getSocketNum() {
            return socketNum;
        }

        public void setSocketNum(String socketNum) {
            this.socketNum = socketNum;
        }

        public Integer getSocketState() {
            return socketState;
        }

        public void setSocketState(Integer socketState) {
            this.socketState = socketState;
        }
    }
}
