/*
 * Stands in for the app's backend: the charging-pile calls that compute (a device added or edited with its sockets, a
 * socket switched on or off, a device's socket states, its charging records by day, the device, recharge and consumption
 * analyses, a project's settings saved), used by the routes of seed-charging.json.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 充电桩的计算：插座状态（"deviceStates"，每台设备一条，deviceSocketData.socketDataList 里每个插座的 socketState，
 * 通电中的插座另有 userAccount、startTime）；设备（"chargeDevices"）的在用、空闲插座数 useStateNum、leisureStateNum 由插座状态数出；
 * 充电记录（"socketUseDetails"，每次充电一条：projectId、deviceNum、socketNum、userAccount、createTime、consumeMoney、useElectric、
 * electricMoney、profit…）；充值记录（"rechargeUsers"：projectId、userAccount、createTime、payMoney、giveMoney、payWay…）。
 */
final class Charging {

    private Charging() {
    }

    /** op 为充电桩的计算时回答，否则为 null */
    static Routes.Answer handle(Gateway gateway, JsonObject route, String op, JsonObject params, String userId) {
        Store store = gateway.store();
        String deviceNum = Store.text(params, "deviceNum");
        switch (op) {
            case "chargeDeviceAdd": {
                // 新设备：列表读的安装位置 areaData 即送来的 deviceAddr，项目名取自项目；插座数量个插座（都空闲），计数由此数出
                JsonObject device = params.deepCopy();
                String id = store.newId();
                device.addProperty("id", id);
                device.addProperty("deviceId", id);
                device.addProperty("areaData", Store.text(params, "deviceAddr"));
                device.addProperty("projectName",
                        Store.text(store.find("chargeProjects", "projectId", Store.text(params, "projectId")), "projectName"));
                device.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                store.put("chargeDevices", device);
                return Routes.ok(sockets(store, device));
            }
            case "chargeDeviceEdit": {
                // 改设备：项目名是它自己项目的（送来的 projectName 是 App 当前项目的），插座随插座数量增减，计数由此数出
                JsonObject device = store.update("chargeDevices", "deviceId", Store.text(params, "deviceId"), params);
                if (device == null) {
                    return Routes.answer(200, Routes.refuse("记录不存在"));
                }
                JsonObject name = new JsonObject();
                name.addProperty("projectName",
                        Store.text(store.find("chargeProjects", "projectId", Store.text(device, "projectId")), "projectName"));
                return Routes.ok(sockets(store, store.update("chargeDevices", "deviceId", Store.text(device, "deviceId"), name)));
            }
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
                count(store, deviceNum);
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
                // 设备的插座分析由设备与其充电记录算出，插孔详情取自插座状态；各插座的使用次数与时长取自 dateType 所选的
                // 过去那些天里的充电记录
                JsonObject device = store.find("deviceStates", "deviceNum", deviceNum);
                JsonObject added = store.find("chargeDevices", "deviceNum", deviceNum);
                if (added == null) {
                    return Routes.ok(JsonNull.INSTANCE);
                }
                JsonObject analysis = analysis(store, added);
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
                Map<String, List<JsonObject>> uses = group(charges(store, deviceNum, since(params)), r -> Store.text(r, "socketNum"));
                List<JsonObject> rank = new ArrayList<>();
                JsonArray values = new JsonArray();
                for (Map.Entry<String, List<JsonObject>> socket : uses.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("socketName", socket.getKey() + "号插座");
                    row.addProperty("useCount", String.valueOf(socket.getValue().size()));
                    row.addProperty("useTime", hours(socket.getValue()));
                    rank.add(row);
                    values.add(value(socket.getKey() + "号", String.valueOf(socket.getValue().size())));
                }
                rank.sort((a, b) -> Integer.compare(number(b, "useCount"), number(a, "useCount")));
                JsonArray rows = new JsonArray();
                rank.forEach(rows::add);
                analysis.add("socketRankList", rows);
                for (JsonElement icon : analysis.getAsJsonArray("icons")) {
                    icon.getAsJsonObject().add("iconValueVOList", values);
                }
                return Routes.ok(analysis);
            }
            case "chargeDeviceAnalysis": {
                // 设备分析：所选项目（没选时全部项目）的设备；计数取自设备与其插座，排行（充电次数、时长）与使用率（用过的插座
                // 占全部插座）取自 dateType 所选的过去那些天里各设备的充电记录
                String projectId = Store.text(params, "projectId");
                String since = since(params);
                List<JsonObject> rank = new ArrayList<>();
                JsonArray rates = new JsonArray();
                int online = 0;
                int sockets = 0;
                int used = 0;
                int free = 0;
                for (JsonObject device : store.list("chargeDevices")) {
                    if (projectId.isEmpty() || projectId.equals(Store.text(device, "projectId"))) {
                        online += "1".equals(Store.text(device, "deviceState")) ? 1 : 0;
                        sockets += number(device, "socketNum");
                        used += number(device, "useStateNum");
                        free += number(device, "leisureStateNum");
                        List<JsonObject> charges = charges(store, Store.text(device, "deviceNum"), since);
                        JsonObject row = new JsonObject();
                        row.addProperty("deviceName", Store.text(device, "deviceName"));
                        row.addProperty("deviceNum", Store.text(device, "deviceNum"));
                        row.addProperty("userCount", String.valueOf(charges.size()));
                        row.addProperty("useTime", hours(charges));
                        rank.add(row);
                        rates.add(value(Store.text(device, "deviceNum"), String.valueOf(group(charges, r -> Store.text(r, "socketNum"))
                                .size() * 100 / Math.max(1, number(device, "socketNum")))));
                    }
                }
                rank.sort((a, b) -> Integer.compare(number(b, "userCount"), number(a, "userCount")));
                JsonObject analysis = new JsonObject();
                analysis.addProperty("deviceCount", String.valueOf(rank.size()));
                analysis.addProperty("onLineDevice", String.valueOf(online));
                analysis.addProperty("offLineDevice", String.valueOf(rank.size() - online));
                analysis.addProperty("socketCount", String.valueOf(sockets));
                analysis.addProperty("occupySocketCount", String.valueOf(used));
                analysis.addProperty("notOccupySocketCount", String.valueOf(free));
                JsonArray rows = new JsonArray();
                rank.forEach(rows::add);
                analysis.add("deviceRankVOList", rows);
                JsonArray icons = new JsonArray();
                icons.add(chart("设备使用率", "%", rates));
                analysis.add("icons", icons);
                return Routes.ok(analysis);
            }
            case "chargeSetEdit": {
                // 项目设置存回；项目列表读的启用状态 projectDisable 与计费类型 projectType 随之
                String projectId = Store.text(params, "projectId");
                JsonObject set = store.update("chargeProjectSets", "projectId", projectId, params);
                if (set == null) {
                    return Routes.answer(200, Routes.refuse("记录不存在"));
                }
                JsonObject status = new JsonObject();
                if (set.has("projectDisable")) {
                    status.add("projectDisable", set.get("projectDisable"));
                }
                if (set.has("projectType")) {
                    // 列表的 projectType：电动自行车 1、新能源汽车 2，两样都有时 3
                    int types = 0;
                    for (JsonElement type : set.getAsJsonArray("projectType")) {
                        types |= (int) type.getAsDouble();
                    }
                    status.addProperty("projectType", types);
                }
                store.update("chargeProjects", "projectId", projectId, status);
                return Routes.ok(set);
            }
            case "chargeRechargeAnalysis":
                return Routes.ok(rechargeAnalysis(store, params));
            case "chargeConsumptionAnalysis":
                return Routes.ok(consumptionAnalysis(store, params, userId));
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

    /**
     * 充值分析：dateTime（日 yyyy-MM-dd、月 yyyy-MM 或年 yyyy）里的充值记录（选了项目时只取该项目的）之和：金额 payMent、笔数
     * orderNum、赠送 giveMoney，比上一期的增长 growthEater（上一期没有充值时不给），各项目的排名（充值人数是不同的账号数），
     * 充值明细，按下一级时间的充值趋势与按支付方式 payWay 的占比；没有记录的一期都是 0
     */
    private static JsonObject rechargeAnalysis(Store store, JsonObject params) {
        String when = Store.text(params, "dateTime");
        String projectId = Store.text(params, "projectId");
        Predicate<String> chosen = id -> projectId.isEmpty() || projectId.equals(id);
        List<JsonObject> records = inPeriod(store, "rechargeUsers", when, chosen);
        JsonObject analysis = new JsonObject();
        String paid = sum(records, "payMoney");
        analysis.addProperty("payMent", paid);
        analysis.addProperty("orderNum", String.valueOf(records.size()));
        analysis.addProperty("giveMoney", sum(records, "giveMoney"));
        BigDecimal before = new BigDecimal(sum(inPeriod(store, "rechargeUsers", previous(when), chosen), "payMoney"));
        if (before.signum() > 0) {
            analysis.addProperty("growthEater", growth(new BigDecimal(paid), before));
        }
        List<JsonObject> rank = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> project : group(records, r -> Store.text(r, "projectId")).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("projectId", project.getKey());
            row.addProperty("projectName", Store.text(store.find("chargeProjects", "projectId", project.getKey()), "projectName"));
            row.addProperty("rechargeNum", String.valueOf(group(project.getValue(), r -> Store.text(r, "userAccount")).size()));
            row.addProperty("userPayMent", sum(project.getValue(), "payMoney"));
            rank.add(row);
        }
        rank.sort((a, b) -> new BigDecimal(Store.text(b, "userPayMent")).compareTo(new BigDecimal(Store.text(a, "userPayMent"))));
        JsonArray rows = new JsonArray();
        rank.forEach(rows::add);
        analysis.add("chargeProjectRankVO", rows);
        JsonArray details = new JsonArray();
        records.forEach(details::add);
        analysis.add("chargeUserRechargeVO", details);
        JsonArray icons = new JsonArray();
        icons.add(chart("充值趋势", 2, group(records, unitOf(when)), "payMoney"));
        icons.add(chart("支付方式", 1, group(records, r -> Store.text(r, "payWay")), "payMoney"));
        analysis.add("iconList", icons);
        return analysis;
    }

