/*
 * Stands in for the app's backend: the parking calls that compute (card prices and end dates,
 * renewals, entry and exit records), used by the routes of seed-parking.json.
 */
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * 停车的计算：月卡规则（"cardRules"：id、parkingId、cardTypeName、cardPrice 每月每车位）、月卡（"parkingCards"，
 * 以 cardId 为键）、出入记录（"carRecords"）。价格 = 单价 × 月数 × 车位数，选了优惠（"cardDiscounts" 里 id 为参数
 * discountId 的一条）时再乘它的折扣 discount；到期日 = 开始日 + 月数。
 * 月卡的费用由 PaymentActivity 去收：新办、续费和要补差价（收款）的月卡变更都回答 payState 1（待缴费）与账单 billTempId，
 * 不在这里记为已付；续费、这样的变更在其账单的订单付了之后才生效（renewPaid）。月卡变更按两种月卡的单价与剩余天数算出
 * 补差价（changeMoney）和方式（changeType 1 收款、2 退款、3 变更）：变更即时换卡，退款在选了退款方式之后换卡。在场车辆的计数（countBePresent）从出入记录数出。
 * 移动岗亭：车道上的车（"gateCars"，以 gateId 为键，车场 parkingId、车牌、出口的应缴 needFee），放行或开闸后车道空出，
 * 车的出入记录随之写下；首页的计数都从出入记录和车场的车位数（spaceTotal）算出。出入记录列表的车主姓名、电话取自车的月卡；
 * 只有生效中（monthCardStatus 1）、未过期的月卡算数，待缴费、已过期的卡的车是临时车。
 * 岗亭收款码（"gateQrCodes"，以 gateId 为键）：每次刷新换一个码，回答一张二维码图片的链接（路由 parking/gateQrImage，不要登录）。
 */
final class Parking {

    private Parking() {
    }

