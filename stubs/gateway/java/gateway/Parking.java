/*
 * Stands in for the app's backend: the parking calls that compute (card prices and end dates,
 * renewals, entry and exit records), used by the routes of seed-parking.json.
 */
package gateway;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * 停车的计算：月卡规则（"cardRules"：id、parkingId、cardTypeName、cardPrice 每月每车位）、月卡（"parkingCards"，
 * 以 cardId 为键）、出入记录（"carRecords"）。价格 = 单价 × 月数 × 车位数；到期日 = 开始日 + 月数。
 * 月卡的费用由 PaymentActivity 去收：新办和续费都回答 payState 1（待缴费）与账单 billTempId，不在这里记为已付。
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
                        price(rule, number(params, "monthNum"), number(params, "parkingNum"))));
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
                card.addProperty("totalPrice", price(rule, number(params, "monthNum"), number(params, "parkingNum")));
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
                        price(rule, number(params, "continueMonthNum"), number(card, "parkingNum"))));
            }
            case "parkingCardContinue": {
                JsonObject card = store.find("parkingCards", "cardId", Store.text(params, "cardId"));
                JsonObject rule = card == null ? null : store.get("cardRules", Store.text(card, "cardRuleId"));
                if (rule == null) {
                    return refuse("月卡不存在");
                }
                int months = number(params, "monthNum");
                JsonObject change = new JsonObject();
                change.addProperty("endTime", plusMonths(Store.text(card, "endTime"), months));
                change.addProperty("startTime", Store.text(card, "startTime"));
                change.addProperty("billTempId", store.newId());
                validity(change);
                JsonObject saved = store.update("parkingCards", "cardId", Store.text(card, "cardId"), change);
                return ok(bill(saved, price(rule, months, number(card, "parkingNum"))));
            }
            case "parkingEntryExit": {
                // isExit 2: the car came in (an entry photo), 1: it left
                JsonObject record = params.deepCopy();
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                record.addProperty("id", store.newId());
                record.addProperty("2".equals(Store.text(params, "isExit")) ? "inTime" : "outTime", now);
                JsonObject lot = store.find("parkingLots", "parkingId", Store.text(params, "parkingId"));
                record.addProperty("parkingName", Store.text(lot, "parkingName"));
                JsonObject card = null;
                for (JsonObject c : store.list("parkingCards")) {
                    if (Store.text(c, "parkingId").equals(Store.text(params, "parkingId"))
                            && ("," + Store.text(c, "carNumbers") + ",").contains("," + Store.text(params, "carNumber") + ",")) {
                        card = c;
                    }
                }
                record.addProperty("cardType", card == null ? 2 : 1);
                record.addProperty("cardTypeName", card == null ? "临时车" : Store.text(card, "cardTypeName"));
                if (card != null) {
                    record.addProperty("userName", Store.text(card, "userName"));
                    record.addProperty("mobile", Store.text(card, "userPhone"));
                }
                record.addProperty("createUser", userId);
                store.put("carRecords", record);
                return ok(JsonNull.INSTANCE);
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
        card.addProperty("surplusDay", endDate == null ? -1
                : Math.max(0, (endDate.getTime() - System.currentTimeMillis()) / 86_400_000L + 1));
    }

    private static String price(JsonObject rule, int months, int spaces) {
        double unit = Double.parseDouble(Store.text(rule, "cardPrice").isEmpty() ? "0" : Store.text(rule, "cardPrice"));
        return String.format(Locale.ROOT, "%.2f", unit * months * Math.max(spaces, 1));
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
