/*
 * Supplies the group-details screen with its chat-group calls, all routed to CommonService:
 * rename, notification settings, notices, leaving, joining, type lookup, group info and member
 * list. Methods that take a map forward it untouched. updateGroupName, groupType and groupInfo
 * instead start from BaseMap's base map and add the group id themselves.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class GroupInfoLocalModel extends BaseModel implements GroupInfoLocalContract.Model {
    Gson mGson;
    Application mApplication;

    public GroupInfoLocalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updateGroupName(String groupId, String newName) {
        // The id and new name are sent under groupId and groupName, next to the base map's
        // entries.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("groupId", groupId);
        map.put("groupName", newName);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateGroupName(map);
    }

    @Override
    public Observable<BaseResponse> updateNotification(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateNotification(map);
    }

    @Override
    public Observable<BaseResponse> sendNotice(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendNotice(map);
    }

    @Override
    public Observable<BaseResponse> quitGroup(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).quitGroup(map);
    }

    @Override
    public Observable<BaseResponse> groupType(String groupId) {
        // This follows the same pattern as updateGroupName, with groupId as the only added key.
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("groupId", groupId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).groupType(baseMap);
    }

    @Override
    public Observable<BaseResponse<GroupInfoLocalEntity>> groupInfo(String groupId) {
        // The id becomes the last path segment. For example, groupId g7 gives
        // /dindo-chat/chat/group/group-info/g7, and a null id gives a path ending in null through
        // string concatenation. The base map goes along as the second argument.
        String url = "/dindo-chat/chat/group/group-info/" + groupId;
        return mRepositoryManager.obtainRetrofitService(CommonService.class).groupInfo(url, BaseMap.getInstance().getBaseMap());
    }

    @Override
    public Observable<BaseResponse> joinGroupV2(Map<String, Object> map) {
        // Like the other map-taking methods here, it adds nothing, so any key the server needs
        // must already be in the caller's map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).joinGroupV2(map);
    }

    @Override
    public Observable<BaseResponse<List<GroupMemberListEntity>>> listGroupMember(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listGroupMember(map);
    }
}
