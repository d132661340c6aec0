/*
 * Stands in for the app's backend for people and groups (通讯录、人员选择、群): the department and post trees of the
 * staff, and what a group call does to the IM groups (the IM stand-in ImStore, where a group's members live).
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImStore;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 人员与群的 op（seed-contacts.json 的路由）：
 * tree（集合里的组按 parentId 成树，每组下是 "people"：{"collection", "on"} 里 on 字段等于组 id 的人；节点为
 * {id, parentId, title, dataType, children}，组的 dataType 为 "1"、title 取路由的 "title" 字段（默认 title），人的
 * dataType 为 "0"、id 为 userId、title 为 name；参数 keyWord 不空时只留名字含它的人和他们所在的组）、
 * groupJoin（加人进群：memberList 里的人的名字给 IM 替身，App 随后把他们邀进 IM 群）、
 * groupMembers（IM 群 groupId 的成员按名字的首字母分组：[{firstCharacter, groupMemberList: [{nameCard, roleType,
 * headUrl}]}]，群主 roleType 2，即群的管理员）、
 * groupInfo（集合里 id 为路径末段的群，userNumber 为 IM 群的人数）、
 * groupMember（IM 群 groupId 里 targetImUserId 的个人信息：名字、头像如群成员，性别取 "people" 各集合里 imUserId 为他的
 * 职员或业主记录，备注取 "remarks" 集合里 currentImUserId 的用户（"users" 集合）给他的记录，禁言取集合里该群该成员的
 * 记录；inBlack 为 currentImUserId 的 IM 黑名单有他，forbiddenControl 为 currentImUserId 是群主；不在群里时"记录不存在"）、
 * memberSet（集合里 "keys"（{字段: 参数}）都与参数相同的一条记录并入参数里 "fields" 的值，没有时新建：禁言按群和成员，
 * 备注按备注人（appUserId）和成员，修改备注不带群）、
 * groupNotice（发布群公告：groupIds 里每个群的记录并入送来的 content、context，IM 群的公告也换成 content）。
 */
final class Contacts {

    /** 拼音首字母的分界：每个字母的第一个汉字（按中文排序） */
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private Contacts() {
    }

    static Routes.Answer handle(String op, Store store, JsonObject route, JsonObject params, String collection) {
        switch (op) {
            case "tree":
                return Routes.ok(tree(store, route, collection, Store.text(params, "keyWord").trim()));
            case "groupJoin":
                for (JsonElement member : params.getAsJsonArray("memberList")) {
                    ImStore.addUser(Store.text(member.getAsJsonObject(), "memberId"),
                            Store.text(member.getAsJsonObject(), "memberName"), "");
                }
                return Routes.ok(JsonNull.INSTANCE);
            case "groupMembers":
                return Routes.ok(members(Store.text(params, "groupId")));
            case "groupMember":
                return member(store, route, params, collection);
            case "memberSet": {
                JsonObject record = new JsonObject();
                for (Map.Entry<String, JsonElement> key : route.getAsJsonObject("keys").entrySet()) {
                    record.add(key.getKey(), params.get(key.getValue().getAsString()));
                }
                JsonObject stored = find(store, collection, record);
                JsonObject kept = stored == null ? record : stored;
                for (JsonElement field : route.getAsJsonArray("fields")) {
                    kept.add(field.getAsString(), params.get(field.getAsString()));
                }
                store.put(collection, kept);
                return Routes.ok(JsonNull.INSTANCE);
            }
            case "groupInfo": {
                JsonObject group = store.get(collection, Store.text(params, "id"));
                if (group != null) {
                    group.addProperty("userNumber", ImStore.groupMembers(Store.text(group, "id")).size());
                }
                return Routes.ok(group == null ? JsonNull.INSTANCE : group);
            }
            default:
                return notice(store, params, collection);
        }
    }

    private static JsonArray tree(Store store, JsonObject route, String collection, String keyWord) {
        List<JsonObject> groups = store.list(collection);
        Set<String> ids = new HashSet<>();
        groups.forEach(group -> ids.add(Store.text(group, "id")));
        JsonArray roots = new JsonArray();
        for (JsonObject group : groups) {
            if (!ids.contains(Store.text(group, "parentId"))) {
                JsonObject node = node(store, route, groups, group, keyWord);
                if (node != null) {
                    roots.add(node);
                }
            }
        }
        return roots;
    }

    /** 一个组的节点，其下是子组和组里的人；带 keyWord 而其下没有人时为 null */
    private static JsonObject node(Store store, JsonObject route, List<JsonObject> groups, JsonObject group, String keyWord) {
        String id = Store.text(group, "id");
        JsonArray children = new JsonArray();
        for (JsonObject child : groups) {
            if (id.equals(Store.text(child, "parentId"))) {
                JsonObject node = node(store, route, groups, child, keyWord);
                if (node != null) {
                    children.add(node);
                }
            }
        }
        JsonObject people = route.getAsJsonObject("people");
        for (JsonObject person : store.list(Store.text(people, "collection"))) {
            if (id.equals(Store.text(person, Store.text(people, "on"))) && Store.text(person, "name").contains(keyWord)) {
                JsonObject leaf = new JsonObject();
                leaf.addProperty("id", Store.text(person, "userId"));
                leaf.addProperty("parentId", id);
                leaf.addProperty("title", Store.text(person, "name"));
                leaf.addProperty("dataType", "0");
                children.add(leaf);
            }
        }
        if (!keyWord.isEmpty() && children.size() == 0) {
            return null;
        }
        String title = Store.text(route, "title");
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("parentId", Store.text(group, "parentId").isEmpty() ? "0" : Store.text(group, "parentId"));
        node.addProperty("title", Store.text(group, title.isEmpty() ? "title" : title));
        node.addProperty("dataType", "1");
        node.add("children", children);
        return node;
    }

