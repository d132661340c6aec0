/*
 * Declares the group chat info screen: the Model reads group info, members and type, and changes
 * the name, the notification setting, the members and the notice. View callbacks carry the
 * unwrapped info and member list, or plain values and maps in place of result entities, such as a
 * message and name for updateGroupName and a params map for updateNotification. sendNotice has no
 * view callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GroupInfoLocalContract {

    /**
     * Group chat operations; the write calls return an untyped BaseResponse, so only success or
     * failure and the message can be read.
     */
    interface Model extends IModel {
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

    /**
     * Results of the group info calls, passed back to the screen.
     */
    interface View extends IView {
        /**
         * Receives the group info unwrapped from BaseResponse.
         */
        void groupInfo(GroupInfoLocalEntity groupInfoLocalEntity);

        /**
         * Receives the whole member list; it is not paged.
         */
        void listGroupMember(List<GroupMemberListEntity> groupMemberListEntity);

        /**
         * Receives a message string and the group name, not an entity.
         */
        void updateGroupName(String msg,String name);

        /**
         * Receives a params map rather than a result entity.
         */
        void updateNotification(Map<String, Object> parm);

        /**
         * Receives the joined members as two strings plus a count, not as a list.
         */
        void joinGroupV2(String members,String members1,int count);

        /**
         * Receives member strings as a list, unlike joinGroupV2.
         */
        void quitGroup(List<String> members1);

        /**
         * The group type arrives as a double rather than an int.
         */
        void groupType(double id);
    }

}