    /** op 为停车的计算时回答，否则为 null */
    static Routes.Answer handle(Gateway gateway, String op, JsonObject params, String userId) {
        Store store = gateway.store();
        switch (op) {
            case "parkingCardCost": {
                JsonObject rule = store.get("cardRules", Store.text(params, "cardRuleId"));
                if (rule == null) {
                    return refuse("月卡类型不存在");
                }
                return ok(new com.google.gson.JsonPrimitive(
                        price(store, params, rule, number(params, "monthNum"), number(params, "parkingNum"))));
            }
            case "parkingCardEndTime": {
                JsonObject data = new JsonObject();
                data.addProperty("endTime", plusMonths(Store.text(params, "startTime"), number(params, "monthNum")));
                return ok(data);
            }
            case "parkingCardAdd": {
                JsonObject rule = store.get("cardRules", Store.text(params, "cardRuleId"));
                if (rule == null) {
                    return refuse("月卡类型不存在");
                }
                JsonObject card = params.deepCopy();
                String id = store.newId();
                card.addProperty("id", id);
                card.addProperty("cardId", id);
                card.addProperty("cardName", Store.text(rule, "cardTypeName"));
                card.addProperty("cardTypeName", Store.text(rule, "cardTypeName"));
                card.addProperty("endTime", plusMonths(Store.text(params, "startTime"), number(params, "monthNum")));
                card.addProperty("totalPrice", price(store, params, rule, number(params, "monthNum"), number(params, "parkingNum")));
                card.addProperty("monthCardStatus", 5);
                card.addProperty("monthCardStatusText", "待缴费");
                card.addProperty("billTempId", store.newId());
                card.addProperty("createUser", userId);
                validity(card);
                store.put("parkingCards", card);
                return ok(bill(card, Store.text(card, "totalPrice")));
            }
            case "parkingCardContinueCost": {
                JsonObject card = store.find("parkingCards", "cardId", Store.text(params, "cardId"));
                JsonObject rule = card == null ? null : store.get("cardRules", Store.text(card, "cardRuleId"));
                if (rule == null) {
                    return refuse("月卡不存在");
                }
                return ok(new com.google.gson.JsonPrimitive(
                        price(store, params, rule, number(params, "continueMonthNum"), number(card, "parkingNum"))));
            }
            case "parkingCardContinue": {
                renewPaid(store);
                JsonObject card = store.find("parkingCards", "cardId", Store.text(params, "cardId"));
                JsonObject rule = card == null ? null : store.get("cardRules", Store.text(card, "cardRuleId"));
                if (rule == null) {
                    return refuse("月卡不存在");
                }
                // billed unpaid: the end date stays until the bill is paid (renewPaid)
                int months = number(params, "monthNum");
                JsonObject change = new JsonObject();
                change.addProperty("renewMonths", months);
                change.addProperty("changeCardId", "");
                change.addProperty("billTempId", store.newId());
                JsonObject saved = store.update("parkingCards", "cardId", Store.text(card, "cardId"), change);
                return ok(bill(saved, price(store, params, rule, months, number(card, "parkingNum"))));
            }
            case "parkingComboChangeMoney": {
                JsonObject card = store.find("parkingCards", "cardId", Store.text(params, "cardId"));
                JsonObject rule = store.get("cardRules", Store.text(params, "cardRuleId"));
                if (card == null || rule == null) {
                    return refuse(card == null ? "月卡不存在" : "月卡类型不存在");
                }
                return ok(change(store, card, rule));
            }
            case "parkingComboChange": {
                renewPaid(store);
                JsonObject card = store.find("parkingCards", "cardId", Store.text(params, "cardId"));
                JsonObject rule = store.get("cardRules", Store.text(params, "changeCardId"));
                if (card == null || rule == null) {
                    return refuse(card == null ? "月卡不存在" : "月卡类型不存在");
                }
                JsonObject change = change(store, card, rule);
                int type = number(change, "changeType");
                if (type == 2 && Store.text(params, "refundWayId").isEmpty()) {
                    return refuse("请选择退款方式");
                }
                if (type != 1) {
                    // 变更 at once; 退款 once the refund's way is chosen (the app asks for it first)
                    return ok(changePlan(store, card, rule));
                }
                // 收款: billed unpaid, the plan changes once the bill is paid (renewPaid)
                JsonObject pending = new JsonObject();
                pending.addProperty("changeCardId", Store.text(rule, "id"));
                pending.addProperty("renewMonths", 0);
                pending.addProperty("billTempId", store.newId());
                return ok(bill(store.update("parkingCards", "cardId", Store.text(card, "cardId"), pending),
                        Store.text(change, "changeMoney")));
            }
            case "parkingEntryExit":
                passed(store, params, userId);
                return ok(JsonNull.INSTANCE);
            case "parkingMoveBox":
                return ok(moveBox(store, params));
            case "parkingGateCar":
                return ok(lane(store, Store.text(params, "gateId")));
            case "parkingOpenGate":
            case "parkingRelease": {
                // 闸门开 (status 2) lets the lane's car through; 离场缴费 (type 3, the fee paid in cash), 离场免费 (2)
                // let it out, 离场取消 (1) turns it back into the lot; either way it is off the lane. 量车开/关 (status 1/0)
                // only set the lane's detector.
                JsonObject lane = store.find("gateCars", "gateId", Store.text(params, "gateId"));
                if (lane == null) {
                    return refuse("通道不存在");
                }
                String carNumber = Store.text(lane, "carNumber");
                boolean release = "parkingRelease".equals(op);
                if (!release && !"2".equals(Store.text(params, "status"))) {
                    JsonObject change = new JsonObject();
                    change.addProperty("status", Store.text(params, "status"));
                    store.update("gateCars", "gateId", Store.text(lane, "gateId"), change);
                    return ok(JsonNull.INSTANCE);
                }
                if (release && (carNumber.isEmpty() || !carNumber.equals(Store.text(params, "carNumber")))) {
                    return refuse("通道上没有该车辆");
                }
                if (!carNumber.isEmpty() && !(release && "1".equals(Store.text(params, "type")))) {
                    JsonObject pass = new JsonObject();
                    pass.addProperty("projectId", Store.text(params, "projectId"));
                    for (String key : new String[]{"parkingId", "gateId", "carNumber", "plateColour"}) {
                        pass.addProperty(key, Store.text(lane, key));
                    }
                    pass.addProperty("isExit", "2".equals(Store.text(lane, "ioType")) ? 1 : 2);
                    pass.addProperty("payMoney", release && "3".equals(Store.text(params, "type")) ? Store.text(lane, "needFee") : "0");
                    passed(store, pass, userId);
                }
                JsonObject empty = new JsonObject();
                for (String key : new String[]{"id", "parkingId", "gateId", "gateName", "ioType", "status"}) {
                    if (lane.has(key)) {
                        empty.add(key, lane.get(key));
                    }
                }
                store.put("gateCars", empty);
                return ok(JsonNull.INSTANCE);
            }
            case "parkingRecords": {
                // the lot's records, the owner's name and phone from the car's card where it has one
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject record : store.list("carRecords")) {
                    boolean keep = true;
                    for (String key : new String[]{"projectId", "parkingId", "isExit", "cardType", "carNumber"}) {
                        String wanted = Store.text(params, key);
                        keep &= wanted.isEmpty() || Store.text(record, key).isEmpty() || wanted.equals(Store.text(record, key));
                    }
                    if (!keep) {
                        continue;
                    }
                    JsonObject card = card(store, Store.text(record, "parkingId"), Store.text(record, "carNumber"));
                    if (card != null && Store.text(record, "userName").isEmpty()) {
                        record.addProperty("userName", Store.text(card, "userName"));
                        record.addProperty("mobile", Store.text(card, "userPhone"));
                    }
                    records.add(record);
                }
                // 在场车辆's counts: the lot's cars in (not yet out), those with a card and the temporary ones
                int present = 0;
                int monthly = 0;
                for (JsonObject record : store.list("carRecords")) {
                    if (Store.text(params, "parkingId").equals(Store.text(record, "parkingId"))
                            && "2".equals(Store.text(record, "isExit"))) {
                        present++;
                        monthly += "1".equals(Store.text(record, "cardType")) ? 1 : 0;
                    }
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("totalNum", String.valueOf(present));
                counts.addProperty("monthlyCar", String.valueOf(monthly));
                counts.addProperty("temporaryCar", String.valueOf(present - monthly));
                JsonObject page = Routes.page(records, params, "records");
                page.add("countBePresent", counts);
                return ok(page);
            }
            case "parkingGateQr": {
                String gateId = Store.text(params, "gateId");
                JsonObject code = new JsonObject();
                code.addProperty("id", gateId);
                code.addProperty("gateId", gateId);
                code.addProperty("parkingId", Store.text(params, "parkingId"));
                code.addProperty("code", "parking-pay:" + gateId + ":" + store.newId());
                store.put("gateQrCodes", code);
                return ok(new com.google.gson.JsonPrimitive(gateway.baseUrl() + "/parking/gateQrImage?code="
                        + URLEncoder.encode(Store.text(code, "code"), StandardCharsets.UTF_8)));
            }
            case "parkingGateQrImage":
                return qrImage(Store.text(params, "code"));
            default:
                return null;
        }
    }

