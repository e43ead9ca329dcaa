/*
 * Stand-in for the app's backend (stub server, see StubServer): orders and payment —
 * /iart-api-oaf/api/oaf/customer/{order, queryPromotion, queryByCustomerPromotion, changePayment,
 * cancelOrder, queryOrderDetailed}, /iart-api-crm/api/crm/custservice/{queryCustomerOrder,
 * queryByCustomerCoupon} and /iart-api-pay/{alipay/app/pay, wx/pay, huaweipay/pay}.
 *
 * An order is priced from the "products" records it names (sellprice x quantity), less the
 * customer's coupons ("customercoupons" of a "promotions" record) that fit those products. An
 * order that comes to 0 completes at once (paymentstatus 1004 when the products are free, 1003 when
 * coupons offset the price); its products are then handed out (VIP days: VipEndpoints.grant). The
 * pay endpoints only answer the signed order strings the payment SDKs take: no payment is ever
 * confirmed here, so a priced order stays pending (1000) until it is cancelled.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderEndpoints {

    private static final String OAF = "/iart-api-oaf/api/oaf/customer/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";
    private static final String PAY = "/iart-api-pay/";

    /** Order paymentstatus values (UserOrderAdapter). */
    static final int WAITING = 1000;
    static final int PAID = 1001;
    static final int CANCELLED = 1002;
    static final int OFFSET = 1003;
    static final int FREE = 1004;

    /** Customer coupon status: usable, used, expired (FailureCouponAdapter). */
    private static final int COUPON_VALID = 1000;
    private static final int COUPON_USED = 1001;
    private static final int COUPON_EXPIRED = 1002;

    /** Minutes a waiting order may be paid in (OrderDetailsBean.minute counts them down). */
    private static final long PAY_WINDOW_MIN = 30;

    /** Business refusals (rtncode of the reply bean). */
    private static final int NO_PRODUCT = 70001;
    private static final int COUPON_UNFIT = 70002;
    private static final int NOT_WAITING = 70003;

    private OrderEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(OAF + "order", OrderEndpoints::order);
        routes.put(OAF + "queryPromotion", call -> coupons(call, true));
        routes.put(OAF + "queryByCustomerPromotion", call -> coupons(call, false));
        routes.put(OAF + "changePayment", OrderEndpoints::changePayment);
        routes.put(OAF + "cancelOrder", OrderEndpoints::cancelOrder);
        routes.put(OAF + "queryOrderDetailed", OrderEndpoints::orderDetails);
        routes.put(CUSTSERVICE + "queryCustomerOrder", OrderEndpoints::customerOrders);
        routes.put(CUSTSERVICE + "queryByCustomerCoupon", OrderEndpoints::customerCoupons);
        routes.put(PAY + "alipay/app/pay", OrderEndpoints::alipay);
        routes.put(PAY + "wx/pay", OrderEndpoints::wechatPay);
        routes.put(PAY + "huaweipay/pay", OrderEndpoints::huaweiPay);
    }

    /**
     * OrderMessageQuest -> OrderMsgBean (orderid, totalactualprice). Refused: an unknown product
     * (70001), a coupon that is not the caller's, used, out of date or does not fit the products
     * (70002).
     */
    private static Object order(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject q = call.body();
        JsonArray lines = q.has("details") && q.get("details").isJsonArray() ? q.getAsJsonArray("details") : new JsonArray();
        if (lines.size() == 0) {
            throw ApiError.badRequest("订单商品不能为空");
        }
        List<JsonObject> products = new ArrayList<>();
        JsonArray details = new JsonArray();
        double amount = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject product = call.store().find("products", "productid", Json.string(line, "productid"));
            if (product == null) {
                return Json.result(NO_PRODUCT, "商品不存在或已下架");
            }
            int quantity = Math.max(1, Json.integer(line, "quantity", 1));
            amount += money(product, "sellprice") * quantity;
            products.add(product);
            JsonObject detail = line.deepCopy();
            detail.addProperty("quantity", quantity);
            details.add(detail);
        }
        List<JsonObject> used = new ArrayList<>();
        double discount = 0;
        if (q.has("discount") && q.get("discount").isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray("discount")) {
                JsonObject coupon = call.store().find("customercoupons", "customercouponid",
                        Json.string(e.getAsJsonObject(), "customercouponid"));
                if (coupon == null || !customerId.equals(Json.string(coupon, "customerid"))
                        || !fits(call.store(), coupon, products, amount)) {
                    return Json.result(COUPON_UNFIT, "优惠券不可用");
                }
                discount += money(promotion(call.store(), coupon), "discountamount");
                used.add(coupon);
            }
        }
        discount = Math.min(discount, amount);
        JsonObject first = products.get(0);
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        order.addProperty("orderid", call.store().newId());
        order.addProperty("customerid", customerId);
        order.addProperty("ordertype", Json.integer(q, "ordertype", 0) != 0
                ? Json.integer(q, "ordertype", 0) : Json.integer(first, "productcategory", 0));
        order.addProperty("orderdate", now);
        order.addProperty("createdtimestamp", now);
        order.addProperty("productid", Json.string(first, "productid"));
        order.addProperty("productname", Json.string(first, "productname"));
        order.addProperty("orderimg", Json.string(first, "image"));
        order.addProperty("referencevalue", Json.string(first, "referencevalue"));
        order.addProperty("quantity", details.get(0).getAsJsonObject().get("quantity").getAsInt());
        order.addProperty("learning", Json.integer(first, "learning", 0));
        order.addProperty("totalorderamount", amount);
        order.addProperty("totalpromotionalamount", amount);
        order.addProperty("totaldiscount", discount);
        order.addProperty("totalactualprice", amount - discount);
        order.add("details", details);
        describeCourses(call.store(), order, first);
        describeActivity(call.store(), order, first);
        if (q.has("orderinvoiceinfo") && q.get("orderinvoiceinfo").isJsonObject()) {
            order.add("orderinvoiceinfo", q.get("orderinvoiceinfo"));
        }
        JsonArray couponIds = new JsonArray();
        for (JsonObject coupon : used) {
            coupon.addProperty("status", COUPON_USED);
            couponIds.add(Json.string(coupon, "customercouponid"));
        }
        order.add("couponids", couponIds);
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentid", call.store().newId());
        JsonObject mode = q.has("payment") && q.get("payment").isJsonObject() ? q.getAsJsonObject("payment") : new JsonObject();
        payment.addProperty("paymentmode", Json.integer(mode, "paymentmode", 0));
        payment.addProperty("subpaymode", Json.integer(mode, "subpaymode", 0));
        payment.addProperty("paymentamount", amount - discount);
        order.add("payment", payment);
        call.store().add("orders", order);
        setStatus(order, WAITING);
        if (amount - discount == 0) {
            complete(call.store(), order, amount == 0 ? FREE : OFFSET);
        }
        JsonObject bean = Json.result(1, Json.OK_MSG);
        bean.addProperty("orderid", Json.string(order, "orderid"));
        bean.addProperty("totalactualprice", amount - discount);
        return bean;
    }

    /**
     * What the course and package order screens show of a product that gives courses: the lessons
     * and courses it gives, the first course's teacher and the product's expiry date.
     */
    private static void describeCourses(Store store, JsonObject order, JsonObject product) {
        List<String> courseIds = CourseEndpoints.courseIds(product);
        JsonObject course = courseIds.isEmpty() ? null : store.find("courses", "courseid", courseIds.get(0));
        if (course == null) {
            return;
        }
        JsonObject teacher = store.find("teachers", "teacherid", Json.string(course, "teacherid"));
        JsonObject given = CourseEndpoints.productBean(store, product);
        order.addProperty("lessoncount", Json.number(given, "lessoncount", 0));
        order.addProperty("coursecount", Json.number(given, "coursecount", 0));
        order.addProperty("teachername", Json.string(teacher, "name"));
        order.addProperty("teachertitle", Json.string(teacher, "subtitle"));
        if (product.has("expiredate")) {
            order.addProperty("effectivetime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                    .format(new Date(Json.number(product, "expiredate", 0))));
        }
    }

    /**
     * What the activity and live order screens read of a product that gives one: its activityid
     * (buying again starts from it) and when it takes place (the ticket's session, or the live).
     */
    private static void describeActivity(Store store, JsonObject order, JsonObject product) {
        String id = Json.string(product, "referencevalue");
        JsonObject live = store.find("lives", "activityid", id);
        JsonObject activity = store.find("activities", "activityid", id);
        JsonObject when = live;
        if (activity != null && activity.has("activityevens")) {
            for (JsonElement e : activity.getAsJsonArray("activityevens")) {
                if (Json.string(e.getAsJsonObject(), "activityevenid").equals(Json.string(product, "activityevenid"))) {
                    when = new JsonObject();
                    when.add("starttime", e.getAsJsonObject().get("eventstartdate"));
                    when.add("endtime", e.getAsJsonObject().get("eventenddate"));
                }
            }
        }
        if (live != null || activity != null) {
            order.addProperty("activityid", id);
        }
        if (when != null) {
            order.addProperty("startDate", Json.number(when, "starttime", 0));
            order.addProperty("endDate", Json.number(when, "endtime", 0));
        }
    }

    /** A completed order: paid status and time, then its products handed out. */
    static void complete(Store store, JsonObject order, int status) {
        setStatus(order, status);
        order.addProperty("paytime", String.valueOf(System.currentTimeMillis()));
        for (JsonElement e : order.getAsJsonArray("details")) {
            JsonObject line = e.getAsJsonObject();
            VipEndpoints.grant(store, Json.string(order, "customerid"),
                    store.find("products", "productid", Json.string(line, "productid")),
                    Json.string(line, "refrencevalue"), Json.integer(line, "quantity", 1));
        }
    }

    private static void setStatus(JsonObject order, int status) {
        order.addProperty("paymentstatus", status);
        order.getAsJsonObject("payment").addProperty("paymentstatus", status);
    }

    /**
     * CoursePayCouponQuest (products: productid, quantity) -> the caller's usable coupons that fit
     * those products (available), or the usable ones that do not (unavailable).
     */
    private static Object coupons(Call call, boolean fitting) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> products = new ArrayList<>();
        double amount = 0;
        JsonElement lines = call.body().get("products");
        if (lines != null && lines.isJsonArray()) {
            for (JsonElement e : lines.getAsJsonArray()) {
                JsonObject product = call.store().find("products", "productid", Json.string(e.getAsJsonObject(), "productid"));
                if (product != null) {
                    products.add(product);
                    amount += money(product, "sellprice") * Math.max(1, Json.integer(e.getAsJsonObject(), "quantity", 1));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject coupon : call.store().list("customercoupons")) {
            if (customerId.equals(Json.string(coupon, "customerid")) && couponStatus(call.store(), coupon) == COUPON_VALID
                    && fits(call.store(), coupon, products, amount) == fitting) {
                JsonObject bean = Json.bean(promotion(call.store(), coupon));
                bean.addProperty("customercouponid", Json.string(coupon, "customercouponid"));
                bean.addProperty("begintime", Json.number(coupon, "begintime", 0));
                bean.addProperty("endtime", Json.number(coupon, "endtime", 0));
                bean.addProperty("status", COUPON_VALID);
                out.add(bean);
            }
        }
        return out;
    }

    /**
     * A usable coupon fits when there are products, each is of a category its promotion names in
     * eligibility (comma list; blank = any) and the amount reaches its limitprice.
     */
    private static boolean fits(Store store, JsonObject coupon, List<JsonObject> products, double amount) {
        JsonObject promotion = promotion(store, coupon);
        if (couponStatus(store, coupon) != COUPON_VALID || products.isEmpty() || amount <= 0
                || amount < money(promotion, "limitprice")) {
            return false;
        }
        String eligibility = Json.string(promotion, "eligibility");
        for (JsonObject product : products) {
            String category = Json.string(product, "productcategory");
            if (!Json.isBlank(eligibility) && !(("," + eligibility + ",").contains("," + category + ","))) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject promotion(Store store, JsonObject coupon) {
        JsonObject promotion = store.find("promotions", "promotionid", Json.string(coupon, "promotionid"));
        return promotion == null ? new JsonObject() : promotion;
    }

    /** Used stays used; an unused coupon past its endtime (or before its begintime) is expired. */
    private static int couponStatus(Store store, JsonObject coupon) {
        if (Json.integer(coupon, "status", COUPON_VALID) == COUPON_USED) {
            return COUPON_USED;
        }
        long now = System.currentTimeMillis();
        return now > Json.number(coupon, "endtime", Long.MAX_VALUE) || now < Json.number(coupon, "begintime", 0)
                ? COUPON_EXPIRED : COUPON_VALID;
    }

    /**
     * UserCouponQuestBean (status, pageNum, pageSize) -> UserCouponBean: status 1000 the usable
     * coupons, any other the used and expired ones (each row with its own status); latest first.
     */
    private static Object customerCoupons(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        boolean valid = Json.integer(call.body(), "status", COUPON_VALID) == COUPON_VALID;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject coupon : call.store().list("customercoupons")) {
            int status = couponStatus(call.store(), coupon);
            if (customerId.equals(Json.string(coupon, "customerid")) && (status == COUPON_VALID) == valid) {
                JsonObject promotion = promotion(call.store(), coupon);
                JsonObject row = coupon.deepCopy();
                row.addProperty("couponid", Json.string(coupon, "customercouponid"));
                row.addProperty("status", status);
                row.addProperty("title", Json.string(promotion, "title"));
                row.addProperty("description", Json.string(promotion, "description"));
                row.add("promotionDTO", promotion.deepCopy());
                rows.add(row);
            }
        }
        rows.sort(Json.byNumber("endtime").reversed());
        return Json.pageBean(rows, call.body());
    }

    /**
     * UserOrderQuestBean (pageNum, pageSize, paymentstatus or none for all) -> UserOrderBean of the
     * caller's orders, latest first.
     */
    private static Object customerOrders(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : call.store().list("orders")) {
            if (customerId.equals(Json.string(order, "customerid")) && Json.matchesInt(call.body(), order, "paymentstatus")) {
                rows.add(order);
            }
        }
        rows.sort(Json.byNumber("orderdate").reversed());
        return Json.pageBean(rows, call.body());
    }

    /** OrderDetailsQuestBean (orderid) -> OrderDetailsBean of one of the caller's orders. */
    private static Object orderDetails(Call call) {
        JsonObject order = ownOrder(call);
        JsonObject bean = Json.bean(order);
        long left = PAY_WINDOW_MIN - (System.currentTimeMillis() - Json.number(order, "orderdate", 0)) / 60000;
        bean.addProperty("minute", Math.max(0, left));
        JsonObject line = order.getAsJsonArray("details").get(0).getAsJsonObject();
        JsonObject product = call.store().find("products", "productid", Json.string(line, "productid"));
        JsonObject detail = product == null ? new JsonObject() : product.deepCopy();
        detail.addProperty("orderid", Json.string(order, "orderid"));
        detail.addProperty("productid", Json.string(line, "productid"));
        detail.addProperty("quantity", Json.integer(line, "quantity", 1));
        detail.addProperty("orderamount", money(order, "totalorderamount"));
        bean.add("orderderdetail", detail);
        return bean;
    }

    /** The caller's order named by the request's orderid; refused when there is none. */
    private static JsonObject ownOrder(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject order = call.store().find("orders", "orderid", Json.string(call.body(), "orderid"));
        if (order == null || !customerId.equals(Json.string(order, "customerid"))) {
            throw ApiError.badRequest("订单不存在");
        }
        return order;
    }

    /** A waiting order of the caller, else refused with 70003. */
    private static JsonObject waitingOrder(Call call) {
        JsonObject order = ownOrder(call);
        if (Json.integer(order, "paymentstatus", 0) != WAITING) {
            throw new ApiError(NOT_WAITING, "订单不是待支付状态");
        }
        return order;
    }

    /**
     * OrderDetailsQuestBean (orderid) -> OrderCancelBean. Only a waiting order can be cancelled
     * (else rtncode 70003); its coupons become usable again.
     */
    private static Object cancelOrder(Call call) {
        JsonObject order = ownOrder(call);
        if (Json.integer(order, "paymentstatus", 0) != WAITING) {
            return Json.result(NOT_WAITING, "订单已支付或已取消，不能取消");
        }
        setStatus(order, CANCELLED);
        if (order.has("couponids")) {
            for (JsonElement id : order.getAsJsonArray("couponids")) {
                JsonObject coupon = call.store().find("customercoupons", "customercouponid", id.getAsString());
                if (coupon != null) {
                    coupon.addProperty("status", COUPON_VALID);
                }
            }
        }
        return Json.result(1, "订单已取消");
    }

    /** ChangePaymentQuestBean -> ChangePaymentBean: the waiting order's payment with the new mode. */
    private static Object changePayment(Call call) {
        JsonObject payment = waitingOrder(call).getAsJsonObject("payment");
        payment.addProperty("paymentmode", Json.integer(call.body(), "paymentmode", 0));
        payment.addProperty("subpaymode", Json.integer(call.body(), "subpaymode", 0));
        JsonObject bean = Json.bean(payment);
        bean.addProperty("orderid", Json.string(call.body(), "orderid"));
        return bean;
    }

    /** PayQuestBean -> AlipayBean: the app-pay order string PayTask takes, for a waiting order. */
    private static Object alipay(Call call) {
        JsonObject order = waitingOrder(call);
        String content = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + "{\"out_trade_no\":\"" + Json.string(order, "orderid") + "\",\"total_amount\":\""
                + money(order, "totalactualprice") + "\",\"subject\":\"" + Json.string(order, "productname") + "\"}";
        JsonObject bean = Json.result(1, Json.OK_MSG);
        bean.addProperty("body", content + "&sign=" + digest(content));
        return bean;
    }

    /** PayQuestBean -> WechatBean: the PayReq fields for a waiting order. */
    private static Object wechatPay(Call call) {
        JsonObject order = waitingOrder(call);
        JsonObject bean = Json.result(1, Json.OK_MSG);
        bean.addProperty("appid", "YOUR_WECHAT_APP_ID");
        bean.addProperty("mch_id", "1900000000");
        bean.addProperty("prepayId", "wx" + Json.string(order, "orderid"));
        bean.addProperty("packageWx", "Sign=WXPay");
        bean.addProperty("nonce_str", digest(Json.string(order, "orderid")).substring(0, 16));
        bean.addProperty("timestamp", System.currentTimeMillis() / 1000);
        bean.addProperty("paysign", digest(bean.toString()));
        return bean;
    }

    /** {"orderid"} -> HuaweiPaySignBean (MercOrderApply): the merchant order the wallet takes. */
    private static Object huaweiPay(Call call) {
        JsonObject order = waitingOrder(call);
        JsonObject merc = new JsonObject();
        merc.addProperty("mercNo", "MERC_NO_PLACEHOLDER");
        merc.addProperty("mercOrderNo", Json.string(order, "orderid"));
        merc.addProperty("tradeSummary", Json.string(order, "productname"));
        merc.addProperty("totalAmount", Math.round(money(order, "totalactualprice") * 100));
        merc.addProperty("currency", "CNY");
        JsonObject bean = Json.result(1, Json.OK_MSG);
        bean.add("mercOrder", merc);
        bean.addProperty("signType", "SM2");
        bean.addProperty("sign", digest(merc.toString()));
        return bean;
    }

    /** A money field (double; missing = 0). */
    static double money(JsonObject o, String key) {
        String s = Json.string(o, key);
        return Json.isBlank(s) ? 0 : Double.parseDouble(s);
    }

    private static String digest(String content) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
