/*
 * Builds the map of common request fields (device, app version, logged-in user and, optionally,
 * the current project) and keeps the last built map on the object. getInstance hands out one
 * shared BaseMap, created on the first call. getBaseMap and getBaseMapNotProject fill a new
 * HashMap through the matching setter and return it. Both setters read MyApplication's login
 * entity and AppInfo's project entity at call time, so the values reflect that state only as it
 * was when the map was built.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import com.blankj.utilcode.util.DeviceUtils;
import com.dd2007.app.wuguanbang2022.app.AppCode;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.rwl.utilstool.DataTool;

import java.io.Serializable;
import java.util.HashMap;

public class BaseMap implements Serializable {

    /**
     * Shared instance returned by getInstance; getBaseMap compares this object against it to
     * decide whether to rebuild.
     */
    private static BaseMap baseMap;
     /**
      * Map most recently filled by one of the setters; that same object is handed to callers, so
      * any keys a caller adds land in it.
      */
     private HashMap<String,Object> hashMap;

    /**
     * A fresh map is built on every call, so a caller can add its own keys without touching the
     * maps of other requests, and the login and project fields reflect the current state. A BaseMap
     * of its own (not the instance) carries the map set on it, such as a question's fields.
     */
    public HashMap<String,Object> getBaseMap(){
        if (this != baseMap && hashMap != null) return hashMap;
        setBaseMap(new HashMap<>());
        return hashMap;
    }

    /**
     * Always fills and stores a new map, even on a BaseMap that was given its own map earlier, and
     * that earlier map is replaced in the field. The result never gets projectId or projectName.
     */
    public HashMap<String,Object> getBaseMapNotProject(){
        setBaseMapNotProject(new HashMap<>());
        return hashMap;
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static BaseMap getInstance(){//创建实例
        if (baseMap==null){
            baseMap=new BaseMap();
        }
        return baseMap;
    }

    /**
     * Writes the common keys into the given map itself, overwriting any keys of the same name, and
     * then stores that map in the field. Example: manufacturer Xiaomi and model M2012 give
     * DeviceModel Xiaomi_M2012, and an SDK version name of 11 gives systemVersion android11.
     */
    public void setBaseMap(HashMap<String,Object> hashMap){
        // An exception at any step stops the filling at that step. Keys put so far stay, later
        // ones such as systemModel are absent, and the map is still stored and returned.
        try {
            LoginEntity loginEntity= MyApplication.getInstance().getLoginEntity();
            hashMap.put("DeviceModel",DeviceUtils.getManufacturer()+"_"+DeviceUtils.getModel());
            hashMap.put("version", AppCode.VERSION);
            hashMap.put("clientType",AppCode.CLIENT_TYPE);
            hashMap.put("mobileType","Android");
            // Login fields are added only when a login entity is present; mobile and phone both
            // take the account value.
            if (DataTool.isNotEmpty(loginEntity)){
                hashMap.put("appUserId", DataTool.isNotStringEmpty(loginEntity.getUserId()));
                hashMap.put("tenantId", DataTool.isNotStringEmpty(loginEntity.getTenantId()));
                hashMap.put("enterpriseName", DataTool.isNotStringEmpty(loginEntity.getEnterpriseName()));
                hashMap.put("name", DataTool.isNotStringEmpty(loginEntity.getRealName()));
                hashMap.put("mobile", DataTool.isNotStringEmpty(loginEntity.getAccount()));
                hashMap.put("phone", DataTool.isNotStringEmpty(loginEntity.getAccount()));
            }
            // Project keys are added only when the current project has a projectId; if reading the
            // project throws, the catch below skips all remaining keys.
            if (DataTool.isNotEmpty(AppInfo.getProjectEntity().getProjectId())){
                hashMap.put("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()));
                hashMap.put("projectName", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectName()));
            }
            String systemModel= DeviceUtils.getModel();
            String systemVersion= DeviceUtils.getSDKVersionName();
            hashMap.put("systemModel", systemModel);
            hashMap.put("systemVersion", "android" + systemVersion);
            hashMap.put("clientVersion", AppCode.VERSION_NAME);
        }catch (Exception e){
            e.printStackTrace();
        }
        this.hashMap=hashMap;
    }

    /**
     * Writes the same keys as setBaseMap except projectId and projectName, which are never written
     * here; if the passed map already holds them, they remain.
     */
    public void setBaseMapNotProject(HashMap<String,Object> hashMap){
        try {
            LoginEntity loginEntity= MyApplication.getInstance().getLoginEntity();
            hashMap.put("DeviceModel",DeviceUtils.getManufacturer()+"_"+DeviceUtils.getModel());
            hashMap.put("version", AppCode.VERSION);
            hashMap.put("clientType",AppCode.CLIENT_TYPE);
            hashMap.put("mobileType","Android");
            if (DataTool.isNotEmpty(loginEntity)){
                hashMap.put("appUserId", DataTool.isNotStringEmpty(loginEntity.getUserId()));
                hashMap.put("tenantId", DataTool.isNotStringEmpty(loginEntity.getTenantId()));
                hashMap.put("enterpriseName", DataTool.isNotStringEmpty(loginEntity.getEnterpriseName()));
                hashMap.put("name", DataTool.isNotStringEmpty(loginEntity.getRealName()));
                hashMap.put("mobile", DataTool.isNotStringEmpty(loginEntity.getAccount()));
                hashMap.put("phone", DataTool.isNotStringEmpty(loginEntity.getAccount()));
            }
            String systemModel= DeviceUtils.getModel();
            String systemVersion= DeviceUtils.getSDKVersionName();
            hashMap.put("systemModel", systemModel);
            hashMap.put("systemVersion", "android" + systemVersion);
            hashMap.put("clientVersion", AppCode.VERSION_NAME);
        }catch (Exception e){
            e.printStackTrace();
        }
        this.hashMap=hashMap;
    }

}
