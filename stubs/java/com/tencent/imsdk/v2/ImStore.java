// Stand-in for the Tencent IM cloud: users, groups, conversations and messages kept in memory for
// the one user logged in on this device. Not part of the SDK's API; the managers, TUILogin and
// GroupInfoProvider work on it, and tests seed or read it through the static hooks below.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ImStore {

    public static final int ERR_NOT_LOGGED_IN = 1;
    public static final int ERR_INVALID_PARAMETER = 2;
    public static final int ERR_GROUP_NOT_FOUND = 3;
    public static final int ERR_NOT_GROUP_MEMBER = 4;

    /** Member roles as the app reads them: 400 is the owner. */
    public static final int ROLE_MEMBER = 200;
    public static final int ROLE_OWNER = 400;

    /** A group as one member sees it. */
    public static final class GroupRecord {
        public final String groupID;
        public final String name;
        public final String notice;
        public final List<MemberRecord> members;
        /** The logged-in user's receive option for the group: 0 normal, 2 without notification. */
        public final int receiveOpt;

        GroupRecord(String groupID, String name, String notice, List<MemberRecord> members, int receiveOpt) {
            this.groupID = groupID;
            this.name = name;
            this.notice = notice;
            this.members = members;
            this.receiveOpt = receiveOpt;
        }
    }

    public static final class MemberRecord {
        public final String userID;
        public final String nickName;
        public final String faceUrl;
        public final int role;

        MemberRecord(String userID, String nickName, String faceUrl, int role) {
            this.userID = userID;
            this.nickName = nickName;
            this.faceUrl = faceUrl;
            this.role = role;
        }
    }

    /** A user's profile and what that user sees. */
    private static final class Account {
        String nickName = "";
        String faceUrl = "";
        final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
        final Map<String, Integer> receiveOpts = new HashMap<>();
        final Set<String> blackList = new LinkedHashSet<>();
    }

    private static final class Group {
        String name = "";
        String notice = "";
        /** User id to role, in joining order. */
        final Map<String, Integer> members = new LinkedHashMap<>();
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    static final Set<V2TIMConversationListener> conversationListeners = new CopyOnWriteArraySet<>();
    private static String loginUser;

    private ImStore() {
    }

    /**
     * Runs the task on the main thread, after the caller returns, as the SDK delivers callbacks.
     */
    public static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // ----------------------------------------------------------------- login

    /**
     * Logs the user in on this device; an empty id is refused.
     */
    public static synchronized boolean login(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        loginUser = userId;
        account(userId);
        return true;
    }

    /** The logged-in user's id, or null. */
    public static synchronized String loginUser() {
        return loginUser;
    }

    // ----------------------------------------------------------------- hooks for tests

    /** Forgets everything: users, groups, messages, listeners and the login. */
    public static synchronized void reset() {
        accounts.clear();
        groups.clear();
        conversationListeners.clear();
        loginUser = null;
    }

    /** Adds or updates a user's profile. */
    public static synchronized void addUser(String userId, String nickName, String faceUrl) {
        Account account = account(userId);
        account.nickName = nickName == null ? "" : nickName;
        account.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    /**
     * Creates a group as the app's server does: the owner plus the members, in that order.
     */
    public static synchronized void createGroup(String groupId, String groupName, String ownerId, List<String> memberIds) {
        Group group = new Group();
        group.name = groupName == null ? "" : groupName;
        group.members.put(ownerId, ROLE_OWNER);
        account(ownerId);
        if (memberIds != null) {
            for (String id : memberIds) {
                if (!TextUtils.isEmpty(id) && !group.members.containsKey(id)) {
                    group.members.put(id, ROLE_MEMBER);
                    account(id);
                }
            }
        }
        groups.put(groupId, group);
    }

    /** Takes members out of a group, as the app's server does when they quit or are removed. */
    public static synchronized void removeGroupMembers(String groupId, List<String> memberIds) {
        Group group = groups.get(groupId);
        if (group != null) {
            group.members.keySet().removeAll(memberIds);
        }
    }

    /** A group's members, the owner first, as the app's server reads them; none for a group not known. */
    public static synchronized List<MemberRecord> groupMembers(String groupId) {
        List<MemberRecord> members = new ArrayList<>();
        Group group = groups.get(groupId);
        if (group != null) {
            for (Map.Entry<String, Integer> member : group.members.entrySet()) {
                Account account = account(member.getKey());
                members.add(new MemberRecord(member.getKey(), account.nickName, account.faceUrl, member.getValue()));
            }
        }
        return members;
    }

    /** Sets a group's notice, as the app's server does when a notice is published to it. */
    public static synchronized void publishNotice(String groupId, String notice) {
        Group group = groups.get(groupId);
        if (group != null) {
            group.notice = notice == null ? "" : notice;
        }
    }

    /** A text from one user to another; it is unread for the receiver. */
    public static void sendC2CMessage(String fromUserId, String toUserId, String text) {
        long before;
        long after;
        synchronized (ImStore.class) {
            before = totalUnread();
            deliver(fromUserId, "c2c_" + toUserId, V2TIMConversation.V2TIM_C2C, fromUserId, text, false);
            deliver(toUserId, "c2c_" + fromUserId, V2TIMConversation.V2TIM_C2C, fromUserId, text, true);
            after = totalUnread();
        }
        notifyTotalUnread(before, after);
    }

    /** A text from a member to a group; it is unread for every other member. */
    public static void sendGroupMessage(String groupId, String fromUserId, String text) {
        long before;
        long after;
        synchronized (ImStore.class) {
            Group group = groups.get(groupId);
            if (group == null || !group.members.containsKey(fromUserId)) {
                throw new IllegalArgumentException(fromUserId + " is not a member of group " + groupId);
            }
            before = totalUnread();
            for (String member : group.members.keySet()) {
                deliver(member, "group_" + groupId, V2TIMConversation.V2TIM_GROUP, fromUserId, text,
                        !member.equals(fromUserId));
            }
            after = totalUnread();
        }
        notifyTotalUnread(before, after);
    }

    /** The texts of one of the user's conversations, oldest first. */
    public static synchronized List<String> messages(String userId, String conversationID) {
        List<String> texts = new ArrayList<>();
        Account account = accounts.get(userId);
        V2TIMConversation conversation = account == null ? null : account.conversations.get(conversationID);
        if (conversation != null) {
            for (String[] message : conversation.messages) {
                texts.add(message[1]);
            }
        }
        return texts;
    }

    /** The users the given user has blacklisted. */
    public static synchronized List<String> blackList(String userId) {
        Account account = accounts.get(userId);
        return account == null ? Collections.emptyList() : new ArrayList<>(account.blackList);
    }

    // ----------------------------------------------------------------- groups, for GroupInfoProvider

    public static void loadGroup(String groupId, V2TIMValueCallback<GroupRecord> callback) {
        GroupRecord record = null;
        int code;
        synchronized (ImStore.class) {
            code = checkMember(groupId);
            if (code == 0) {
                Group group = groups.get(groupId);
                Integer opt = account(loginUser).receiveOpts.get(groupId);
                record = new GroupRecord(groupId, group.name, group.notice, groupMembers(groupId), opt == null ? 0 : opt);
            }
        }
        answer(code, record, callback);
    }

    public static void setGroupName(String groupId, String name, V2TIMCallback callback) {
        int code;
        synchronized (ImStore.class) {
            code = checkMember(groupId);
            if (code == 0) {
                groups.get(groupId).name = name;
            }
        }
        answer(code, callback);
    }

    public static void setGroupNotice(String groupId, String notice, V2TIMCallback callback) {
        int code;
        synchronized (ImStore.class) {
            code = checkMember(groupId);
            if (code == 0) {
                groups.get(groupId).notice = notice;
            }
        }
        answer(code, callback);
    }

    /**
     * Adds the users a member invites; those already in the group are skipped. Answers with the ids
     * that were added.
     */
    public static void inviteMembers(String groupId, List<String> userIds, V2TIMValueCallback<List<String>> callback) {
        List<String> added = new ArrayList<>();
        int code;
        synchronized (ImStore.class) {
            code = checkMember(groupId);
            if (code == 0 && (userIds == null || userIds.isEmpty())) {
                code = ERR_INVALID_PARAMETER;
            }
            if (code == 0) {
                Group group = groups.get(groupId);
                for (String id : userIds) {
                    if (!TextUtils.isEmpty(id) && !group.members.containsKey(id)) {
                        group.members.put(id, ROLE_MEMBER);
                        account(id);
                        added.add(id);
                    }
                }
            }
        }
        answer(code, added, callback);
    }

    // ----------------------------------------------------------------- for the managers

    static void setGroupReceiveOpt(String groupId, int opt, V2TIMCallback callback) {
        int code;
        synchronized (ImStore.class) {
            code = opt < 0 || opt > 2 ? ERR_INVALID_PARAMETER : checkMember(groupId);
            if (code == 0) {
                account(loginUser).receiveOpts.put(groupId, opt);
            }
        }
        answer(code, callback);
    }

    static void totalUnread(V2TIMValueCallback<Long> callback) {
        long total = 0;
        int code;
        synchronized (ImStore.class) {
            code = loginUser == null ? ERR_NOT_LOGGED_IN : 0;
            if (code == 0) {
                total = totalUnread();
            }
        }
        answer(code, total, callback);
    }

    static void conversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page = new ArrayList<>();
        int code;
        synchronized (ImStore.class) {
            code = loginUser == null ? ERR_NOT_LOGGED_IN : nextSeq < 0 || count <= 0 ? ERR_INVALID_PARAMETER : 0;
            if (code == 0) {
                List<V2TIMConversation> all = new ArrayList<>(account(loginUser).conversations.values());
                page.addAll(all.subList((int) Math.min(nextSeq, all.size()), (int) Math.min(nextSeq + count, all.size())));
            }
        }
        answer(code, new V2TIMConversationResult(page), callback);
    }

    static void deleteConversation(String conversationID, V2TIMCallback callback) {
        long before = 0;
        long after = 0;
        int code;
        synchronized (ImStore.class) {
            code = loginUser == null ? ERR_NOT_LOGGED_IN : TextUtils.isEmpty(conversationID) ? ERR_INVALID_PARAMETER : 0;
            if (code == 0) {
                before = totalUnread();
                account(loginUser).conversations.remove(conversationID);
                after = totalUnread();
            }
        }
        answer(code, callback);
        notifyTotalUnread(before, after);
    }

    /**
     * Empties a conversation of the logged-in user, so its messages are no longer unread either.
     */
    public static void clearMessages(String conversationID) {
        long before;
        long after;
        synchronized (ImStore.class) {
            if (loginUser == null) {
                return;
            }
            before = totalUnread();
            V2TIMConversation conversation = account(loginUser).conversations.get(conversationID);
            if (conversation != null) {
                conversation.messages.clear();
                conversation.unreadCount = 0;
            }
            after = totalUnread();
        }
        notifyTotalUnread(before, after);
    }

    static void changeBlackList(List<String> userIds, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        int code;
        synchronized (ImStore.class) {
            code = loginUser == null ? ERR_NOT_LOGGED_IN : userIds == null || userIds.isEmpty() ? ERR_INVALID_PARAMETER : 0;
            if (code == 0) {
                Set<String> blackList = account(loginUser).blackList;
                for (String id : userIds) {
                    if (TextUtils.isEmpty(id) || id.equals(loginUser)) {
                        results.add(new V2TIMFriendOperationResult(id, ERR_INVALID_PARAMETER));
                    } else {
                        if (add) {
                            blackList.add(id);
                        } else {
                            blackList.remove(id);
                        }
                        results.add(new V2TIMFriendOperationResult(id, 0));
                    }
                }
            }
        }
        answer(code, results, callback);
    }

    /** The text the SDK would give for one of the error codes above. */
    public static String errorText(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN:
                return "not logged in";
            case ERR_INVALID_PARAMETER:
                return "invalid parameter";
            case ERR_GROUP_NOT_FOUND:
                return "group not found";
            case ERR_NOT_GROUP_MEMBER:
                return "not a member of the group";
            default:
                return "";
        }
    }

    // ----------------------------------------------------------------- internals

    private static Account account(String userId) {
        Account account = accounts.get(userId);
        if (account == null) {
            account = new Account();
            accounts.put(userId, account);
        }
        return account;
    }

    private static int checkMember(String groupId) {
        if (loginUser == null) {
            return ERR_NOT_LOGGED_IN;
        }
        Group group = TextUtils.isEmpty(groupId) ? null : groups.get(groupId);
        if (group == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return group.members.containsKey(loginUser) ? 0 : ERR_NOT_GROUP_MEMBER;
    }

    private static void deliver(String userId, String conversationID, int type, String sender, String text, boolean unread) {
        Map<String, V2TIMConversation> conversations = account(userId).conversations;
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation == null) {
            conversation = new V2TIMConversation(conversationID, type);
            conversations.put(conversationID, conversation);
        }
        conversation.messages.add(new String[]{sender, text});
        if (unread) {
            conversation.unreadCount++;
        }
    }

    /** The logged-in user's unread messages over all conversations; 0 when nobody is logged in. */
    private static long totalUnread() {
        long total = 0;
        Account account = loginUser == null ? null : accounts.get(loginUser);
        if (account != null) {
            for (V2TIMConversation conversation : account.conversations.values()) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    private static void notifyTotalUnread(long before, long after) {
        if (before == after) {
            return;
        }
        for (V2TIMConversationListener listener : conversationListeners) {
            onMain(() -> listener.onTotalUnreadMessageCountChanged(after));
        }
    }

    private static void answer(int code, V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        onMain(() -> {
            if (code == 0) {
                callback.onSuccess();
            } else {
                callback.onError(code, errorText(code));
            }
        });
    }

    private static <T> void answer(int code, T value, V2TIMValueCallback<T> callback) {
        if (callback == null) {
            return;
        }
        onMain(() -> {
            if (code == 0) {
                callback.onSuccess(value);
            } else {
                callback.onError(code, errorText(code));
            }
        });
    }
}
