/*
 * Stands in for the app's payment backend (分账 / 提现 / 下单): balances, withdrawals, withdrawal records, collection
 * records and payment orders, kept in the gateway's store. An order is created unpaid and stays unpaid: nothing here
 * marks it paid (a test may change the stored order itself).
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付类接口的 op（seed-splitting.json 的路由）：
 * balances（signId 的余额账户，msg 为路由的 "msg"，即消息余额）、
 * withdraw（验证码不是发给 phone 的时拒绝"验证码错误"；按 type 找余额账户：金额超出可提现金额时拒绝，否则扣减余额并记一条提现记录）、
 * records（提现记录：txState 对应 txStatus，分页回答 data + parms）、
 * collection（分账收款记录：按 tradeType、项目 houseId 与 timeType 的时间段汇总，回答 collectMap + chartList）、
 * transactions（分账交易明细：按 tradType、项目 projectId 与 startTime～endTime，分页回答 data + parms + extend 合计）、
 * order（下单：存一条 payStatus 0 的订单，回答 PAYURL 即二维码内容）、
 * accountAdd / accountUpdate / accountPassword（提现账户，见 account）。
 * 在 App 里注册的企业随之有各余额类型（集合 balanceTypes）的余额账户，余额为 0，提现账户还没有通道（open）。
 */
final class Billing {

    private Billing() {
    }

    static Routes.Answer handle(String op, Store store, JsonObject route, JsonObject params, String collection, String userId) {
        switch (op) {
            case "balances":
                return balances(store, route, params, collection);
            case "withdraw":
                return withdraw(store, route, params, collection, userId);
            case "records":
                return records(store, params, collection);
            case "collection":
                return collection(store, params, collection);
            case "transactions":
                return transactions(store, params, collection);
            case "accountAdd":
            case "accountUpdate":
            case "accountPassword":
                return account(op, store, params, collection);
            default:
                return order(store, params, collection, userId);
        }
    }

    private static Routes.Answer balances(Store store, JsonObject route, JsonObject params, String collection) {
        JsonArray data = new JsonArray();
        for (JsonObject balance : store.list(collection)) {
            if (same(params, balance, "signId")) {
                data.add(balance);
            }
        }
        JsonObject body = body(true, route.has("msg") ? Store.text(route, "msg") : "0.0");
        body.add("data", data);
        return answer(body);
    }

    /** "balances"：余额账户集合；"accounts"：提现账户集合（按参数 id 找，有 password 时核对）；code 须是发给 phone 的验证码 */
    private static Routes.Answer withdraw(Store store, JsonObject route, JsonObject params, String collection, String userId) {
        if (!Routes.codeMatches(store, params, "phone")) {
            return refuse("验证码错误");
        }
        JsonObject account = store.get(Store.text(route, "accounts"), Store.text(params, "id"));
        if (account == null) {
            return refuse("提现账户不存在");
        }
        if (!Store.text(account, "password").isEmpty() && !Store.text(account, "password").equals(Store.text(params, "password"))) {
            return refuse("提现密码错误");
        }
        JsonObject balance = null;
        for (JsonObject candidate : store.list(Store.text(route, "balances"))) {
            if (same(params, candidate, "signId") && Store.text(candidate, "balanceType").equals(Store.text(params, "type"))) {
                balance = candidate;
            }
        }
        if (balance == null) {
            return refuse("余额账户不存在");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(Store.text(params, "txMoney"));
        } catch (NumberFormatException e) {
            return refuse("提现金额有误");
        }
        BigDecimal available = money(balance, "realWtxMoney");
        if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
            return refuse("提现金额不能大于可提现金额" + plain(available) + "元");
        }
        JsonObject changed = new JsonObject();
        changed.addProperty("realWtxMoney", plain(available.subtract(amount)));
        changed.addProperty("wtxMoney", plain(money(balance, "wtxMoney").subtract(amount)));
        changed.addProperty("totalMoney", plain(money(balance, "totalMoney").subtract(amount)));
        changed.addProperty("ytxMoney", plain(money(balance, "ytxMoney").add(amount)));
        store.update(Store.text(route, "balances"), "id", Store.text(balance, "id"), changed);
        JsonObject accountMoney = new JsonObject();
        accountMoney.addProperty("wtxMoney", plain(available.subtract(amount)));
        store.update(Store.text(route, "accounts"), "id", Store.text(account, "id"), accountMoney);

