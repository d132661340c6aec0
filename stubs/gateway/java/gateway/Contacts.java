/*
 * Stands in for the app's backend for people (人员选择): the department and post trees of the staff.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 人员与群的 op（seed-contacts.json 的路由）：
 * tree（集合里的组按 parentId 成树，每组下是 "people"：{"collection", "on"} 里 on 字段等于组 id 的人；节点为
 * {id, parentId, title, dataType, children}，组的 dataType 为 "1"、title 取路由的 "title" 字段（默认 title），人的
 * dataType 为 "0"、id 为 userId、title 为 name；参数 keyWord 不空时只留名字含它的人和他们所在的组）。
 */
final class Contacts {

    private Contacts() {
    }

    static Routes.Answer handle(String op, Store store, JsonObject route, JsonObject params, String collection) {
        return Routes.ok(tree(store, route, collection, Store.text(params, "keyWord").trim()));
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
}
