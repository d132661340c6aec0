/*
 * Stands in for the app's backend: what each call does, by the routes of seed.json and the verb of
 * the service method's name.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.ImStore;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接口的处理。seed.json 的 "routes" 按路径（如 "common/noteAdd"）给出 op 和集合，以 "/*" 结尾的键匹配
 * 其下所有路径（余下部分作 id）；没有配置的路径按方法名（路径最后一段）的动词：
 * list/query/get/select/page/find/search → list，add/save/insert/submit/create → add，
 * update/edit/modify → update，delete/remove/del → delete，集合名即方法名；带文件的 multipart 为 upload。
 * <p>
 * op：login、refresh、user（当前用户）、menu（工作台菜单）、usermenu（按 menuIds 存常用菜单）、value（回答路由里的 data）、
 * list（"mine" 字段含当前用户、"others" 字段不是当前用户、"match" 字段与参数相同的记录；参数带 current/pageNum/pageIndex 或
 * "paged":true 时分页，列表放在 "listKey"（默认 data）下；"in" 时整页放在另一集合中那条记录的 data 下）、get（按 "idKey" 取一条）、
 * （get、upload 可带 "field"：只回答该字段，get 的 "as" 见 renamed；get/list 可带 "children"：见 withChildren）、
 * add、update（按 idKey 或 ids 合并，另并入路由的 "set"；都没给而有 "mine" 时合并当前用户的全部记录；"parent" 见 finishParent）、delete（按 idKey 或 ids）、upload（"many":true 时回答列表；
 * "userField" 时文件的链接也写进当前用户记录的这个字段，如他的人脸照片；"onto"：{"collection", "key", "field"} 时文件的
 * {sourceUrl, sourceType} 写进该集合里 key 字段等于同名参数的记录的 field，如核查任务的照片）。
 * "match" 的一项可写作 "参数=字段"，或 "参数~字段"（参数是逗号分隔的一组值）；match 的 projectId 没送时取 Project-Id 头，
 * 送了空的（全部项目）为用户的全部项目（projects 的 userIds 含他），不是他的项目或一个也没有时不列；"set"、"setBy" 里的 "$now" 换成当前时间，"$no" 换成新编号。
 * "sources"、"userId"、"each"（add、update）、"span" 见 setFields、stampUser、addEach、span；get 的 "shape" 见 shaped、"as" 见 renamed；update 的 "step" 和值 "$+1" 见 ownFields；
 * "children" 的 "sum" 见 withChildren，"parent" 的 "count" 见 finishParent；get 的 "tally" 见 tally。
 * 路由有 "reply" 时 add、update 回答它而不是记录；有 "userName" 时 add、update 把当前用户的名字写进这个字段（如记事的记录人）；
 * "from"：{"collection", "key": "参数=字段", "fields"}，add（及 each 的每一项）从另一集合里该字段等于参数的记录抄来这些字段（如开门记录的门名；"字段=源字段" 抄源记录里另一名字的字段）；
 * add 的 "copy"：{字段: 记录的字段}，新记录的字段也以另一名字存下（如任务的 professionalNames 存作 professionalName）。
 * count（按 idKey 找到的记录的 "field" 字段加 1，如查看次数）。
 * "top"：{字段: 值}，回答体顶层另加的字段（如借这个接口做百度地点检索时读的 message、results）。
 * <p>
 * 短信验证码：sms 为参数 mobile 生成 6 位随机码，存进集合 smsCodes（id 即手机号，后发的替换先发的，测试从这里读）；
 * checkSms 回答 data true/false（mobile、code 与存的是否相同）；password 凭 phone 的验证码把该用户的
 * password 改成 newPassword（带 oldPassword 时凭原密码，即登录后的修改密码）；register 凭 phone 的验证码新建用户（mobile、password）和他的企业（待认证，
 * auditStatus 0，relationId 即企业 id，也是用户的 tenantId）及企业的余额账户（Billing.open）。验证码不对时拒绝"验证码错误"。
 * "like"：[字段]，list/get 只取这些字段含同名参数（不空时）的记录（如按名称搜索；"参数=字段" 时为另一名字的参数）。
 * "where"：{字段: 值}，list/get 只取这些字段等于给定值的记录；"setBy"：{参数名: {参数值: {字段: 值}}}，add/update 按参数的值
 * 另外写入的字段（如 schedule 为 4 时 rectificationStatus 变为 2）。
 * search（"parts" 里每个键一张表：字段与参数相同的记录，带 keyword 时为 "like" 字段含它的记录）。
 * imKick（群成员 imIds 移出 IM 群 groupId，见 ImStore）。
 * get 没有找到记录时回答路由的 "absent"（没有时 data 为 null）。
 * get 的 "unbound"：该字段为空的记录回答时不带 id（如尚未绑定项目的门禁，app 把它当新设备绑定）；update 的 "orKey"：没送 idKey
 * 时按这个字段找记录（如新绑定的门禁按它的序列号）。
 * 主界面算出的回答见 shell：searchInfo、like、unread、menuCounts；group 即 add，没给 groupName 时以群主和成员的名字命名，
 * 并建 IM 群（imGroup；种子里 imGroups 的群在重置时也建）。
 * tree（部门、岗位的人员树）、groupJoin、groupMembers、groupInfo、groupMember、memberSet、groupNotice 见 Contacts。
 * balances、withdraw、records、collection、transactions、order、accountAdd、accountUpdate、accountPassword 见 Billing；charge* 见 Charging，其余不认识的 op 见 Parking。回答同时带 success 和 state（支付接口读 state）。
 * 读写月卡（集合 parkingCards）之前，账单已付的续费先生效、各卡的剩余天数按到期日重算（Parking.renewPaid）；读充电项目（chargeProjects）之前，各项目的
 * 在线、离线设备数由其设备数出，已运营天数与用户数由其开始日期与账号数出（Charging.countDevices）。
 */
final class Routes {

    /** 一个回答：JSON，或文件的字节 */
    static final class Answer {
        int status = 200;
        JsonElement json;
        byte[] bytes;
        String contentType;
    }

    private static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final String[][] VERBS = {
            {"list", "list"}, {"query", "list"}, {"get", "list"}, {"select", "list"}, {"page", "list"},
            {"find", "list"}, {"search", "list"},
            {"add", "add"}, {"save", "add"}, {"insert", "add"}, {"submit", "add"}, {"create", "add"},
            {"update", "update"}, {"edit", "update"}, {"modify", "update"},
            {"delete", "delete"}, {"remove", "delete"}, {"del", "delete"},
    };

    private static final Random RANDOM = new Random();

    private final Gateway gateway;
    private JsonObject routes = new JsonObject();
    private final Set<String> open = new HashSet<>();
    private final Set<String> logged = ConcurrentHashMap.newKeySet();
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    Routes(Gateway gateway) {
        this.gateway = gateway;
    }