    /**
     * A car through a gate or photographed (isExit 2: in, 1: out): coming in, a new record; going out, the record of
     * its stay is closed (a new one when it has none), with its card's type and owner (none without a card in force).
     */
    private static void passed(Store store, JsonObject params, String userId) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        boolean in = "2".equals(Store.text(params, "isExit"));
        JsonObject record = in ? null : stay(store, Store.text(params, "parkingId"), Store.text(params, "carNumber"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("id", store.newId());
        }
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            record.add(entry.getKey(), entry.getValue().deepCopy());
        }
        record.addProperty(in ? "inTime" : "outTime", now);
        JsonObject lot = store.find("parkingLots", "parkingId", Store.text(params, "parkingId"));
        record.addProperty("parkingName", Store.text(lot, "parkingName"));
        JsonObject card = card(store, Store.text(params, "parkingId"), Store.text(params, "carNumber"));
        record.addProperty("cardType", card == null ? 2 : 1);
        record.addProperty("cardTypeName", card == null ? "临时车" : Store.text(card, "cardTypeName"));
        if (card != null) {
            record.addProperty("userName", Store.text(card, "userName"));
            record.addProperty("mobile", Store.text(card, "userPhone"));
        } else {
            // not the staff's own (every request carries his name and mobile)
            record.remove("userName");
            record.remove("mobile");
        }
        record.addProperty("createUser", userId);
        store.put("carRecords", record);
    }

    /**
     * A renewal takes effect once its bill is paid (an order with payStatus 1 whose billFeeVO names the card's
     * billTempId): the card runs the renewed months on from the later of today and its old end date, and is in force.
     * Every card's days left are counted again from its end date, as of today.
     */
    static void renewPaid(Store store) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (JsonObject card : store.list("parkingCards")) {
            validity(card);
            store.update("parkingCards", "cardId", Store.text(card, "cardId"), card);
            JsonObject rule = store.get("cardRules", Store.text(card, "changeCardId"));
            if (rule != null && paid(store, Store.text(card, "billTempId"))) {
                changePlan(store, card, rule);
            }
            if (number(card, "renewMonths") <= 0 || !paid(store, Store.text(card, "billTempId"))) {
                continue;
            }
            String end = Store.text(card, "endTime");
            JsonObject change = new JsonObject();
            change.addProperty("endTime", plusMonths(end.compareTo(today) > 0 ? end : today, number(card, "renewMonths")));
            change.addProperty("startTime", Store.text(card, "startTime"));
            change.addProperty("renewMonths", 0);
            change.addProperty("monthCardStatus", 1);
            change.addProperty("monthCardStatusText", "生效中");
            validity(change);
            store.update("parkingCards", "cardId", Store.text(card, "cardId"), change);
        }
    }

    /**
     * 月卡变更的补差价：两种月卡每月单价之差 × 车位数 × 剩余天数 / 30（剩余天数按到期日算，已过期为 0）。
     * changeType 1 收款（新卡贵）、2 退款（新卡便宜）、3 变更（不收不退）。
     */
    private static JsonObject change(Store store, JsonObject card, JsonObject rule) {
        JsonObject old = store.get("cardRules", Store.text(card, "cardRuleId"));
        double unit = Double.parseDouble(Store.text(rule, "cardPrice").isEmpty() ? "0" : Store.text(rule, "cardPrice"))
                - Double.parseDouble(old == null || Store.text(old, "cardPrice").isEmpty() ? "0" : Store.text(old, "cardPrice"));
        Date end = parse(Store.text(card, "endTime"));
        long days = end == null ? 0 : daysLeft(end);
        BigDecimal money = BigDecimal.valueOf(unit * Math.max(number(card, "parkingNum"), 1) * days / 30)
                .setScale(2, RoundingMode.HALF_UP);
        JsonObject data = new JsonObject();
        data.addProperty("changeMoney", money.abs().toPlainString());
        data.addProperty("changeType", money.signum() > 0 ? 1 : money.signum() < 0 ? 2 : 3);
        return data;
    }

    /** The card runs on under the rule's plan (its name and rule), its end date kept */
    private static JsonObject changePlan(Store store, JsonObject card, JsonObject rule) {
        JsonObject change = new JsonObject();
        change.addProperty("cardRuleId", Store.text(rule, "id"));
        change.addProperty("cardName", Store.text(rule, "cardTypeName"));
        change.addProperty("cardTypeName", Store.text(rule, "cardTypeName"));
        change.addProperty("changeCardId", "");
        return store.update("parkingCards", "cardId", Store.text(card, "cardId"), change);
    }

    /** Whether an order paying the bill billTempId is paid */
    private static boolean paid(Store store, String billTempId) {
        for (JsonObject order : store.list("orders")) {
            JsonElement fees = order.get("billFeeVO");
            if (!"1".equals(Store.text(order, "payStatus")) || fees == null || !fees.isJsonArray()) {
                continue;
            }
            for (JsonElement fee : fees.getAsJsonArray()) {
                if (fee.isJsonObject() && billTempId.equals(Store.text(fee.getAsJsonObject(), "billTempId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The car's monthly card in the lot that is in force (生效中, not past its end date), or null */
    private static JsonObject card(Store store, String parkingId, String carNumber) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        JsonObject card = null;
        for (JsonObject c : store.list("parkingCards")) {
            if (Store.text(c, "parkingId").equals(parkingId) && number(c, "monthCardStatus") == 1
                    && Store.text(c, "endTime").compareTo(today) >= 0
                    && ("," + Store.text(c, "carNumbers") + ",").contains("," + carNumber + ",")) {
                card = c;
            }
        }
        return card;
    }

    /** The record of the car's stay in the lot (came in, not yet out), or null */
    private static JsonObject stay(Store store, String parkingId, String carNumber) {
        for (JsonObject record : store.list("carRecords")) {
            if (parkingId.equals(Store.text(record, "parkingId")) && carNumber.equals(Store.text(record, "carNumber"))
                    && "2".equals(Store.text(record, "isExit"))) {
                return record;
            }
        }
        return null;
    }

    /**
     * 移动岗亭首页: the lot's counts from its records (cash taken and temporary cars let out free by the exits, spaces
     * left by the cars still in) and the cars on the chosen entry and exit lanes; "-1" for a lot that does not exist.
     */
    private static JsonObject moveBox(Store store, JsonObject params) {
        String parkingId = Store.text(params, "parkingId");
        JsonObject lot = store.find("parkingLots", "parkingId", parkingId);
        JsonObject home = new JsonObject();
        home.addProperty("parkingId", lot == null ? "-1" : parkingId);
        if (lot == null) {
            return home;
        }
        int in = 0;
        int free = 0;
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonObject record : store.list("carRecords")) {
            if (!parkingId.equals(Store.text(record, "parkingId"))) {
                continue;
            }
            if ("2".equals(Store.text(record, "isExit"))) {
                in++;
            } else {
                BigDecimal paid = new BigDecimal(Store.text(record, "payMoney").isEmpty() ? "0" : Store.text(record, "payMoney"));
                cash = cash.add(paid);
                free += paid.signum() == 0 && "2".equals(Store.text(record, "cardType")) ? 1 : 0;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("cashTotal", cash.stripTrailingZeros().toPlainString());
        counts.addProperty("freeTotal", String.valueOf(free));
        counts.addProperty("surplusSpace", String.valueOf(number(lot, "spaceTotal") - in));
        home.add("moveBoxCountVO", counts);
        home.add("outGateCar", lane(store, Store.text(params, "outGateId")));
        home.add("inGateCar", lane(store, Store.text(params, "inGateId")));
        return home;
    }

    /** The lane of a gate and the car on it: an exit's car with its stay (entry time, time parked) and fee to pay */
    private static JsonElement lane(Store store, String gateId) {
        JsonObject lane = store.find("gateCars", "gateId", gateId);
        if (lane == null || Store.text(lane, "carNumber").isEmpty()) {
            return lane == null ? JsonNull.INSTANCE : lane;
        }
        JsonObject card = card(store, Store.text(lane, "parkingId"), Store.text(lane, "carNumber"));
        lane.addProperty("cardTypeName", card == null ? "临时车" : Store.text(card, "cardTypeName"));
        JsonObject stay = stay(store, Store.text(lane, "parkingId"), Store.text(lane, "carNumber"));
        if (stay != null) {
            lane.addProperty("inTime", Store.text(stay, "inTime"));
            try {
                long minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        .parse(Store.text(stay, "inTime")).getTime()) / 60_000L;
                lane.addProperty("parkingTime", minutes / 60 + "小时" + minutes % 60 + "分");
            } catch (ParseException e) {
                lane.addProperty("parkingTime", "");
            }
        }
        lane.addProperty("feePay", new BigDecimal(Store.text(lane, "needFee").isEmpty() ? "0" : Store.text(lane, "needFee")).signum() > 0);
        return lane;
    }

    /** 内容为 text 的二维码，PNG */
    private static Routes.Answer qrImage(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            Routes.Answer answer = new Routes.Answer();
            answer.bytes = out.toByteArray();
            answer.contentType = "image/png";
            return answer;
        } catch (WriterException | IOException e) {
            return refuse("二维码生成失败");
        }
    }

    /** 待缴费的账单：PaymentActivity 读的字段 */
    private static JsonObject bill(JsonObject card, String amount) {
        JsonObject data = new JsonObject();
        data.addProperty("payState", 1);
        data.addProperty("paymentScenario", 3);
        data.addProperty("billTempId", Store.text(card, "billTempId"));
        data.addProperty("cardId", Store.text(card, "cardId"));
        data.addProperty("parkingId", Store.text(card, "parkingId"));
        data.addProperty("projectId", Store.text(card, "projectId"));
        data.addProperty("totalPrice", amount);
        data.addProperty("endTime", Store.text(card, "endTime"));
        // PaymentActivity orders the bill's billFeeVO.receivedAmount
        JsonObject fee = new JsonObject();
        fee.addProperty("billTempId", Store.text(card, "billTempId"));
        fee.addProperty("receivedAmount", amount);
        fee.addProperty("customerName", Store.text(card, "userName"));
        data.add("billFeeVO", fee);
        return data;
    }

    /** 列表显示的有效期与剩余天数 */
    private static void validity(JsonObject card) {
        String start = Store.text(card, "startTime");
        String end = Store.text(card, "endTime");
        card.addProperty("validityTime", start + "至" + end);
        Date endDate = parse(end);
        card.addProperty("surplusDay", endDate == null ? -1 : daysLeft(endDate));
    }

    /** Days from today to the end date, that day counted; 0 once it has passed */
    private static long daysLeft(Date end) {
        return Math.max(0, (end.getTime() - System.currentTimeMillis()) / 86_400_000L + 1);
    }

    private static String price(Store store, JsonObject params, JsonObject rule, int months, int spaces) {
        double unit = Double.parseDouble(Store.text(rule, "cardPrice").isEmpty() ? "0" : Store.text(rule, "cardPrice"));
        JsonObject discount = store.get("cardDiscounts", Store.text(params, "discountId"));
        double rate = discount == null ? 1 : Double.parseDouble(Store.text(discount, "discount"));
        return String.format(Locale.ROOT, "%.2f", unit * months * Math.max(spaces, 1) * rate);
    }

    static String plusMonths(String day, int months) {
        Date date = parse(day);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    private static Date parse(String day) {
        if (day.length() < 10) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day.substring(0, 10));
        } catch (ParseException e) {
            return null;
        }
    }

    private static int number(JsonObject params, String key) {
        try {
            return (int) Double.parseDouble(Store.text(params, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Routes.Answer ok(com.google.gson.JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("code", "200");
        body.addProperty("msg", "操作成功");
        body.add("data", data);
        return answer(body);
    }

    private static Routes.Answer refuse(String msg) {
        return answer(Routes.refuse(msg));
    }

    private static Routes.Answer answer(JsonObject body) {
        Routes.Answer answer = new Routes.Answer();
        answer.json = body;
        return answer;
    }
}
