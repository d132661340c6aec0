/*
 * Keeps process-wide session state in static fields: the uni mini-program id and its cache of
 * opened instances, the IM user id, the logged-in user, the project list and the current project.
 * The user and project getters are lazy. On first use they fill their static field from the
 * ObjectBox store, and the setters write through to that store so the values outlive the process.
 * The current project is picked from the project list using a projectId read from
 * BaseApplication's key-value store, so that list must already be stored for the saved id to
 * match.
 */
package com.dd2007.app.wuguanbang2022.app;

import com.dd2007.app.wuguanbang2022.dao.ObjectBox;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.base.BaseApplication;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.HashMap;
import java.util.List;

public class AppInfo {

    private static String uniAppId = "__UNI__XXXXXXX";

    /**
     * getmUniMPCaches returns this map itself rather than a copy, so callers add and remove
     * entries on the shared instance.
     */
    private static HashMap<String, IUniMP> mUniMPCaches = new HashMap<>();

    /**
     * @return 返回uniAPP的id
     */
    public static String getUniAppId() {
        return uniAppId;
    }


    /**
     * @return 已打开的uni小程序缓存
     */
    public static HashMap<String, IUniMP> getmUniMPCaches() {
        return mUniMPCaches;
    }


    //认证状态
    public static int getIntAuditStatus() {
        // Reads the value stored under the key intAuditStatus; nothing in this class writes that
        // key.
        int intAuditStatus = BaseApplication.getMv().decodeInt("intAuditStatus");
        return intAuditStatus;
    }


    //IM的userId
    private static String imUserId;

    public static String getImUserId() {
        return imUserId;
    }

    public static void setImUserId(String imUserId) {
        AppInfo.imUserId = imUserId;
    }

    /**
     * 登录人信息
     */
    private static UserEntity userEntity;

    public static UserEntity getUserEntity() {
        // Loads once while the field stays empty: it takes the first stored user, or falls back to
        // a new empty UserEntity when the store holds none.
        if (DataTool.isEmpty(userEntity)) {
            if (ObjectBox.getUser().getAll().size() > 0) {
                userEntity = ObjectBox.getUser().getAll().get(0);
            } else {
                userEntity = new UserEntity();
            }
        }
        return userEntity;
    }

    public static void setUserEntity(UserEntity userEntity) {
        // A non-empty user is saved to the store, while an empty or null one clears every stored
        // user. The field is set either way. After a null, the next getUserEntity finds an empty
        // store and returns a new empty entity.
        if (DataTool.isNotEmpty(userEntity)) {
            ObjectBox.getUser().put(userEntity);
        } else {
            ObjectBox.getUser().removeAll();
        }
        AppInfo.userEntity = userEntity;
    }

    /**
     * 当前访问的项目
     */
    private static ProjectEntity projectEntity;
    private static List<ProjectEntity> projectEntityList;

    /**
     * 获取项目列表
     */
    public static List<ProjectEntity> getProjectEntityList() {
        // A cached list that is empty counts as missing, so the store is queried again on each
        // call until it returns projects.
        if (DataTool.isNotEmpty(projectEntityList)) {
            return projectEntityList;
        } else {
            projectEntityList = ObjectBox.getProject().getAll();
            return projectEntityList;
        }
    }


    /**
     * 保存项目列表
     *
     * @param list
     */
    public static void setProjectEntityList(List<ProjectEntity> list) {
        //清空
        ObjectBox.getProject().removeAll();
        //存入
        ObjectBox.getProject().put(list);
        // The cache keeps the caller's own list object, so later changes the caller makes to it
        // appear here but not in the store.
        projectEntityList = list;
    }


    /**
     * 取出"当前"项目。
     */
    public static ProjectEntity getProjectEntity() {
        if (DataTool.isEmpty(projectEntity)) {

            String projectId = BaseApplication.getMv().decodeString("projectId");
            Mlog.getInstance().d("rwll-- 保存的项目ID  ==  " + projectId);
            // Every project is compared with the saved id, and each match overwrites the last one,
            // so with duplicate ids the last match wins. With no saved id, the first project in
            // the list is used.
            if (DataTool.isNotEmpty(projectId)) {
                for (int i = 0; i < getProjectEntityList().size(); i++) {
                    if (getProjectEntityList().get(i).getProjectId().equals(projectId)) {
                        projectEntity = getProjectEntityList().get(i);
                    }
                }
            } else if (getProjectEntityList().size() > 0) {
                projectEntity = getProjectEntityList().get(0);
            }
            // If the saved id matched nothing or the list is empty, a new empty ProjectEntity is
            // cached in place of a project.
            if (DataTool.isEmpty(projectEntity)) {
                projectEntity = new ProjectEntity();
            }
        }
        return projectEntity;
    }

    public static void setProjectEntity(ProjectEntity projectEntity) {
        // Only the in-memory field changes; the saved projectId key is not written here.
        AppInfo.projectEntity = projectEntity;
    }
}
