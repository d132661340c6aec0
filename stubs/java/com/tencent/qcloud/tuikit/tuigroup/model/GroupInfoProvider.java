// Stand-in for TUIKit group's data provider: loads and changes groups in the in-memory IM
// stand-in (ImStore). Callbacks fire on the main thread.
package com.tencent.qcloud.tuikit.tuigroup.model;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Only a member of a group may load or change it.
 */
public class GroupInfoProvider {

    private static final String MODULE = "TUIGroup";

    /** modifyGroupInfo type: the value is the new group name. */
    public static final int MODIFY_GROUP_NAME = 1;

    /**
     * The group with its members in joining order (the owner first when the group was created).
     */
    public void loadGroupInfo(String groupId, IUIKitCallback<GroupInfo> callback) {
        ImStore.loadGroup(groupId, new V2TIMValueCallback<ImStore.GroupRecord>() {
            @Override
            public void onSuccess(ImStore.GroupRecord record) {
                GroupInfo info = new GroupInfo();
                info.setId(record.groupID);
                info.setGroupName(record.name);
                info.setNotice(record.notice);
                info.setMessageReceiveOption(record.receiveOpt != 0);
                List<GroupMemberInfo> members = new ArrayList<>();
                for (ImStore.MemberRecord member : record.members) {
                    GroupMemberInfo memberInfo = new GroupMemberInfo();
                    memberInfo.setAccount(member.userID);
                    memberInfo.setNickName(member.nickName);
                    memberInfo.setIconUrl(member.faceUrl);
                    memberInfo.setRole(member.role);
                    members.add(memberInfo);
                }
                info.setMemberDetails(members);
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /**
     * Changes one field of the group named by info's id; MODIFY_GROUP_NAME is the one type there
     * is. The bean is updated too on success.
     */
    public void modifyGroupInfo(GroupInfo info, Object value, int type, IUIKitCallback<Object> callback) {
        if (type != MODIFY_GROUP_NAME || value == null) {
            ImStore.onMain(() -> callback.onError(MODULE, ImStore.ERR_INVALID_PARAMETER,
                    ImStore.errorText(ImStore.ERR_INVALID_PARAMETER)));
            return;
        }
        String name = value.toString();
        ImStore.setGroupName(info.getId(), name, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                info.setGroupName(name);
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public void modifyGroupNotification(String groupId, String notification, IUIKitCallback<Object> callback) {
        ImStore.setGroupNotice(groupId, notification, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    /**
     * Adds the users to the group named by info's id; answers with the ids that were not yet in it.
     */
    public void inviteGroupMembers(GroupInfo info, List<String> addMembers, IUIKitCallback<Object> callback) {
        ImStore.inviteMembers(info.getId(), addMembers, new V2TIMValueCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> added) {
                callback.onSuccess(added);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}