    private static JsonArray members(String groupId) {
        Map<String, JsonArray> byLetter = new TreeMap<>((a, b) -> "#".equals(a) ? 1 : "#".equals(b) ? -1 : a.compareTo(b));
        for (ImStore.MemberRecord member : ImStore.groupMembers(groupId)) {
            JsonObject row = new JsonObject();
            row.addProperty("nameCard", member.nickName);
            row.addProperty("roleType", member.role == ImStore.ROLE_OWNER ? 2 : 0);
            row.addProperty("headUrl", member.faceUrl);
            byLetter.computeIfAbsent(initial(member.nickName), letter -> new JsonArray()).add(row);
        }
        JsonArray letters = new JsonArray();
        for (Map.Entry<String, JsonArray> letter : byLetter.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("firstCharacter", letter.getKey());
            group.add("groupMemberList", letter.getValue());
            letters.add(group);
        }
        return letters;
    }

    private static Routes.Answer member(Store store, JsonObject route, JsonObject params, String collection) {
        String groupId = Store.text(params, "groupId");
        String target = Store.text(params, "targetImUserId");
        String current = Store.text(params, "currentImUserId");
        List<ImStore.MemberRecord> members = ImStore.groupMembers(groupId);
        for (ImStore.MemberRecord member : members) {
            if (member.userID.equals(target)) {
                JsonObject person = null;
                for (JsonElement people : route.getAsJsonArray("people")) {
                    person = person != null ? person : store.find(people.getAsString(), "imUserId", target);
                }
                JsonObject key = new JsonObject();
                key.addProperty("targetUserId", target);
                key.addProperty("groupId", groupId);
                JsonObject mute = find(store, collection, key);
                JsonObject remarkKey = new JsonObject();
                remarkKey.addProperty("targetUserId", target);
                remarkKey.addProperty("appUserId", Store.text(store.find(Store.text(route, "users"), "imUserId", current), "userId"));
                JsonObject remark = find(store, Store.text(route, "remarks"), remarkKey);
                JsonObject row = new JsonObject();
                row.addProperty("nickName", member.nickName);
                row.addProperty("headUrl", member.faceUrl);
                row.addProperty("sex", Store.text(person, "sex").isEmpty() ? 0 : Integer.parseInt(Store.text(person, "sex")));
                row.addProperty("remark", Store.text(remark, "remark"));
                row.addProperty("inBlack", ImStore.blackList(current).contains(target));
                row.addProperty("forbiddenControl",
                        members.stream().anyMatch(m -> m.userID.equals(current) && m.role == ImStore.ROLE_OWNER));
                row.addProperty("isForbidden", Boolean.parseBoolean(Store.text(mute, "isForbidden")));
                return Routes.ok(row);
            }
        }
        return Routes.answer(200, Routes.refuse("记录不存在"));
    }

    /** 集合里 key 的字段都与之相同的第一条记录，没有时为 null */
    private static JsonObject find(Store store, String collection, JsonObject key) {
        for (JsonObject record : store.list(collection)) {
            if (key.keySet().stream().allMatch(field -> Store.text(key, field).equals(Store.text(record, field)))) {
                return record;
            }
        }
        return null;
    }

    /** 名字的首字母：拉丁字母本身（大写），汉字为其拼音的首字母，其余为 # */
    static String initial(String name) {
        if (name.isEmpty()) {
            return "#";
        }
        String first = name.substring(0, 1);
        if (first.matches("[A-Za-z]")) {
            return first.toUpperCase(Locale.ROOT);
        }
        if (!Character.isIdeographic(first.codePointAt(0))) {
            return "#";
        }
        Collator chinese = Collator.getInstance(Locale.CHINA);
        for (int i = BOUNDS.length() - 1; i >= 0; i--) {
            if (chinese.compare(first, BOUNDS.substring(i, i + 1)) >= 0) {
                return LETTERS.substring(i, i + 1);
            }
        }
        return "#";
    }

    private static Routes.Answer notice(Store store, JsonObject params, String collection) {
        List<String> ids = new ArrayList<>();
        if (params.has("groupIds") && params.get("groupIds").isJsonArray()) {
            params.getAsJsonArray("groupIds").forEach(id -> ids.add(id.getAsString()));
        } else {
            ids.add(Store.text(params, "groupId"));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("content", Store.text(params, "content"));
        fields.addProperty("context", Store.text(params, "context"));
        boolean found = false;
        for (String id : ids) {
            found |= store.update(collection, "groupId", id, fields) != null;
            ImStore.publishNotice(id, Store.text(params, "content"));
        }
        return found ? Routes.ok(JsonNull.INSTANCE) : Routes.answer(200, Routes.refuse("记录不存在"));
    }
}