        JsonObject record = new JsonObject();
        record.addProperty("id", store.newId());
        record.addProperty("signId", Store.text(params, "signId"));
        record.addProperty("txStatus", 0);
        record.addProperty("withdrawalCanal", account.has("withdrawalCanal") ? account.get("withdrawalCanal").getAsInt() : 1);
        record.addProperty("txTime", time(new Date()));
        record.addProperty("txMoney", plain(amount));
        record.addProperty("txName", Store.text(params, "txName"));
        record.addProperty("txAccount", Store.text(params, "txAccount"));
        record.addProperty("systemNo", "TX" + System.currentTimeMillis());
        record.addProperty("caozuoPeople", Store.text(params, "caozuoren"));
        record.addProperty("createUser", userId);
        store.put(collection, record);
        JsonObject body = body(true, "提现申请已提交");
        body.add("data", record);
        return answer(body);
    }

    /**
     * 提现账户（collection 里 id 为参数 ppwId 的一条）：accountAdd 给它加上通道（withdrawalCanal、parameter1–3，支付宝的
     * parameter1 为"支付宝"）和提现密码 password；accountUpdate 换它的通道（有提现密码时核对 password）；accountPassword 把提现密码改成 password。
     * 都先核对发给 phone 的验证码，与提现一样。
     */
    private static Routes.Answer account(String op, Store store, JsonObject params, String collection) {
        if (!Routes.codeMatches(store, params, "phone")) {
            return refuse("验证码错误");
        }
        JsonObject account = store.get(collection, Store.text(params, "ppwId"));
        if (account == null || !same(params, account, "signId")) {
            return refuse("提现账户不存在");
        }
        if ("accountUpdate".equals(op) && !Store.text(account, "password").isEmpty()
                && !Store.text(account, "password").equals(Store.text(params, "password"))) {
            return refuse("提现密码错误");
        }
        JsonObject changed = new JsonObject();
        if (!"accountPassword".equals(op)) {
            changed.addProperty("withdrawalCanal", number(params, "withdrawalCanal", 1));
            for (String key : new String[]{"parameter1", "parameter2", "parameter3"}) {
                changed.addProperty(key, Store.text(params, key));
            }
            if (number(params, "withdrawalCanal", 1) == 0 && Store.text(params, "parameter1").isEmpty()) {
                // 支付宝 has no bank row on the form: the channel's name stands there, so the account is complete
                // (the splitting home withdraws only from an account with all three parameters)
                changed.addProperty("parameter1", "支付宝");
            }
        }
        if (!"accountUpdate".equals(op)) {
            changed.addProperty("password", Store.text(params, "password"));
        }
        store.update(collection, "id", Store.text(account, "id"), changed);
        return answer(body(true, "操作成功"));
    }

    /** 新企业（signId）的余额账户：balanceTypes 的每种一个，余额为 0；各带一个还没有通道的提现账户（手机号 phone） */
    static void open(Store store, String signId, String phone) {
        List<JsonObject> types = store.list("balanceTypes");
        // the last first: lists show the newest first, so the balances keep the order of their types
        for (int i = types.size() - 1; i >= 0; i--) {
            JsonObject type = types.get(i);
            JsonObject balance = new JsonObject();
            balance.addProperty("id", store.newId());
            balance.addProperty("signId", signId);
            balance.add("balanceType", type.get("balanceType"));
            balance.addProperty("remark", Store.text(type, "remark"));
            balance.addProperty("type", "11");
            for (String key : new String[]{"totalMoney", "realWtxMoney", "wtxMoney", "yfzMoney", "ytxMoney", "dfzMoney",
                    "serviceChargeMoney"}) {
                balance.addProperty(key, "0.00");
            }
            store.put("fzBalances", balance);
            JsonObject account = new JsonObject();
            account.addProperty("id", store.newId());
            account.addProperty("signId", signId);
            account.add("withdrawalType", type.get("balanceType"));
            account.addProperty("withdrawalTypeName", Store.text(type, "withdrawalTypeName"));
            account.addProperty("phone", phone);
            account.addProperty("wtxMoney", "0.00");
            store.put("withdrawalAccounts", account);
        }
    }

    private static Routes.Answer records(Store store, JsonObject params, String collection) {
        List<JsonObject> selected = new ArrayList<>();
        String state = Store.text(params, "txState");
        for (JsonObject record : store.list(collection)) {
            if (same(params, record, "signId") && (state.isEmpty() || state.equals(Store.text(record, "txStatus")))) {
                selected.add(0, record);
            }
        }
        return answer(page(selected, params));
    }

    /**
     * timeType：1 本周、2 本月（按日）、3 本年（按月）、4 startTime 至 endTime（按日）。记录的 collectionDate 缺省时
     * 为今天往前 daysAgo 天。
     */
    private static Routes.Answer collection(Store store, JsonObject params, String collection) {
        String timeType = Store.text(params, "timeType");
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        String start;
        String end = "9999-12-31";
        if ("2".equals(timeType)) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            start = day(from.getTime());
        } else if ("3".equals(timeType)) {
            from.set(Calendar.DAY_OF_YEAR, 1);
            start = day(from.getTime());
        } else if ("4".equals(timeType)) {
            start = head(Store.text(params, "startTime"));
            end = Store.text(params, "endTime").isEmpty() ? end : head(Store.text(params, "endTime"));
        } else {
            from.setFirstDayOfWeek(Calendar.MONDAY);
            from.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            start = day(from.getTime());
        }
        boolean byMonth = "3".equals(timeType);
        String tradeType = Store.text(params, "tradeType");
        String houseId = Store.text(params, "houseId");
        Map<String, BigDecimal[]> rows = new TreeMap<>();
        BigDecimal payTotal = BigDecimal.ZERO;
        BigDecimal jsTotal = BigDecimal.ZERO;
        for (JsonObject record : store.list(collection)) {
            if ((!tradeType.isEmpty() && !tradeType.equals(Store.text(record, "tradeType")))
                    || (!houseId.isEmpty() && !houseId.equals(Store.text(record, "projectId")))) {
                continue;
            }
            String date = Store.text(record, "collectionDate");
            if (date.isEmpty()) {
                Calendar when = Calendar.getInstance();
                when.add(Calendar.DAY_OF_YEAR, -number(record, "daysAgo", 0));
                date = day(when.getTime());
            }
            if (date.compareTo(start) < 0 || date.compareTo(end) > 0) {
                continue;
            }
            String key = byMonth ? date.substring(0, 7) : date;
            BigDecimal[] sums = rows.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = sums[0].add(money(record, "payTotal"));
            sums[1] = sums[1].add(money(record, "jsTotal"));
            payTotal = payTotal.add(money(record, "payTotal"));
            jsTotal = jsTotal.add(money(record, "jsTotal"));
        }
        JsonArray chartList = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> row : rows.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("collectionDate", row.getKey());
            item.addProperty("collectionType", byMonth ? "2" : "1");
            item.addProperty("chartDate", row.getKey().substring(5));
            item.addProperty("payTotal", plain(row.getValue()[0]));
            item.addProperty("jsTotal", plain(row.getValue()[1]));
            chartList.add(item);
        }
        JsonObject collectMap = new JsonObject();
        collectMap.addProperty("payTotal", plain(payTotal));
        collectMap.addProperty("jsTotal", plain(jsTotal));
        JsonObject data = new JsonObject();
        data.add("collectMap", collectMap);
        data.add("chartList", chartList);
        JsonObject body = body(true, "操作成功");
        body.add("data", data);
        return answer(body);
    }

    private static Routes.Answer transactions(Store store, JsonObject params, String collection) {
        String tradType = Store.text(params, "tradType");
        String projectId = Store.text(params, "projectId");
        String start = Store.text(params, "startTime");
        String end = Store.text(params, "endTime");
        List<JsonObject> selected = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal totalJs = BigDecimal.ZERO;
        BigDecimal service = BigDecimal.ZERO;
        for (JsonObject record : store.list(collection)) {
            JsonObject row = record.deepCopy();
            if (Store.text(row, "createTime").isEmpty()) {
                Calendar when = Calendar.getInstance();
                when.add(Calendar.DAY_OF_YEAR, -number(row, "daysAgo", 0));
                row.addProperty("createTime", time(when.getTime()));
            }
            String created = Store.text(row, "createTime");
            if ((!tradType.isEmpty() && !tradType.equals(Store.text(row, "tradType")))
                    || (!projectId.isEmpty() && !projectId.equals(Store.text(row, "projectId")))
                    || (!start.isEmpty() && created.compareTo(start) < 0)
                    || (!end.isEmpty() && created.substring(0, Math.min(created.length(), end.length())).compareTo(end) > 0)) {
                continue;
            }
            selected.add(row);
            total = total.add(money(row, "payTotalMoney"));
            totalJs = totalJs.add(money(row, "jsMoney"));
            service = service.add(money(row, "serviceMoney"));
        }
        JsonObject body = page(selected, params);
        JsonObject extend = new JsonObject();
        extend.addProperty("totalMoney", plain(total));
        extend.addProperty("totalJsMoney", plain(totalJs));
        extend.addProperty("serviceMoney", plain(service));
        body.add("extend", extend);
        return answer(body);
    }

    /** data（本页）+ parms（pageCount/pageIndex/pageSize/totalCount），页码 pageIndex 从 1 起 */
    private static JsonObject page(List<JsonObject> selected, JsonObject params) {
        int size = Math.max(1, number(params, "pageSize", 10));
        int index = Math.max(1, number(params, "pageIndex", 1));
        JsonArray rows = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(selected.size(), index * size); i++) {
            rows.add(selected.get(i));
        }
        JsonObject parms = new JsonObject();
        parms.addProperty("pageCount", (selected.size() + size - 1) / size);
        parms.addProperty("pageIndex", index);
        parms.addProperty("pageSize", size);
        parms.addProperty("totalCount", selected.size());
        JsonObject body = body(true, "操作成功");
        body.add("data", rows);
        body.add("parms", parms);
        return body;
    }

    /** 下单：订单存为未支付（payStatus 0），二维码内容指向这张订单 */
    private static Routes.Answer order(Store store, JsonObject params, String collection, String userId) {
        JsonObject order = params.deepCopy();
        String id = store.newId();
        order.addProperty("id", id);
        order.addProperty("payStatus", 0);
        order.addProperty("createTime", time(new Date()));
        order.addProperty("createUser", userId);
        String qr = "wuguanbang://pay?orderId=" + id + "&amount=" + Store.text(params, "receivedAmount");
        order.addProperty("qrContent", qr);
        store.put(collection, order);
        JsonObject data = new JsonObject();
        data.addProperty("PAYURL", qr);
        data.addProperty("orderId", id);
        JsonObject body = body(true, "操作成功");
        body.addProperty("success", true);
        body.add("data", data);
        return answer(body);
    }

    private static boolean same(JsonObject params, JsonObject record, String key) {
        String wanted = Store.text(params, key);
        return wanted.isEmpty() || Store.text(record, key).isEmpty() || wanted.equals(Store.text(record, key));
    }

    private static BigDecimal money(JsonObject record, String key) {
        try {
            return new BigDecimal(Store.text(record, key));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int number(JsonObject object, String key, int fallback) {
        try {
            return (int) Double.parseDouble(Store.text(object, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String head(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static String time(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static JsonObject body(boolean ok, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("success", ok);
        body.addProperty("state", ok);
        body.addProperty("code", ok ? "200" : "400");
        body.addProperty("msg", msg);
        return body;
    }

    private static Routes.Answer refuse(String msg) {
        return answer(body(false, msg));
    }

    private static Routes.Answer answer(JsonElement body) {
        Routes.Answer answer = new Routes.Answer();
        answer.json = body;
        return answer;
    }
}