    synchronized void configure(JsonObject seed) {
        routes = seed.has("routes") ? seed.getAsJsonObject("routes") : new JsonObject();
        open.clear();
        if (seed.has("open")) {
            for (JsonElement route : seed.getAsJsonArray("open")) {
                open.add(route.getAsString());
            }
        }
    }

    void clearFiles() {
        files.clear();
    }

    Answer handle(Gateway.Request request) {
        if (request.route.startsWith("files/")) {
            return file(request.route);
        }
        Sessions.Grant grant = gateway.sessions().check(request.header("Blade-Auth"));
        if (grant == null && !isOpen(request.route)) {
            return unauthorized();
        }
        String userId = grant == null ? "" : grant.userId;

        JsonObject route = lookup(request);
        String method = request.route.substring(request.route.lastIndexOf('/') + 1);
        String op = Store.text(route, "op");
        if (op.isEmpty()) {
            op = request.files.isEmpty() ? verb(method) : "upload";
        }
        String collection = Store.text(route, "collection");
        if (collection.isEmpty()) {
            collection = method;
        }
        String idKey = Store.text(route, "idKey");
        if (idKey.isEmpty()) {
            idKey = "id";
        }
        Answer answer = answer(request, route, op, method, collection, idKey, userId);
        if (route != null && route.has("top") && answer.json != null && answer.json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> top : route.getAsJsonObject("top").entrySet()) {
                answer.json.getAsJsonObject().add(top.getKey(), top.getValue().deepCopy());
            }
        }
        return answer;
    }

    private Answer answer(Gateway.Request request, JsonObject route, String op, String method, String collection,
                          String idKey, String userId) {
        Store store = gateway.store();
        JsonObject params = request.params;
        if ("parkingCards".equals(collection)) {
            Parking.renewPaid(store);
        }
        if ("chargeProjects".equals(collection)) {
            Charging.countDevices(store);
        }
        switch (op) {
            case "login":
                return login(params);
            case "refresh":
                return refresh(params);
            case "user": {
                JsonObject user = store.get("users", userId);
                if (user == null) {
                    return answer(200, refuse("用户不存在"));
                }
                user.remove("password");
                user.addProperty("sexName", "1".equals(Store.text(user, "sex")) ? "女" : "男");
                return ok(user);
            }
            case "menu": {
                JsonObject menu = new JsonObject();
                JsonArray tree = new JsonArray();
                store.list("menuTree").forEach(tree::add);
                menu.add("menuTreeList", tree);
                List<JsonObject> business = store.list("myBusiness");
                menu.add("myBusinessList", business.isEmpty() ? JsonNull.INSTANCE : business.get(0));
                return ok(menu);
            }
            case "usermenu":
                userMenu(store, Store.text(params, "menuIds"));
                return ok(JsonNull.INSTANCE);
            case "value":
                return ok(route.has("data") ? route.get("data").deepCopy() : JsonNull.INSTANCE);
            case "list": {
                List<JsonObject> records = select(store.list(collection), route, request, userId);
                records.forEach(record -> withChildren(record, route, store));
                boolean paged = route != null && route.has("paged")
                        ? route.get("paged").getAsBoolean() : wantsPage(params);
                if (paged) {
                    String listKey = Store.text(route, "listKey");
                    JsonObject page = page(records, params, listKey.isEmpty() ? "data" : listKey);
                    if (route != null && route.has("in")) {
                        // "in": {"collection", "key"}: the page goes under "data" of the record whose key is the parameter's
                        JsonObject in = route.getAsJsonObject("in");
                        String key = Store.text(in, "key");
                        JsonObject owner = store.find(Store.text(in, "collection"), key, Store.text(params, key));
                        owner = owner == null ? new JsonObject() : owner;
                        owner.add("data", page);
                        return ok(owner);
                    }
                    return ok(page);
                }
                JsonArray array = new JsonArray();
                records.forEach(array::add);
                return ok(array);
            }
            case "get": {
                List<JsonObject> records = select(store.list(collection), route, request, userId);
                String id = Store.text(params, idKey);
                for (JsonObject record : records) {
                    if (id.isEmpty() || id.equals(Store.text(record, idKey))) {
                        withChildren(record, route, store);
                        String unbound = Store.text(route, "unbound");
                        if (!unbound.isEmpty() && Store.text(record, unbound).isEmpty()) {
                            record.remove("id");
                        }
                        tally(record, route, store);
                        String field = Store.text(route, "field");
                        return ok(field.isEmpty() ? shaped(record, route) : renamed(record.get(field), route));
                    }
                }
                return ok(route != null && route.has("absent") ? route.get("absent").deepCopy() : JsonNull.INSTANCE);
            }
            case "add": {
                JsonObject record = params.deepCopy();
                setFields(route, record);
                String id = store.newId();
                record.addProperty("id", id);
                if (!record.has(idKey)) {
                    record.addProperty(idKey, id);
                }
                if (!record.has("createTime")) {
                    record.addProperty("createTime", time(System.currentTimeMillis()));
                }
                if (!record.has("createUser")) {
                    record.addProperty("createUser", userId);
                }
                stampUser(store, route, record, userId);
                copyFrom(store, route, params, record);
                for (Map.Entry<String, JsonElement> copy : (route != null && route.has("copy") ? route.getAsJsonObject("copy") : new JsonObject()).entrySet()) {
                    // "copy"：{字段: 记录的字段}，新记录的字段也以另一名字存下
                    if (record.has(copy.getValue().getAsString())) {
                        record.add(copy.getKey(), record.get(copy.getValue().getAsString()).deepCopy());
                    }
                }
                JsonObject saved = store.put(collection, record);
                if (route != null && route.has("each")) {
                    addEach(store, params, saved, route.getAsJsonObject("each"), userId);
                }
                return ok(route != null && route.has("reply") ? route.get("reply").deepCopy() : saved);
            }
            case "update": {
                JsonObject fields = params.deepCopy();
                setFields(route, fields);
                stampUser(store, route, fields, userId);
                String ids = Store.text(params, idKey).isEmpty() ? Store.text(params, "ids") : Store.text(params, idKey);
                String orKey = Store.text(route, "orKey");
                if (ids.isEmpty() && !orKey.isEmpty()) {
                    JsonObject found = store.find(collection, orKey, Store.text(params, orKey));
                    ids = found == null ? "" : Store.text(found, idKey);
                }
                boolean all = ids.isEmpty() && !Store.text(route, "mine").isEmpty();
                if (all) {
                    // no id but "mine": every record of the current user's (e.g. mark all read)
                    List<String> mine = new ArrayList<>();
                    for (JsonObject r : select(store.list(collection), route, request, userId)) {
                        mine.add(Store.text(r, idKey));
                    }
                    ids = String.join(",", mine);
                }
                JsonObject record = null;
                for (String id : ids.split(",")) {
                    JsonObject updated = store.update(collection, idKey, id.trim(),
                            ownFields(store, store.find(collection, idKey, id.trim()), fields, route, params, userId));
                    record = updated == null ? record : updated;
                }
                if (record == null) {
                    return all ? ok(JsonNull.INSTANCE) : answer(200, refuse("记录不存在"));
                }
                if (route != null && route.has("parent")) {
                    finishParent(store, collection, record, route.getAsJsonObject("parent"));
                }
                if (route != null && route.has("each")) {
                    addEach(store, params, record, route.getAsJsonObject("each"), userId);
                }
                return ok(route != null && route.has("reply") ? route.get("reply").deepCopy() : record);
            }
            case "sms": {
                JsonObject sms = new JsonObject();
                sms.addProperty("id", Store.text(params, "mobile"));
                sms.addProperty("mobile", Store.text(params, "mobile"));
                sms.addProperty("type", Store.text(params, "type"));
                sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
                store.put("smsCodes", sms);
                return ok(JsonNull.INSTANCE);
            }
            case "count": {
                String id = Store.text(params, idKey);
                JsonObject record = store.find(collection, idKey, id);
                if (record == null) {
                    return answer(200, refuse("记录不存在"));
                }
                String field = Store.text(route, "field");
                JsonObject change = new JsonObject();
                change.addProperty(field, (record.has(field) ? record.get(field).getAsLong() : 0) + 1);
                return ok(store.update(collection, idKey, id, change));
            }
            case "checkSms":
                return ok(new JsonPrimitive(codeMatches(store, params, "mobile")));
            case "password": {
                JsonObject user = store.find("users", "mobile", Store.text(params, "phone"));
                if (params.has("oldPassword")) {
                    if (user == null || !Store.text(user, "password").equals(Store.text(params, "oldPassword"))) {
                        return answer(200, refuse("原始密码错误"));
                    }
                } else if (!codeMatches(store, params, "phone")) {
                    return answer(200, refuse("验证码错误"));
                }
                if (user == null) {
                    return answer(200, refuse("账号不存在"));
                }
                JsonObject change = new JsonObject();
                change.addProperty("password", Store.text(params, "newPassword"));
                store.update("users", "id", Store.text(user, "id"), change);
                return ok(JsonNull.INSTANCE);
            }
            case "register":
                return register(params);
            case "delete": {
                List<String> ids = new ArrayList<>();
                if (!Store.text(params, idKey).isEmpty()) {
                    ids.add(Store.text(params, idKey));
                }
                JsonElement many = params.get("ids");
                if (many != null && many.isJsonArray()) {
                    many.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
                } else if (many != null && !many.isJsonNull()) {
                    for (String id : many.getAsString().split(",")) {
                        ids.add(id.trim());
                    }
                }
                boolean removed = false;
                for (String id : ids) {
                    removed |= store.remove(collection, idKey, id);
                }
                return removed ? ok(JsonNull.INSTANCE) : answer(200, refuse("记录不存在"));
            }
            case "search": {
                // "parts": {"key": {"collection", "match": {field: parameter}, "like": field}}: an object with, per key,
                // the records whose fields equal those parameters, or, with a "keyword", whose "like" field holds it
                JsonObject found = new JsonObject();
                String keyword = Store.text(params, "keyword");
                for (Map.Entry<String, JsonElement> part : route.getAsJsonObject("parts").entrySet()) {
                    JsonObject spec = part.getValue().getAsJsonObject();
                    JsonArray rows = new JsonArray();
                    for (JsonObject record : store.list(Store.text(spec, "collection"))) {
                        boolean keep = keyword.isEmpty() || Store.text(record, Store.text(spec, "like")).contains(keyword);
                        if (keyword.isEmpty() && spec.has("match")) {
                            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                                String wanted = Store.text(params, m.getValue().getAsString());
                                keep &= wanted.isEmpty() || wanted.equals(Store.text(record, m.getKey()));
                            }
                        }
                        if (keep) {
                            rows.add(record);
                        }
                    }
                    found.add(part.getKey(), rows);
                }
                return ok(found);
            }
            case "upload":
                return upload(request, route, collection.equals(method) ? "files" : collection, userId);
            case "imKick": {
                // 服务端也把 imIds 移出 IM 群（IM 替身 ImStore），群资料页重新读群时他们已不在
                List<String> ids = new ArrayList<>();
                params.getAsJsonArray("imIds").forEach(id -> ids.add(id.getAsString()));
                ImStore.removeGroupMembers(Store.text(params, "groupId"), ids);
                return ok(JsonNull.INSTANCE);
            }
            case "searchInfo":
            case "like":
            case "unread":
            case "menuCounts":
                return shell(op, request, route, collection, userId);
            case "group": {
                nameGroup(params);
                Answer added = answer(request, route, "add", method, collection, idKey, userId);
                imGroup(added.json.getAsJsonObject().getAsJsonObject("data"));
                return added;
            }
            case "tree":
            case "groupJoin":
            case "groupMembers":
            case "groupInfo":
            case "groupMember":
            case "memberSet":
            case "groupNotice":
                return Contacts.handle(op, store, route, params, collection);
            case "balances":
            case "withdraw":
            case "records":
            case "collection":
            case "transactions":
            case "order":
            case "accountAdd":
            case "accountUpdate":
            case "accountPassword":
                return Billing.handle(op, store, route, params, collection, userId);
            default:
                Answer computed = op.startsWith("charge")
                        ? Charging.handle(gateway, route, op, params, userId) : Parking.handle(gateway, op, params, userId);
                if (computed != null) {
                    return computed;
                }
                if (logged.add(request.route)) {
                    System.out.println("gateway: no route for " + request.route + ", answering data null");
                }
                return ok(JsonNull.INSTANCE);
        }
    }

    /** 手机号 params[mobileKey] 收到的验证码是否就是参数 code */
    static boolean codeMatches(Store store, JsonObject params, String mobileKey) {
        JsonObject sms = store.get("smsCodes", Store.text(params, mobileKey));
        return sms != null && !Store.text(params, "code").isEmpty()
                && Store.text(sms, "code").equals(Store.text(params, "code"));
    }

    /** 企业注册：新用户（手机号登录，明文密码）和他待认证的企业 */
    private Answer register(JsonObject params) {
        if (!codeMatches(gateway.store(), params, "phone")) {
            return answer(200, refuse("验证码错误"));
        }
        String phone = Store.text(params, "phone");
        Store store = gateway.store();
        if (store.find("users", "mobile", phone) != null) {
            return answer(200, refuse("该手机号已注册"));
        }
        String userId = store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("userId", userId);
        for (String key : new String[]{"account", "mobile", "phone"}) {
            user.addProperty(key, phone);
        }
        user.addProperty("password", Store.text(params, "password"));
        for (String key : new String[]{"realName", "name", "nickName", "userName"}) {
            user.addProperty(key, Store.text(params, "realName"));
        }
        String enterpriseId = store.newId();
        user.addProperty("enterpriseName", Store.text(params, "enterpriseName"));
        user.addProperty("tenantId", enterpriseId);
        user.addProperty("tenantName", Store.text(params, "enterpriseName"));
        user.addProperty("sex", 0);
        store.put("users", user);
        JsonObject enterprise = new JsonObject();
        enterprise.addProperty("id", enterpriseId);
        enterprise.addProperty("relationId", enterpriseId);
        JsonArray userIds = new JsonArray();
        userIds.add(userId);
        enterprise.add("userIds", userIds);
        for (String key : new String[]{"enterpriseName", "province", "provinceName", "city", "cityName",
                "district", "districtName", "address"}) {
            enterprise.addProperty(key, Store.text(params, key));
        }
        enterprise.addProperty("auditStatus", 0);
        store.put("enterprises", enterprise);
        Billing.open(store, enterpriseId, phone);
        return ok(JsonNull.INSTANCE);
    }

    /**
     * 常用菜单：menuIds（逗号分隔）依次取菜单树里的项，成为 myBusiness 首条的 children 和菜单树首组首项的
     * children；树里各项的 isCommon 随之为 1 或 0
     */
    private static void userMenu(Store store, String menuIds) {
        List<JsonObject> tree = store.list("menuTree");
        Map<String, JsonObject> leaves = new java.util.LinkedHashMap<>();
        for (JsonObject top : tree) {
            for (JsonElement group : children(top)) {
                for (JsonElement leaf : children(group.getAsJsonObject())) {
                    leaves.putIfAbsent(Store.text(leaf.getAsJsonObject(), "id"), leaf.getAsJsonObject());
                }
            }
        }
        Set<String> chosen = new java.util.LinkedHashSet<>();
        JsonArray common = new JsonArray();
        for (String id : menuIds.split(",")) {
            JsonObject leaf = leaves.get(id.trim());
            if (leaf != null && chosen.add(id.trim())) {
                JsonObject item = leaf.deepCopy();
                item.addProperty("isCommon", 1);
                common.add(item);
            }
        }
        for (int t = 0; t < tree.size(); t++) {
            for (JsonElement group : children(tree.get(t))) {
                for (JsonElement leaf : children(group.getAsJsonObject())) {
                    leaf.getAsJsonObject().addProperty("isCommon", chosen.contains(Store.text(leaf.getAsJsonObject(), "id")) ? 1 : 0);
                }
            }
            if (t == 0 && children(tree.get(0)).size() > 0) {
                children(tree.get(0)).get(0).getAsJsonObject().add("children", common.deepCopy());
            }
            store.put("menuTree", tree.get(t));
        }
        List<JsonObject> business = store.list("myBusiness");
        if (!business.isEmpty()) {
            business.get(0).add("children", common);
            store.put("myBusiness", business.get(0));
        }
    }

    /**
     * 主界面算出的回答。searchInfo："parts"：{键: {"collections": [...], "like": 字段}}，每个键下是这些集合里该字段含
     * keyword 的记录（没有 keyword 时没有）；like：集合里 "like" 字段含 keyword 的记录；unread：当前用户（"mine"）的记录
     * 按 "field" 是否为 1 计数（readNum、unreadNum、total）；menuCounts："counts"：{路径标记: {"route", "params"}}，
     * menuTree 与 myBusiness 里路径含标记的每一项（以 id 为键）：该路由带这些参数和本请求的项目时为当前用户列出几条。
     */
    private Answer shell(String op, Gateway.Request request, JsonObject route, String collection, String userId) {
        Store store = gateway.store();
        String keyword = Store.text(request.params, "keyword").trim();
        switch (op) {
            case "searchInfo": {
                JsonObject found = new JsonObject();
                for (Map.Entry<String, JsonElement> part : route.getAsJsonObject("parts").entrySet()) {
                    JsonObject spec = part.getValue().getAsJsonObject();
                    JsonArray rows = new JsonArray();
                    for (JsonElement name : spec.getAsJsonArray("collections")) {
                        rows.addAll(holding(store.list(name.getAsString()), Store.text(spec, "like"), keyword));
                    }
                    found.add(part.getKey(), rows);
                }
                return ok(found);
            }
            case "like":
                return ok(holding(store.list(collection), Store.text(route, "like"), keyword));
            case "unread": {
                List<JsonObject> mine = select(store.list(collection), route, request, userId);
                int read = 0;
                for (JsonObject record : mine) {
                    read += Store.text(record, Store.text(route, "field")).matches("1(\\.0)?") ? 1 : 0;
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("readNum", read);
                counts.addProperty("unreadNum", mine.size() - read);
                counts.addProperty("total", mine.size());
                return ok(counts);
            }
            default: {
                List<JsonObject> items = new ArrayList<>();
                store.list("menuTree").forEach(top -> leaves(top, items));
                store.list("myBusiness").forEach(top -> leaves(top, items));
                JsonObject counts = new JsonObject();
                for (JsonObject item : items) {
                    for (Map.Entry<String, JsonElement> count : route.getAsJsonObject("counts").entrySet()) {
                        if (Store.text(item, "path").contains(count.getKey())) {
                            counts.addProperty(Store.text(item, "id"), listed(request, count.getValue().getAsJsonObject(), userId));
                            break;
                        }
                    }
                }
                return ok(counts);
            }
        }
    }

    /** 记录中 field 字段含 keyword 的（keyword 为空时没有） */
    private static JsonArray holding(List<JsonObject> records, String field, String keyword) {
        JsonArray rows = new JsonArray();
        for (JsonObject record : records) {
            if (!keyword.isEmpty() && Store.text(record, field).contains(keyword)) {
                rows.add(record);
            }
        }
        return rows;
    }

    /** 菜单树的叶子（没有 children 的项） */
    private static void leaves(JsonObject node, List<JsonObject> items) {
        if (children(node).size() == 0) {
            items.add(node);
        }
        children(node).forEach(child -> leaves(child.getAsJsonObject(), items));
    }

    /** count 的 "route" 带 "params" 和本请求的请求头时，为当前用户列出的记录数 */
    private int listed(Gateway.Request request, JsonObject count, String userId) {
        String path = Store.text(count, "route");
        JsonObject listRoute;
        synchronized (this) {
            listRoute = routes.has(path) ? routes.getAsJsonObject(path) : null;
        }
        Gateway.Request asked = new Gateway.Request(request.method, path);
        asked.headers.putAll(request.headers);
        if (count.has("params")) {
            count.getAsJsonObject("params").entrySet().forEach(e -> asked.params.add(e.getKey(), e.getValue().deepCopy()));
        }
        String collection = Store.text(listRoute, "collection");
        collection = collection.isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : collection;
        return select(gateway.store().list(collection), listRoute, asked, userId).size();
    }

    /** 建群：参数没给 groupName 时，群名是群主与成员（memberList 的 memberName）的名字以"、"相连 */
    private static void nameGroup(JsonObject params) {
        if (!Store.text(params, "groupName").isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        names.add(Store.text(params, "lordName"));
        if (params.has("memberList") && params.get("memberList").isJsonArray()) {
            for (JsonElement member : params.getAsJsonArray("memberList")) {
                names.add(Store.text(member.getAsJsonObject(), "memberName"));
            }
        }
        params.addProperty("groupName", String.join("、", names));
    }

    /** 服务端也建 IM 群（IM 替身 ImStore）：群主 lordId 和 memberList 的成员，带他们的名字 */
    static void imGroup(JsonObject group) {
        List<String> ids = new ArrayList<>();
        ImStore.addUser(Store.text(group, "lordId"), Store.text(group, "lordName"), "");
        for (JsonElement member : group.getAsJsonArray("memberList")) {
            ids.add(Store.text(member.getAsJsonObject(), "memberId"));
            ImStore.addUser(ids.get(ids.size() - 1), Store.text(member.getAsJsonObject(), "memberName"), "");
        }
        ImStore.createGroup(Store.text(group, "id"), Store.text(group, "groupName"), Store.text(group, "lordId"), ids);
    }

    private static JsonArray children(JsonObject node) {
        return node.has("children") && node.get("children").isJsonArray() ? node.getAsJsonArray("children") : new JsonArray();
    }

    /** "set" 的值，"$now" 换成当前时间，"$no" 换成新编号（如工单号） */
    private static JsonObject stamped(JsonObject set) {
        JsonObject fields = set.deepCopy();
        for (Map.Entry<String, JsonElement> entry : set.entrySet()) {
            if ("$now".equals(Store.text(set, entry.getKey()))) {
                fields.addProperty(entry.getKey(), time(System.currentTimeMillis()));
            } else if ("$no".equals(Store.text(set, entry.getKey()))) {
                fields.addProperty(entry.getKey(), new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                        + String.format("%04d", RANDOM.nextInt(10_000)));
            }
        }
        return fields;
    }

    /** "userName"、"userId"：当前用户的名字、id 写进这两个字段（如记事的记录人、点位的提交人） */
    private static void stampUser(Store store, JsonObject route, JsonObject record, String userId) {
        JsonObject user = store.get("users", userId);
        if (!Store.text(route, "userName").isEmpty()) {
            record.addProperty(Store.text(route, "userName"), user == null ? "" : Store.text(user, "realName"));
        }
        if (!Store.text(route, "userId").isEmpty()) {
            record.addProperty(Store.text(route, "userId"), userId);
        }
    }

    /**
     * "each"：{"param", "collection", "idKey", "set", "from", "copy": {字段: 改过的记录的字段}}：参数 param 里的每一项存成
     * collection 的一条新记录（如核查时提出的问题成为待整改记录；"from" 以该项为参数）；collection、idKey 可以逗号分隔几个：
     * 同一条记录存进每个集合，新编号写进每个字段（如新任务的一条核查标准既是一组，也是组里的细则）
     */
    private static void addEach(Store store, JsonObject params, JsonObject parent, JsonObject each, String userId) {
        JsonElement items = params.get(Store.text(each, "param"));
        if (items == null || !items.isJsonArray()) {
            return;
        }
        // the last first: lists show the newest first, so the items keep the order they were sent in
        for (int i = items.getAsJsonArray().size() - 1; i >= 0; i--) {
            JsonObject record = items.getAsJsonArray().get(i).getAsJsonObject().deepCopy();
            setFields(each, record);
            copyFrom(store, each, record, record);
            if (each.has("copy")) {
                for (Map.Entry<String, JsonElement> copy : each.getAsJsonObject("copy").entrySet()) {
                    record.add(copy.getKey(), parent.has(copy.getValue().getAsString())
                            ? parent.get(copy.getValue().getAsString()).deepCopy() : JsonNull.INSTANCE);
                }
            }
            String id = store.newId();
            record.addProperty("id", id);
            for (String idKey : Store.text(each, "idKey").split(",")) {
                record.addProperty(idKey, id);
            }
            record.addProperty("createTime", time(System.currentTimeMillis()));
            record.addProperty("createUser", userId);
            for (String collection : Store.text(each, "collection").split(",")) {
                store.put(collection, record);
            }
        }
    }

    /**
     * "from"：{"collection", "key": "参数=字段", "fields"}：从另一集合里该字段等于参数的记录把这些字段抄进 record
     * （"字段=源字段" 抄源记录里另一名字的字段）
     */
    private static void copyFrom(Store store, JsonObject route, JsonObject params, JsonObject record) {
        if (route == null || !route.has("from")) {
            return;
        }
        JsonObject from = route.getAsJsonObject("from");
        String[] key = aliased(Store.text(from, "key"));
        JsonObject source = store.find(Store.text(from, "collection"), key[1], Store.text(params, key[0]));
        for (JsonElement field : from.getAsJsonArray("fields")) {
            String[] names = aliased(field.getAsString());
            if (source != null && source.has(names[1])) {
                record.add(names[0], source.get(names[1]).deepCopy());
            }
        }
    }

    /**
     * "parent"：{"collection", "key", "field", "value", "set", "count"}：与改过的记录 key 相同的记录的 field 都等于 value 时，
     * 父集合里 key 相同的那条合并进 set（如一个任务的点位都完成了，任务也完成）；"count"：{字段: 值}，父记录的这个字段
     * 为该字段等于这个值的记录数（如异常地点数）
     */
    private static void finishParent(Store store, String collection, JsonObject record, JsonObject parent) {
        String key = Store.text(parent, "key");
        String id = Store.text(record, key);
        JsonObject count = parent.has("count") ? parent.getAsJsonObject("count") : new JsonObject();
        JsonObject fields = new JsonObject();
        count.keySet().forEach(field -> fields.addProperty(field, 0));
        boolean all = true;
        for (JsonObject sibling : store.list(collection)) {
            if (!id.equals(Store.text(sibling, key))) {
                continue;
            }
            all &= Store.text(parent, "value").equals(Store.text(sibling, Store.text(parent, "field")));
            for (String field : count.keySet()) {
                if (Store.text(count, field).equals(Store.text(sibling, field))) {
                    fields.addProperty(field, fields.get(field).getAsInt() + 1);
                }
            }
        }
        if (all) {
            stamped(parent.getAsJsonObject("set")).entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
        }
        if (fields.size() > 0) {
            store.update(Store.text(parent, "collection"), key, id, fields);
        }
    }

    /** 登录：mobile 找用户，password 是 App 送来的 MD5（小写十六进制），与种子里明文密码的 MD5 比较 */
    private Answer login(JsonObject params) {
        String mobile = Store.text(params, "mobile");
        JsonObject user = gateway.store().find("users", "mobile", mobile);
        if (user == null) {
            return answer(200, refuse("账号不存在"));
        }
        if (!md5(Store.text(user, "password")).equalsIgnoreCase(Store.text(params, "password"))) {
            return answer(200, refuse("账号或密码错误"));
        }
        return ok(loginEntity(user, gateway.sessions().issue(Store.text(user, "id"))));
    }

    /** 表单 grant_type=refresh_token&refresh_token=...：换一对新令牌，无效时 401 */
    private Answer refresh(JsonObject params) {
        Sessions.Grant grant = gateway.sessions().refresh(Store.text(params, "refresh_token"));
        JsonObject user = grant == null ? null : gateway.store().get("users", grant.userId);
        if (user == null) {
            return unauthorized();
        }
        return ok(loginEntity(user, grant));
    }

    /** LoginEntity 的字段 */
    private static JsonObject loginEntity(JsonObject user, Sessions.Grant grant) {
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", grant.accessToken);
        login.addProperty("refreshToken", grant.refreshToken);
        login.addProperty("tenantId", Store.text(user, "tenantId"));
        login.addProperty("userId", Store.text(user, "id"));
        for (String key : new String[]{"account", "userName", "nickName", "realName", "avatar", "enterpriseName", "clientId"}) {
            login.addProperty(key, Store.text(user, key));
        }
        login.addProperty("expiresTime", time(grant.accessExpires));
        login.addProperty("expiresIn", String.valueOf(Sessions.ACCESS_MILLIS / 1000));
        login.addProperty("refreshExpiresTime", time(grant.refreshExpires));
        login.addProperty("refreshExpiresIn", String.valueOf(Sessions.REFRESH_MILLIS / 1000));
        return login;
    }

    private Answer upload(Gateway.Request request, JsonObject route, String collection, String userId) {
        JsonArray saved = new JsonArray();
        for (Gateway.Part part : request.files) {
            String id = gateway.store().newId();
            String url = gateway.baseUrl() + "/files/" + id + "/" + part.fileName;
            // a clip or a photo by the file itself (its name's extension), not by the type the app labels it with
            String type = URLConnection.guessContentTypeFromName(part.fileName);
            type = type == null ? part.contentType : type;
            files.put(id, new StoredFile(type, part.bytes));
            JsonObject record = request.params.deepCopy();
            record.addProperty("id", id);
            record.addProperty("name", part.name);
            record.addProperty("fileName", part.fileName);
            record.addProperty("size", part.bytes.length);
            record.addProperty("url", url);
            record.addProperty("link", url);
            if (type.startsWith("image/")) {
                record.addProperty("fileType", 1);
            } else if (type.startsWith("video/")) {
                record.addProperty("fileType", 2);
            }
            record.addProperty("createUser", userId);
            saved.add(gateway.store().put(collection, record));
            if (route != null && route.has("userField")) {
                JsonObject link = new JsonObject();
                link.addProperty(Store.text(route, "userField"), url);
                gateway.store().update("users", "id", userId, link);
            }
            if (route != null && route.has("onto")) {
                // "onto"：{"collection", "key", "field"}：文件的 {sourceUrl, sourceType} 写进那条记录的 field
                JsonObject onto = route.getAsJsonObject("onto");
                JsonObject vo = new JsonObject();
                vo.add(Store.text(onto, "field"), source(record));
                gateway.store().update(Store.text(onto, "collection"), Store.text(onto, "key"),
                        Store.text(request.params, Store.text(onto, "key")), vo);
            }
        }
        if (route != null && route.has("many") && route.get("many").getAsBoolean()) {
            return ok(saved);
        }
        if (!Store.text(route, "field").isEmpty() && saved.size() > 0) {
            return ok(saved.get(0).getAsJsonObject().get(Store.text(route, "field")));
        }
        return ok(saved.size() == 0 ? JsonNull.INSTANCE : saved.get(0));
    }

    private Answer file(String route) {
        String[] segments = route.split("/");
        StoredFile file = segments.length > 1 ? files.get(segments[1]) : null;
        if (file == null) {
            return answer(404, refuse("文件不存在"));
        }
        Answer answer = new Answer();
        answer.bytes = file.bytes;
        answer.contentType = file.contentType;
        return answer;
    }

    private boolean isOpen(String route) {
        synchronized (this) {
            return open.contains(route);
        }
    }

    /** 路由配置：先找完全相同的键，再找以 "/*" 结尾、是其前缀的键（余下部分作为 id 参数） */
    private synchronized JsonObject lookup(Gateway.Request request) {
        if (routes.has(request.route)) {
            return routes.getAsJsonObject(request.route);
        }
        for (Map.Entry<String, JsonElement> entry : routes.entrySet()) {
            String key = entry.getKey();
            if (key.endsWith("/*") && request.route.startsWith(key.substring(0, key.length() - 1))) {
                if (!request.params.has("id")) {
                    request.params.addProperty("id", request.route.substring(key.length() - 1));
                }
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 方法名的动词：开头或结尾的整词（queryDeviceAdd 取开头的 query，noteAdd 取结尾的 Add），
     * 不认识时为 ""
     */
    static String verb(String method) {
        for (String[] verb : VERBS) {
            String word = verb[0];
            if (method.startsWith(word)
                    && (method.length() == word.length() || !Character.isLowerCase(method.charAt(word.length())))) {
                return verb[1];
            }
        }
        for (String[] verb : VERBS) {
            String word = Character.toUpperCase(verb[0].charAt(0)) + verb[0].substring(1);
            if (method.endsWith(word)) {
                return verb[1];
            }
        }
        return "";
    }

    /** "set" / "setBy"：路由给定的字段值（setBy 按参数的值选）写进记录 */
    private static void setFields(JsonObject route, JsonObject record) {
        if (route == null) {
            return;
        }
        List<JsonObject> sets = new ArrayList<>();
        if (route.has("set")) {
            sets.add(stamped(route.getAsJsonObject("set")));
        }
        if (route.has("setBy")) {
            for (Map.Entry<String, JsonElement> by : route.getAsJsonObject("setBy").entrySet()) {
                String value = whole(Store.text(record, by.getKey()));
                JsonObject byValue = by.getValue().getAsJsonObject();
                if (byValue.has(value)) {
                    sets.add(stamped(byValue.getAsJsonObject(value)));
                }
            }
        }
        for (JsonObject set : sets) {
            for (Map.Entry<String, JsonElement> entry : set.entrySet()) {
                record.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
        if (route.has("span")) {
            span(route.getAsJsonObject("span"), record);
        }
        if (route.has("sources")) {
            // "sources": {参数: 字段}：送来的文件（{url, fileType} 或链接）存成字段里的 {sourceUrl, sourceType}
            for (Map.Entry<String, JsonElement> source : route.getAsJsonObject("sources").entrySet()) {
                JsonElement sent = record.get(source.getKey());
                if (sent == null || !sent.isJsonArray()) {
                    continue;
                }
                JsonArray stored = new JsonArray();
                for (JsonElement file : sent.getAsJsonArray()) {
                    stored.add(source(file));
                }
                record.add(source.getValue().getAsString(), stored);
            }
        }
    }

    /** 一个文件（{url, fileType} 或链接）的 {sourceUrl, sourceType}：链接的类型按它的扩展名，与上传的一样 */
    private static JsonObject source(JsonElement file) {
        JsonObject vo = new JsonObject();
        vo.addProperty("sourceUrl", file.isJsonObject() ? Store.text(file.getAsJsonObject(), "url") : file.getAsString());
        if (file.isJsonObject() && file.getAsJsonObject().has("fileType")) {
            vo.add("sourceType", file.getAsJsonObject().get("fileType"));
        } else if (!file.isJsonObject() && fileType(file.getAsString()) > 0) {
            vo.addProperty("sourceType", fileType(file.getAsString()));
        }
        return vo;
    }

    /** 按名字的扩展名：照片 1，视频 2，都不是时 0 */
    private static int fileType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? 0 : type.startsWith("image/") ? 1 : type.startsWith("video/") ? 2 : 0;
    }

    /**
     * "span"：{"begin", "end", "fields": {字段: 写法}}：由记录的起止时间（yyyy-MM-dd HH:mm[:ss]，没有起时为现在）写出字段：
     * dates 日期（跨天时为"起~止"）、hours 时段 HH:mm-HH:mm、whole 整段、end 止时本身、rest 到止时的剩余时长（天或小时）
     */
    private static void span(JsonObject span, JsonObject record) {
        Date end = parse(Store.text(record, Store.text(span, "end")));
        if (end == null) {
            return;
        }
        Date begin = parse(Store.text(record, Store.text(span, "begin")));
        begin = begin == null ? new Date() : begin;
        String from = new SimpleDateFormat("yyyy-MM-dd").format(begin);
        String to = new SimpleDateFormat("yyyy-MM-dd").format(end);
        String start = new SimpleDateFormat("HH:mm").format(begin);
        String stop = new SimpleDateFormat("HH:mm").format(end);
        long left = Math.max(0, end.getTime() - System.currentTimeMillis()) / 3_600_000;
        for (Map.Entry<String, JsonElement> field : span.getAsJsonObject("fields").entrySet()) {
            switch (field.getValue().getAsString()) {
                case "dates":
                    record.addProperty(field.getKey(), from.equals(to) ? from : from + "~" + to);
                    break;
                case "hours":
                    record.addProperty(field.getKey(), start + "-" + stop);
                    break;
                case "whole":
                    record.addProperty(field.getKey(), from + " " + start + "-" + to + " " + stop);
                    break;
                case "end":
                    record.addProperty(field.getKey(), Store.text(record, Store.text(span, "end")));
                    break;
                default:
                    record.addProperty(field.getKey(), left >= 24 ? left / 24 + "天" : left + "小时");
                    break;
            }
        }
    }

    private static Date parse(String time) {
        for (String format : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(format).parse(time);
            } catch (java.text.ParseException e) {
                // the next format
            }
        }
        return null;
    }

    /** "shape"：{回答的字段: 记录的字段，"*" 为整条记录}，get 按实体的形状回答（如任务放在 qualityAllocatedVO 下） */
    private static JsonElement shaped(JsonObject record, JsonObject route) {
        if (route == null || !route.has("shape")) {
            return record;
        }
        JsonObject shaped = new JsonObject();
        for (Map.Entry<String, JsonElement> as : route.getAsJsonObject("shape").entrySet()) {
            String field = as.getValue().getAsString();
            shaped.add(as.getKey(), "*".equals(field) ? record : record.has(field) ? record.get(field) : JsonNull.INSTANCE);
        }
        return shaped;
    }

    /**
     * update 写进一条记录的字段：值 "$+1" 为记录里该字段加 1（如整改次数）；"step"：{"field", 及 set、sources、userName}
     * 时，送来的参数另作一步（按这些选项写上时间、文件、当前用户）加进记录的 field 列表（如处理记录）
     */
    private static JsonObject ownFields(Store store, JsonObject current, JsonObject fields, JsonObject route,
                                        JsonObject params, String userId) {
        if (current == null) {
            return fields;
        }
        JsonObject own = fields.deepCopy();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            if ("$+1".equals(Store.text(fields, entry.getKey()))) {
                String have = Store.text(current, entry.getKey());
                own.addProperty(entry.getKey(), (have.isEmpty() ? 0 : (long) Double.parseDouble(have)) + 1);
            }
        }
        if (route != null && route.has("step")) {
            JsonObject stepRoute = route.getAsJsonObject("step");
            String field = Store.text(stepRoute, "field");
            JsonObject step = params.deepCopy();
            setFields(stepRoute, step);
            stampUser(store, stepRoute, step, userId);
            step.addProperty("id", store.newId());
            JsonArray steps = current.has(field) && current.get(field).isJsonArray() ? current.getAsJsonArray(field) : new JsonArray();
            steps.add(step);
            own.add(field, steps);
        }
        return own;
    }

    /** "mine"：该字段（文本或数组）含当前用户的记录；"match"：这些字段与参数相同的记录（projectId 见下） */
    private List<JsonObject> select(List<JsonObject> records, JsonObject route, Gateway.Request request, String userId) {
        String mine = Store.text(route, "mine");
        JsonArray match = route != null && route.has("match") ? route.getAsJsonArray("match") : new JsonArray();
        List<JsonObject> selected = new ArrayList<>();
        List<String> own = projectsOf(gateway.store(), userId);
        for (JsonObject record : records) {
            if (!mine.isEmpty() && record.has(mine) && !contains(record.get(mine), userId)) {
                continue;
            }
            String others = Store.text(route, "others");
            if (!others.isEmpty() && record.has(others) && contains(record.get(others), userId)) {
                continue;
            }
            boolean keep = true;
            if (route != null && route.has("where")) {
                for (Map.Entry<String, JsonElement> entry : route.getAsJsonObject("where").entrySet()) {
                    if (!entry.getValue().getAsString().equals(Store.text(record, entry.getKey()))) {
                        keep = false;
                    }
                }
            }
            for (JsonElement key : route != null && route.has("like") ? route.getAsJsonArray("like") : new JsonArray()) {
                // "参数=字段"：字段含另一名字的参数（如开门记录的 openTime 含所选月份 openDoorDate）
                String[] names = aliased(key.getAsString());
                String wanted = Store.text(request.params, names[0]);
                keep &= wanted.isEmpty() || Store.text(record, names[1]).contains(wanted);
            }
            for (JsonElement key : match) {
                // "参数=字段"：参数与记录里另一名字的字段比较
                String[] names = aliased(key.getAsString());
                String name = names[0];
                String field = names[1];
                // "参数~字段"：参数是逗号分隔的一组值，字段是其中之一
                boolean among = name.contains("~");
                field = among ? name.substring(name.indexOf('~') + 1) : field;
                name = among ? name.substring(0, name.indexOf('~')) : name;
                String wanted = Store.text(request.params, name);
                if ("projectId".equals(name)) {
                    // 没送 projectId 时取 Project-Id 头，送了空的（全部项目）时为用户的全部项目；不是用户的项目、一个也没有时不列
                    String asked = request.params.has(name) ? wanted : request.header("Project-Id");
                    wanted = request.params.has(name) && wanted.isEmpty() ? String.join(",", own) : own.contains(asked) ? asked : "";
                    among = true;
                    keep &= !wanted.isEmpty();
                }
                String have = Store.text(record, field);
                if (!wanted.isEmpty() && !have.isEmpty()
                        && !(among ? java.util.Arrays.asList(wanted.split(",")).contains(have) : wanted.equals(have))) {
                    keep = false;
                }
            }
            if (keep) {
                selected.add(record);
            }
        }
        return selected;
    }

    /** 用户的项目（projects 里 userIds 含他的）的 projectId */
    static List<String> projectsOf(Store store, String userId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject project : store.list("projects")) {
            if (project.has("userIds") && contains(project.get("userIds"), userId)) {
                ids.add(Store.text(project, "projectId"));
            }
        }
        return ids;
    }

    /**
     * "children": {"field", "collection", "on", "has", "sum"}：把另一集合里 on 字段与本记录相同（且有 has 字段）的记录
     * 作为数组放进本记录的 field；"sum"：{字段: 子记录的字段}，本记录的这个字段为子记录该字段之和（如处罚总分）
     */
    private static void withChildren(JsonObject record, JsonObject route, Store store) {
        if (route == null || !route.has("children")) {
            return;
        }
        JsonObject children = route.getAsJsonObject("children");
        String on = Store.text(children, "on");
        String has = Store.text(children, "has");
        JsonArray array = new JsonArray();
        for (JsonObject child : store.list(Store.text(children, "collection"))) {
            if (Store.text(child, on).equals(Store.text(record, on)) && (has.isEmpty() || child.has(has))) {
                array.add(child);
            }
        }
        record.add(Store.text(children, "field"), array);
        for (Map.Entry<String, JsonElement> sum : (children.has("sum") ? children.getAsJsonObject("sum") : new JsonObject()).entrySet()) {
            long total = 0;
            for (JsonElement child : array) {
                String value = Store.text(child.getAsJsonObject(), sum.getValue().getAsString());
                total += value.isEmpty() ? 0 : Math.round(Double.parseDouble(value));
            }
            record.addProperty(sum.getKey(), total);
        }
    }

    /**
     * "tally"：{"collection", "on", "field", "counts": {值: 字段}}：本记录的这些字段为另一集合里 on 字段与本记录相同、
     * field 为该值的记录数（如任务的核查标准里达标、未达标的条数）
     */
    private static void tally(JsonObject record, JsonObject route, Store store) {
        if (route == null || !route.has("tally")) {
            return;
        }
        JsonObject tally = route.getAsJsonObject("tally");
        String on = Store.text(tally, "on");
        for (Map.Entry<String, JsonElement> count : tally.getAsJsonObject("counts").entrySet()) {
            int n = 0;
            for (JsonObject other : store.list(Store.text(tally, "collection"))) {
                n += Store.text(other, on).equals(Store.text(record, on))
                        && count.getKey().equals(whole(Store.text(other, Store.text(tally, "field")))) ? 1 : 0;
            }
            record.addProperty(count.getValue().getAsString(), n);
        }
    }

    /** A number that came back from JSON as a double ("1.0") written as the whole number it is ("1") */
    private static String whole(String value) {
        return value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
    }

    /** "as"：{字段: 新名}：回答的列表里每项的这些字段也以新名给出（如设备的楼层 floorName 作梯控的 ladderName） */
    private static JsonElement renamed(JsonElement answer, JsonObject route) {
        if (answer == null || !answer.isJsonArray() || !route.has("as")) {
            return answer;
        }
        JsonArray items = answer.getAsJsonArray().deepCopy();
        for (JsonElement item : items) {
            for (Map.Entry<String, JsonElement> as : route.getAsJsonObject("as").entrySet()) {
                if (item.isJsonObject() && item.getAsJsonObject().has(as.getKey())) {
                    item.getAsJsonObject().add(as.getValue().getAsString(), item.getAsJsonObject().get(as.getKey()).deepCopy());
                }
            }
        }
        return items;
    }

    /** "名=另一名" 的两个名字；没有 "=" 时两个都是它 */
    private static String[] aliased(String name) {
        int eq = name.indexOf('=');
        return eq < 0 ? new String[]{name, name} : new String[]{name.substring(0, eq), name.substring(eq + 1)};
    }

    private static boolean contains(JsonElement field, String value) {
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) {
                if (!element.isJsonNull() && value.equals(element.getAsString())) {
                    return true;
                }
            }
            return false;
        }
        return !field.isJsonNull() && value.equals(field.getAsString());
    }

    static boolean wantsPage(JsonObject params) {
        return params.has("current") || params.has("pageNum") || params.has("pageIndex");
    }

    /**
     * 分页：页码取 current / pageNum / pageIndex（从 1 起），每页条数取 size / pageSize（默认 10）。
     * 回答 {listKey: 本页记录, "total", "pages", "current", "size"}，即 PaginationEntity 的形状。
     */
    static JsonObject page(List<JsonObject> records, JsonObject params, String listKey) {
        int current = Math.max(1, number(params, 1, "current", "pageNum", "pageIndex"));
        int size = number(params, 10, "size", "pageSize");
        if (size < 1) {
            size = 10;
        }
        int total = records.size();
        JsonArray rows = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(total, current * size); i++) {
            rows.add(records.get(i));
        }
        JsonObject page = new JsonObject();
        page.add(listKey, rows);
        page.addProperty("total", total);
        page.addProperty("pages", (total + size - 1) / size);
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    static int number(JsonObject params, int fallback, String... keys) {
        for (String key : keys) {
            String text = Store.text(params, key);
            if (!text.isEmpty()) {
                try {
                    return (int) Double.parseDouble(text);
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    static JsonObject refuse(String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("state", false);
        body.addProperty("code", "400");
        body.addProperty("msg", msg);
        return body;
    }

    /** HTTP 401：令牌无效或过期 */
    private static Answer unauthorized() {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("code", "401");
        body.addProperty("msg", "请重新登录");
        return answer(401, body);
    }

    static Answer ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("state", true);
        body.addProperty("code", "200");
        body.addProperty("msg", "操作成功");
        body.add("data", data);
        return answer(200, body);
    }

    static Answer answer(int status, JsonObject body) {
        Answer answer = new Answer();
        answer.status = status;
        answer.json = body;
        return answer;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
