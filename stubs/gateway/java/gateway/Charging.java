/*
 * Stands in for the app's backend: the charging-pile calls that compute (a socket switched on or off, a device's
 * socket states, its charging records by day), used by the routes of seed-charging.json.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 充电桩的计算：插座状态（"deviceStates"，每台设备一条，deviceSocketData.socketDataList 里每个插座的 socketState，
 * 通电中的插座另有 userAccount、startTime）；充电记录（"socketUseDetails"，每次充电一条：deviceNum、socketNum、createTime、
 * consumeMoney、useElectric、electricMoney、profit…）。
 */
final class Charging {

    private Charging() {
    }

    /** op 为充电桩的计算时回答，否则为 null */
    static Routes.Answer handle(Gateway gateway, JsonObject route, String op, JsonObject params, String userId) {
        Store store = gateway.store();
        String deviceNum = Store.text(params, "deviceNum");
        switch (op) {
            case "chargeElectric": {
                // 通电（路由 "state" 1）记下开的人和时间，断电（0）清掉，插座列表与通电缓存都由此而来
                JsonObject device = store.find("deviceStates", "deviceNum", deviceNum);
                JsonObject socket = device == null ? null : socket(device, Store.text(params, "socketNum"));
                if (socket == null) {
                    return Routes.answer(200, Routes.refuse("插座不存在"));
                }
                int state = route.get("state").getAsInt();
                socket.addProperty("socketState", state);
                socket.remove("userAccount");
                socket.remove("startTime");
                if (state == 1) {
                    JsonObject user = store.get("users", userId);
                    socket.addProperty("userAccount", Store.text(user, "mobile"));
                    socket.addProperty("startTime",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                }
                store.put("deviceStates", device);
                return Routes.ok(JsonNull.INSTANCE);
            }
            case "chargeSocket": {
                // 插座的通电缓存：通电中时带 userAccount、startTime
                JsonObject device = store.find("deviceStates", "deviceNum", deviceNum);
                JsonObject socket = device == null ? null : socket(device, Store.text(params, "socketNum"));
                if (socket != null) {
                    socket.addProperty("deviceNum", deviceNum);
                }
                return Routes.ok(socket == null ? JsonNull.INSTANCE : socket);
            }
            case "chargeSocketAnalysis": {
                // 设备的插座分析，插孔详情取自插座状态
                JsonObject analysis = store.find("socketAnalysis", "deviceNum", deviceNum);
                JsonObject device = store.find("deviceStates", "deviceNum", deviceNum);
                if (analysis == null) {
                    return Routes.ok(JsonNull.INSTANCE);
                }
                JsonArray states = new JsonArray();
                if (device != null) {
                    for (JsonElement socket : device.getAsJsonObject("deviceSocketData").getAsJsonArray("socketDataList")) {
                        JsonObject state = new JsonObject();
                        state.add("socketNum", socket.getAsJsonObject().get("socketNum"));
                        state.add("socketState", socket.getAsJsonObject().get("socketState"));
                        states.add(state);
                    }
                }
                analysis.add("socketStatelist", states);
                return Routes.ok(analysis);
            }
            case "chargeUseDetails":
                return Routes.ok(useDetails(store, route, params, deviceNum));
            default:
                return null;
        }
    }

    /**
     * 设备在 dateTime（月，或某天）里的充电记录，一页，带合计 totalMoney；路由 "byDay" 时每天合成一行
     * （充电次数、用过的插座占全部插座的利用率、金额之和）
     */
    private static JsonObject useDetails(Store store, JsonObject route, JsonObject params, String deviceNum) {
        String when = Store.text(params, "dateTime");
        when = when.length() > 10 ? when.substring(0, 10) : when;
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.list("socketUseDetails")) {
            if (deviceNum.equals(Store.text(record, "deviceNum")) && Store.text(record, "createTime").startsWith(when)) {
                records.add(record);
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("totalConsumeMoney", sum(records, "consumeMoney"));
        total.addProperty("totalElectricMoney", sum(records, "electricMoney"));
        total.addProperty("totalProfit", sum(records, "profit"));
        if (route.has("byDay") && route.get("byDay").getAsBoolean()) {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject record : records) {
                days.computeIfAbsent(Store.text(record, "createTime").substring(0, 10), k -> new ArrayList<>()).add(record);
            }
            JsonObject device = store.find("chargeDevices", "deviceNum", deviceNum);
            int sockets = Math.max(1, (int) Double.parseDouble(Store.text(device, "socketNum").isEmpty() ? "1" : Store.text(device, "socketNum")));
            records = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("deviceNum", deviceNum);
                row.addProperty("createTime", day.getKey());
                row.addProperty("useCount", String.valueOf(day.getValue().size()));
                row.addProperty("devieUtilization", day.getValue().stream()
                        .map(r -> Store.text(r, "socketNum")).distinct().count() * 100 / sockets + "%");
                for (String field : new String[]{"consumeMoney", "useElectric", "electricMoney", "profit"}) {
                    row.addProperty(field, sum(day.getValue(), field));
                }
                records.add(row);
            }
        }
        JsonObject page = Routes.page(records, params, "records");
        page.add("totalMoney", total);
        return page;
    }

    private static String sum(List<JsonObject> records, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject record : records) {
            String value = Store.text(record, field);
            sum = sum.add(new BigDecimal(value.isEmpty() ? "0" : value));
        }
        return sum.stripTrailingZeros().toPlainString();
    }

    /** 设备状态记录里编号为 socketNum 的插座（改它即改记录），没有时为 null */
    private static JsonObject socket(JsonObject device, String socketNum) {
        for (JsonElement socket : device.getAsJsonObject("deviceSocketData").getAsJsonArray("socketDataList")) {
            if (socketNum.equals(Store.text(socket.getAsJsonObject(), "socketNum"))) {
                return socket.getAsJsonObject();
            }
        }
        return null;
    }
}