    /** 集合里时间以 when 开头、项目合 project 的记录（充值、充电记录），按时间先后 */
    private static List<JsonObject> inPeriod(Store store, String collection, String when, Predicate<String> project) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject record : store.list(collection)) {
            if (!when.isEmpty() && Store.text(record, "createTime").startsWith(when)
                    && project.test(Store.text(record, "projectId"))) {
                records.add(record);
            }
        }
        records.sort((a, b) -> Store.text(a, "createTime").compareTo(Store.text(b, "createTime")));
        return records;
    }

    /** 趋势按下一级时间：年按月（"11"），月按日（"11-01"），日按时（"20"） */
    private static Function<JsonObject, String> unitOf(String when) {
        int from = when.length() == 10 ? 11 : 5;
        int to = when.length() == 4 ? 7 : when.length() == 7 ? 10 : 13;
        return r -> Store.text(r, "createTime").substring(from, to);
    }

    /** 比上一期增长的百分比（上一期不为 0） */
    private static String growth(BigDecimal now, BigDecimal before) {
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 1, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * 消费分析：dateTime（日 yyyy-MM-dd、月 yyyy-MM 或年 yyyy）里的充电记录（选了项目时只取该项目的，没选时取用户的全部项目的）之和：
     * 消费总额 consumeMoney、次数 consumeNum、平均消费 avgConsumeMoney、用电量 useElectric、电费 electricMoney、总利润 totalProfit、
     * 利润率 profitMargin（利润占消费的百分比），比上一期的增长 growthRate（上一期没有消费时不给），各项目的消费排名，
     * 消费明细（这一期的充电记录），按下一级时间的消费趋势；没有记录的一期都是 0
     */
    private static JsonObject consumptionAnalysis(Store store, JsonObject params, String userId) {
        String when = Store.text(params, "dateTime");
        String projectId = Store.text(params, "projectId");
        List<String> projects = projectId.isEmpty() ? Routes.projectsOf(store, userId) : List.of(projectId);
        List<JsonObject> records = inPeriod(store, "socketUseDetails", when, projects::contains);
        JsonObject analysis = new JsonObject();
        BigDecimal consumed = new BigDecimal(sum(records, "consumeMoney"));
        BigDecimal profit = new BigDecimal(sum(records, "profit"));
        analysis.addProperty("consumeMoney", consumed.toPlainString());
        analysis.addProperty("consumeNum", String.valueOf(records.size()));
        analysis.addProperty("avgConsumeMoney", records.isEmpty() ? "0" : consumed.divide(BigDecimal.valueOf(records.size()), 2,
                RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        analysis.addProperty("useElectric", sum(records, "useElectric"));
        analysis.addProperty("electricMoney", sum(records, "electricMoney"));
        analysis.addProperty("totalProfit", profit.toPlainString());
        analysis.addProperty("profitMargin", consumed.signum() == 0 ? "0" : profit.multiply(BigDecimal.valueOf(100))
                .divide(consumed, 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        BigDecimal before = new BigDecimal(sum(inPeriod(store, "socketUseDetails", previous(when), projects::contains),
                "consumeMoney"));
        if (before.signum() > 0) {
            analysis.addProperty("growthRate", growth(consumed, before));
        }
        List<JsonObject> rank = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> project : group(records, r -> Store.text(r, "projectId")).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("projectId", project.getKey());
            row.addProperty("projectName", Store.text(store.find("chargeProjects", "projectId", project.getKey()), "projectName"));
            row.addProperty("consumNum", String.valueOf(project.getValue().size()));
            row.addProperty("consumMoney", sum(project.getValue(), "consumeMoney"));
            rank.add(row);
        }
        rank.sort((a, b) -> new BigDecimal(Store.text(b, "consumMoney")).compareTo(new BigDecimal(Store.text(a, "consumMoney"))));
        JsonArray rows = new JsonArray();
        rank.forEach(rows::add);
        analysis.add("projectComsumRankVOS", rows);
        JsonArray details = new JsonArray();
        records.forEach(details::add);
        analysis.add("chargeConsumerDetailsVOS", details);
        JsonArray icons = new JsonArray();
        icons.add(chart("消费趋势", 2, group(records, unitOf(when)), "consumeMoney"));
        analysis.add("iconList", icons);
        return analysis;
    }

    /** 上一期：上一年、上个月或前一天 */
    private static String previous(String when) {
        String pattern = when.length() == 4 ? "yyyy" : when.length() == 7 ? "yyyy-MM" : "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(when));
            calendar.add(when.length() == 4 ? Calendar.YEAR : when.length() == 7 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, -1);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> records, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> groups = new TreeMap<>();
        for (JsonObject record : records) {
            groups.computeIfAbsent(key.apply(record), k -> new ArrayList<>()).add(record);
        }
        return groups;
    }

    /** 一张图（IconListDTO）：每组一点，值为其记录的 field（充值金额、消费金额）之和 */
    private static JsonObject chart(String title, int type, Map<String, List<JsonObject>> groups, String field) {
        JsonArray values = new JsonArray();
        groups.forEach((name, group) -> values.add(value(name, sum(group, field))));
        JsonObject chart = chart(title, "元", values);
        chart.addProperty("type", type);
        return chart;
    }

    /** 一张柱状图（type 3）：这些点，单位 unit */
    private static JsonObject chart(String title, String unit, JsonArray values) {
        JsonObject chart = new JsonObject();
        chart.addProperty("title", title);
        chart.addProperty("subtitle", "");
        chart.addProperty("subtitleName", "");
        chart.addProperty("unit", unit);
        chart.addProperty("type", 3);
        chart.add("iconValueVOList", values);
        chart.add("subtitleVOList", new JsonArray());
        return chart;
    }

    private static JsonObject value(String name, String value) {
        JsonObject point = new JsonObject();
        point.addProperty("name", name);
        point.addProperty("value", value);
        return point;
    }

    /**
     * 设备的插座状态记录按设备的插座数量 socketNum 重排：编号在数量以内的插座保持原状态，新添的空闲，多出的去掉；
     * 回答计过数的设备
     */
    private static JsonObject sockets(Store store, JsonObject device) {
        String deviceNum = Store.text(device, "deviceNum");
        JsonObject states = store.find("deviceStates", "deviceNum", deviceNum);
        JsonArray sockets = new JsonArray();
        for (int i = 1; i <= number(device, "socketNum"); i++) {
            JsonObject socket = states == null ? null : socket(states, String.valueOf(i));
            if (socket == null) {
                socket = new JsonObject();
                socket.addProperty("socketNum", String.valueOf(i));
                socket.addProperty("socketState", 0);
            }
            sockets.add(socket);
        }
        JsonObject data = states == null ? new JsonObject() : states.getAsJsonObject("deviceSocketData");
        data.addProperty("deviceNum", deviceNum);
        data.addProperty("deviceName", Store.text(device, "deviceName"));
        data.add("socketDataList", sockets);
        states = states == null ? new JsonObject() : states;
        states.addProperty("deviceNum", deviceNum);
        states.add("deviceSocketData", data);
        store.put("deviceStates", states);
        return count(store, deviceNum);
    }

    /** 设备的分析：安装时间、运行天数取自它的 createTime，金额是它的充电记录之和 */
    private static JsonObject analysis(Store store, JsonObject device) {
        JsonObject analysis = new JsonObject();
        String installed = Store.text(device, "createTime");
        installed = installed.length() < 10 ? "" : installed.substring(0, 10);
        List<JsonObject> charges = charges(store, Store.text(device, "deviceNum"), "");
        analysis.addProperty("deviceNum", Store.text(device, "deviceNum"));
        analysis.addProperty("deviceName", Store.text(device, "deviceName"));
        analysis.addProperty("deviceType", number(device, "deviceClassification"));
        analysis.addProperty("installTime", installed);
        analysis.addProperty("openDays", String.valueOf(daysSince(installed)));
        analysis.addProperty("consumeMoney", sum(charges, "consumeMoney"));
        analysis.addProperty("electricMoney", sum(charges, "electricMoney"));
        analysis.addProperty("totalProfit", sum(charges, "profit"));
        JsonArray icons = new JsonArray();
        icons.add(chart("插座使用次数", "次", new JsonArray()));
        analysis.add("icons", icons);
        return analysis;
    }

    /** 设备 deviceNum 自 since 那天（yyyy-MM-dd，"" 为全部）起的充电记录 */
    private static List<JsonObject> charges(Store store, String deviceNum, String since) {
        List<JsonObject> charges = new ArrayList<>();
        for (JsonObject record : store.list("socketUseDetails")) {
            if (deviceNum.equals(Store.text(record, "deviceNum")) && Store.text(record, "createTime").compareTo(since) >= 0) {
                charges.add(record);
            }
        }
        return charges;
    }

    /**
     * 各充电项目的在线、离线设备数（项目列表读的 onLine、offLine）由其设备的 deviceState（1 在线）数出，已运营天数 operatingDays
     * 是自开始日期 createTimeStr 起的天数，用户数 totalUserNum 是其充值与充电记录里不同的账号数，写进项目
     */
    static void countDevices(Store store) {
        for (JsonObject project : store.list("chargeProjects")) {
            String projectId = Store.text(project, "projectId");
            int online = 0;
            int all = 0;
            for (JsonObject device : store.list("chargeDevices")) {
                if (projectId.equals(Store.text(device, "projectId"))) {
                    all++;
                    online += number(device, "deviceState") == 1 ? 1 : 0;
                }
            }
            List<JsonObject> records = new ArrayList<>(store.list("rechargeUsers"));
            records.addAll(store.list("socketUseDetails"));
            records.removeIf(r -> !projectId.equals(Store.text(r, "projectId")));
            JsonObject counts = new JsonObject();
            counts.addProperty("onLine", String.valueOf(online));
            counts.addProperty("offLine", String.valueOf(all - online));
            counts.addProperty("operatingDays", String.valueOf(daysSince(Store.text(project, "createTimeStr"))));
            counts.addProperty("totalUserNum", String.valueOf(group(records, r -> Store.text(r, "userAccount")).size()));
            store.update("chargeProjects", "projectId", Store.text(project, "projectId"), counts);
        }
    }

    /** 设备的在用、空闲插座数（列表读的 useStateNum、leisureStateNum）由其插座状态数出，写进设备；回答设备 */
    private static JsonObject count(Store store, String deviceNum) {
        JsonObject device = store.find("deviceStates", "deviceNum", deviceNum);
        int used = 0;
        int all = 0;
        for (JsonElement socket : device == null ? new JsonArray()
                : device.getAsJsonObject("deviceSocketData").getAsJsonArray("socketDataList")) {
            all++;
            used += "1".equals(Store.text(socket.getAsJsonObject(), "socketState")) ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("useStateNum", String.valueOf(used));
        counts.addProperty("leisureStateNum", String.valueOf(all - used));
        return store.update("chargeDevices", "deviceNum", deviceNum, counts);
    }

    /** 从 day（yyyy-MM-dd）到今天的天数，没有日期时 0 */
    private static long daysSince(String day) {
        try {
            return (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day).getTime()) / 86_400_000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** dateType 0～3 所选的过去 30、60、180、360 天从哪天起（yyyy-MM-dd） */
    private static String since(JsonObject params) {
        int[] days = {30, 60, 180, 360};
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_YEAR, -days[Math.max(0, Math.min(3, number(params, "dateType")))]);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(from.getTime());
    }

    /** 充电记录 startTime 到 endTime 的总时长，如 "6小时30分" */
    private static String hours(List<JsonObject> records) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long minutes = 0;
        for (JsonObject record : records) {
            try {
                minutes += (format.parse(Store.text(record, "endTime")).getTime()
                        - format.parse(Store.text(record, "startTime")).getTime()) / 60_000L;
            } catch (ParseException e) {
                // a charge still going has no end yet
            }
        }
        return minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分" : "");
    }

    private static int number(JsonObject object, String key) {
        return Routes.number(object, 0, key);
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
