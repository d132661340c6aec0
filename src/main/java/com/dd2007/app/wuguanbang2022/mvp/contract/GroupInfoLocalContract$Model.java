package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Group chat operations; the write calls return an untyped BaseResponse, so only success or
 * failure and the message can be read.
 */
public interface GroupInfoLocalContract$Model extends IModel {
    //查询群组信息
    Observable<BaseResponse<GroupInfoLocalEntity>> groupInfo(String groupId);
    //查询群组成员列表
    Observable<BaseResponse<List<GroupMemberListEntity>>> listGroupMember(Map<String, Object> parm);
    //修改群名称
    Observable<BaseResponse> updateGroupName(String oldName, String newName);
    //修改群消息勿扰
    Observable<BaseResponse> updateNotification(Map<String, Object> parm);
    //添加群组接口
    Observable<BaseResponse> joinGroupV2(Map<String, Object> parm);
    //踢出群聊
    Observable<BaseResponse> quitGroup(Map<String, Object> parm);
    //发布群公告
    Observable<BaseResponse> sendNotice(Map<String, Object> parm);

    /**
     * Returns an untyped response, so the caller has to pull the type value out of the raw data
     * itself.
     */
    Observable<BaseResponse> groupType(String id);
}
