package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

/**
 * Results of the group info calls, passed back to the screen.
 */
public interface GroupInfoLocalContract$View extends IView {
    void groupInfo(GroupInfoLocalEntity groupInfoLocalEntity);

    void listGroupMember(List<GroupMemberListEntity> groupMemberListEntity);

    void updateGroupName(String msg,String name);

    void updateNotification(Map<String, Object> parm);

    /**
     * Receives the joined members as two strings plus a count, not as a list.
     */
    void joinGroupV2(String members,String members1,int count);

    void quitGroup(List<String> members1);

    /**
     * The group type arrives as a double rather than an int.
     */
    void groupType(double id);
}
