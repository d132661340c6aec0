/*
 * Stands in for the app's backend: what each call does, by the routes of seed.json and the verb of
 * the service method's name.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接口的处理。seed.json 的 "routes" 按路径（如 "common/noteAdd"）给出 op 和集合，以 "/*" 结尾的键匹配
 * 其下所有路径（余下部分作 id）；没有配置的路径按方法名（路径最后一段）的动词：
 * list/query/get/select/page/find/search → list，add/save/insert/submit/create → add，
 * update/edit/modify → update，delete/remove/del → delete，集合名即方法名；带文件的 multipart 为 upload。
 * <p>
 * op：login、refresh、user（当前用户）、menu（工作台菜单）、value（回答路由里的 data）、
 * list（"mine" 字段含当前用户、"match" 字段与参数相同的记录；参数带 current/pageNum/pageIndex 或
 * "paged":true 时分页，列表放在 "listKey"（默认 data）下）、get（按 "idKey" 取一条）、
 * add、update（按 idKey 合并）、delete（按 idKey 或 ids）、upload（"many":true 时回答列表）。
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
        Store store = gateway.store();
        JsonObject params = request.params;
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
            case "value":
                return ok(route.has("data") ? route.get("data").deepCopy() : JsonNull.INSTANCE);
            case "list": {
                List<JsonObject> records = select(store.list(collection), route, request, userId);
                boolean paged = route != null && route.has("paged")
                        ? route.get("paged").getAsBoolean() : wantsPage(params);
                if (paged) {
                    String listKey = Store.text(route, "listKey");
                    return ok(page(records, params, listKey.isEmpty() ? "data" : listKey));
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
                        return ok(record);
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
            case "add": {
                JsonObject record = params.deepCopy();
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
                return ok(store.put(collection, record));
            }
            case "update": {
                JsonObject record = store.update(collection, idKey, Store.text(params, idKey), params);
                return record == null ? answer(200, refuse("记录不存在")) : ok(record);
            }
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
            case "upload":
                return upload(request, route, collection.equals(method) ? "files" : collection, userId);
            default:
                Answer computed = Parking.handle(gateway, op, params, userId);
                if (computed != null) {
                    return computed;
                }
                if (logged.add(request.route)) {
                    System.out.println("gateway: no route for " + request.route + ", answering data null");
                }
                return ok(JsonNull.INSTANCE);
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
            files.put(id, new StoredFile(part.contentType, part.bytes));
            JsonObject record = request.params.deepCopy();
            record.addProperty("id", id);
            record.addProperty("name", part.name);
            record.addProperty("fileName", part.fileName);
            record.addProperty("size", part.bytes.length);
            record.addProperty("url", url);
            record.addProperty("link", url);
            if (part.contentType.startsWith("image/")) {
                record.addProperty("fileType", 1);
            } else if (part.contentType.startsWith("video/")) {
                record.addProperty("fileType", 2);
            }
            record.addProperty("createUser", userId);
            saved.add(gateway.store().put(collection, record));
        }
        if (route != null && route.has("many") && route.get("many").getAsBoolean()) {
            return ok(saved);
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

    /** "mine"：该字段（文本或数组）含当前用户的记录；"match"：这些字段与参数相同的记录（projectId 也看 Project-Id 头） */
    private static List<JsonObject> select(List<JsonObject> records, JsonObject route, Gateway.Request request, String userId) {
        String mine = Store.text(route, "mine");
        JsonArray match = route != null && route.has("match") ? route.getAsJsonArray("match") : new JsonArray();
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject record : records) {
            if (!mine.isEmpty() && record.has(mine) && !contains(record.get(mine), userId)) {
                continue;
            }
            boolean keep = true;
            for (JsonElement key : match) {
                String name = key.getAsString();
                String wanted = Store.text(request.params, name);
                if (wanted.isEmpty() && "projectId".equals(name)) {
                    wanted = request.header("Project-Id");
                }
                String have = Store.text(record, name);
                if (!wanted.isEmpty() && !have.isEmpty() && !wanted.equals(have)) {
                    keep = false;
                }
            }
            if (keep) {
                selected.add(record);
            }
        }
        return selected;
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

    private static int number(JsonObject params, int fallback, String... keys) {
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

    private static Answer ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "200");
        body.addProperty("msg", "操作成功");
        body.add("data", data);
        return answer(200, body);
    }

    private static Answer answer(int status, JsonObject body) {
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
