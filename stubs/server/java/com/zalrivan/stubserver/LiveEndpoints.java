/*
 * Stand-in for the app's backend (stub server, see StubServer): offline activities and lives —
 * /iart-api-scm/api/scm/activity/... (lists, details, sessions and ticket prices, viewer and like
 * counts), the customer's activities and entrance tickets (/iart-api-oaf/..., /custservice/
 * queryByCustomerActivity), the lives of the study tab and of a teacher's page, and the IM user
 * signatures (/iart-api-message/im/userSig).
 *
 * Kinds: "activities" (with their sessions, "activityevens"), "lives", "tickets", "imusers"; the
 * prices are "products" (category 1004 a session's ticket type, 1028 a live course), and what a
 * customer bought comes from the "orders" paid (1001, 1003, 1004) for such products.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LiveEndpoints {

    private static final String ACTIVITY = "/iart-api-scm/api/scm/activity/";
    private static final String OAF = "/iart-api-oaf/api/oaf/customer/";

    /** Product categories (order types) of an activity ticket and of a live course. */
    private static final int TICKET = 1004;
    private static final int LIVE_COURSE = 1028;
    /** Order paymentstatus values that mean bought: paid, offset, free. */
    private static final int[] PAID = {1001, 1003, 1004};
    /** Ticket states: valid, used, expired (its session is over). */
    private static final int TICKET_VALID = 1000;
    private static final int TICKET_USED = 1006;
    private static final int TICKET_EXPIRED = 1009;
    /** Collection types of an activity and of a live ("collections", courses area). */
    private static final int COLLECT_ACTIVITY = 1004;
    private static final int COLLECT_LIVE = 1028;

    /** Key of the IM signatures this server hands out (the IM stand-in accepts any). */
    private static final String IM_SECRET = "iart-im-standin";
    private static final long IM_SIG_TTL_MS = 7L * 24 * 3600 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    private LiveEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(ACTIVITY + "queryActivityList", LiveEndpoints::activityList);
        routes.put(ACTIVITY + "queryActivity", call -> activityBean(call, activity(call, "activityid")));
        routes.put(ACTIVITY + "queryActivityTicket", call -> activityBean(call, activity(call, "activityid")));
        routes.put(ACTIVITY + "queryLiveActivityList", call -> livePage(call, call.store().list("lives")));
        routes.put(ACTIVITY + "queryLiveActivity", call -> liveBean(call, live(call, "activityid", "activityid")));
        routes.put(ACTIVITY + "queryActivityWatch", call -> watch(live(call, "liveactivityid", "liveactivityid")));
        routes.put(ACTIVITY + "liveLike", LiveEndpoints::like);
        routes.put(ACTIVITY + "queryByActivityDetail", LiveEndpoints::liveCourseForSale);
        routes.put(OAF + "queryCustomerActivity", LiveEndpoints::ticketCount);
        routes.put(OAF + "queryCustomerTicket", LiveEndpoints::tickets);
        routes.put(OAF + "queryActivityPic", LiveEndpoints::activityPic);
        routes.put("/iart-api-crm/api/crm/custservice/queryByCustomerActivity", LiveEndpoints::customerActivities);
        routes.put("/iart-api-crm/api/crm/activity/queryCusLiveActivityList", LiveEndpoints::customerLives);
        routes.put("/iart-api-crm/api/crm/teacher/queryTeacherOnLineActivity", LiveEndpoints::teacherLives);
        routes.put("/iart-api-message/im/userSig", LiveEndpoints::userSig);
    }

    // ---- activities ----

    /** ActivityRequestBean (pageNum, pageSize, attribute) -> ActivityBean: a page of activities in display order. */
    private static Object activityList(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store().list("activities")) {
            if (Json.matchesInt(call.body(), a, "attribute")) {
                rows.add(row(a));
            }
        }
        return Json.pageBean(rows, call.body());
    }

    /**
     * ActivDetalsQuestBean (activityid) -> ActivBean / SelectTiketTypeBean: the activity with its
     * sessions, each with its ticket prices (activityprices) and isEnd once it is over; price is
     * the lowest ticket price, productid the first ticket's; collection Y when the signed-in
     * customer collected it.
     */
    private static Object activityBean(Call call, JsonObject activity) {
        String id = Json.string(activity, "activityid");
        JsonObject bean = Json.bean(activity);
        long now = System.currentTimeMillis();
        Double lowest = null;
        for (JsonElement e : bean.getAsJsonArray("activityevens")) {
            JsonObject even = e.getAsJsonObject();
            JsonArray prices = new JsonArray();
            for (JsonObject p : products(call.store(), TICKET, id)) {
                if (Json.string(even, "activityevenid").equals(Json.string(p, "activityevenid"))) {
                    prices.add(price(p));
                    double sell = p.get("sellprice").getAsDouble();
                    lowest = lowest == null ? sell : Math.min(lowest, sell);
                    if (!bean.has("productid")) {
                        bean.addProperty("productid", Json.string(p, "productid"));
                    }
                }
            }
            even.add("activityprices", prices);
            even.addProperty("isEnd", Json.number(even, "eventenddate", 0) < now);
        }
        bean.addProperty("price", lowest == null ? 0.0 : lowest);
        bean.addProperty("collection", collected(call, id, COLLECT_ACTIVITY));
        bean.addProperty("systemtime", now);
        return bean;
    }

    /** ActivityCountQuestBean (businessid = activityid) -> ActivityCountBean: tickets the customer bought. */
    private static Object ticketCount(Call call) {
        JsonObject bean = Json.ok(new JsonObject());
        bean.addProperty("ticketCount", bought(call.store(), Json.string(call.customer(), "customerid"),
                Json.string(call.body(), "businessid")));
        return bean;
    }

    /**
     * UserActivQuestBean (pageNum, pageSize, productcategory) -> ActivityBean: one row per paid
     * order of that type of the customer, newest first, with the order id and its activity.
     */
    private static Object customerActivities(Call call) {
        int category = Json.integer(call.body(), "productcategory", TICKET);
        List<JsonObject> orders = paidOrders(call.store(), Json.string(call.customer(), "customerid"));
        orders.sort(Json.byNumber("orderdate").reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject a = call.store().find("activities", "activityid", Json.string(o, "referencevalue"));
            if (Json.number(o, "ordertype", 0) == category && a != null) {
                JsonObject r = row(a);
                r.addProperty("orderid", Json.string(o, "orderid"));
                rows.add(r);
            }
        }
        return Json.pageBean(rows, call.body());
    }

    /**
     * OrderDetailsQuestBean (orderid) -> ActivCertificateBean list: the entrance tickets of the
     * customer's paid order, one per ticket bought (made with a fresh QR captcha on first read);
     * a valid ticket whose session is over is expired.
     */
    private static Object tickets(Call call) {
        JsonObject order = paidOrder(call);
        Store store = call.store();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : store.list("tickets")) {
            if (Json.string(order, "orderid").equals(Json.string(t, "orderid"))) {
                mine.add(t);
            }
        }
        for (JsonElement e : order.getAsJsonArray("details")) {
            JsonObject product = store.find("products", "productid", Json.string(e.getAsJsonObject(), "productid"));
            if (product == null || Json.number(product, "productcategory", 0) != TICKET) {
                continue;
            }
            long have = mine.stream().filter(t -> Json.string(product, "productid").equals(Json.string(t, "productid"))).count();
            for (long i = have; i < Json.number(e.getAsJsonObject(), "quantity", 1); i++) {
                mine.add(store.add("tickets", newTicket(store, order, product)));
            }
        }
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject t : mine) {
            JsonObject activity = store.find("activities", "activityid", Json.string(t, "activityid"));
            JsonObject even = session(activity, Json.string(t, "activityevenid"));
            if (Json.number(t, "ticketstatus", 0) == TICKET_VALID && Json.number(even, "eventenddate", Long.MAX_VALUE) < now) {
                t.addProperty("ticketstatus", TICKET_EXPIRED);
            }
            JsonObject bean = Json.bean(t);
            bean.addProperty("activityname", Json.string(activity, "name"));
            bean.addProperty("address", Json.string(activity, "address"));
            bean.addProperty("activitytime", Json.number(even, "eventstartdate", 0));
            bean.addProperty("eventstartdate", Json.number(even, "eventstartdate", 0));
            out.add(bean);
        }
        return out;
    }

    /** OrderDetailsQuestBean (orderid) -> ActivCertificationPicBean: image and id of the order's activity. */
    private static Object activityPic(Call call) {
        JsonObject order = paidOrder(call);
        JsonObject a = call.store().find("activities", "activityid", Json.string(order, "referencevalue"));
        JsonObject bean = Json.ok(new JsonObject());
        bean.addProperty("activityid", Json.string(a, "activityid"));
        bean.addProperty("image", Json.string(a, "image"));
        return bean;
    }

    // ---- lives ----

    /**
     * LiveDetailsQuestBean (activityid) -> LiveDetailsBean: the live with its course price
     * (activityprices), buy Y when the signed-in customer bought it, collection Y when collected,
     * and the server time the countdown runs from.
     */
    private static JsonObject liveBean(Call call, JsonObject live) {
        JsonObject bean = priced(call.store(), live);
        JsonObject customer = call.customerOrNull();
        boolean buy = customer != null && bought(call.store(), Json.string(customer, "customerid"), Json.string(live, "activityid")) > 0;
        bean.addProperty("buy", buy ? "Y" : "N");
        bean.addProperty("collection", collected(call, Json.string(live, "activityid"), COLLECT_LIVE));
        bean.addProperty("systemtime", System.currentTimeMillis());
        return bean;
    }

    /** The live with its course prices (activityprices), the lowest as price, feetype 1000 when free. */
    static JsonObject priced(Store store, JsonObject live) {
        JsonObject bean = Json.bean(live);
        JsonArray prices = new JsonArray();
        double lowest = Double.MAX_VALUE;
        for (JsonObject p : products(store, LIVE_COURSE, Json.string(live, "activityid"))) {
            lowest = Math.min(lowest, p.get("sellprice").getAsDouble());
            prices.add(price(p));
        }
        lowest = prices.size() == 0 ? 0 : lowest;
        bean.add("activityprices", prices);
        bean.addProperty("price", lowest);
        bean.addProperty("feetype", lowest == 0 ? 1000 : 1001);
        return bean;
    }

    /** LiveCoursePayQuestBean (productid) -> LiveCoursePayBean: the live course that product sells, that price first. */
    private static Object liveCourseForSale(Call call) {
        JsonObject product = call.store().find("products", "productid", Json.string(call.body(), "productid"));
        if (product == null || Json.number(product, "productcategory", 0) != LIVE_COURSE) {
            throw ApiError.badRequest("商品不存在");
        }
        JsonObject bean = liveBean(call, call.store().find("lives", "activityid", Json.string(product, "referencevalue")));
        JsonArray prices = new JsonArray();
        prices.add(price(product));
        for (JsonElement p : bean.getAsJsonArray("activityprices")) {
            if (!Json.string(product, "productid").equals(Json.string(p.getAsJsonObject(), "productid"))) {
                prices.add(p);
            }
        }
        bean.add("activityprices", prices);
        bean.addProperty("productid", Json.string(product, "productid"));
        return bean;
    }

    /** LiveLikeQuestBean (liveactivityid, likenumber) -> LiveLikecountBean after adding the likes. */
    private static Object like(Call call) {
        call.customer();
        JsonObject live = live(call, "liveactivityid", "liveactivityid");
        int likes = Json.integer(call.body(), "likenumber", 0);
        if (likes <= 0) {
            throw ApiError.badRequest("点赞数无效");
        }
        live.addProperty("toallikenumber", Json.number(live, "toallikenumber", 0) + likes);
        return watch(live);
    }

    /** LiveLikecountBean: the live's like and viewer counts. */
    private static Object watch(JsonObject live) {
        JsonObject bean = Json.ok(new JsonObject());
        bean.addProperty("liveactivityid", Json.string(live, "liveactivityid"));
        bean.addProperty("toallikenumber", Json.number(live, "toallikenumber", 0));
        bean.addProperty("totalwatchnumber", Json.number(live, "totalwatchnumber", 0));
        bean.addProperty("systemtime", System.currentTimeMillis());
        return bean;
    }

    /**
     * LiveCourseQuestBean (attribute, pageNum, pageSize, livestatus or null = all) -> LiveBean:
     * the lives the customer bought.
     */
    private static Object customerLives(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : call.store().list("lives")) {
            if (Json.matchesInt(call.body(), l, "livestatus") && Json.matchesInt(call.body(), l, "attribute")
                    && bought(call.store(), customerId, Json.string(l, "activityid")) > 0) {
                mine.add(l);
            }
        }
        return livePage(call, mine);
    }

    /** ArthomeCourseQuestBean (pageNum, pageSize, teacherid) -> ArthomeLiveCourseBean list: a page of the teacher's lives. */
    private static Object teacherLives(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : call.store().list("lives")) {
            if (Json.matchesText(call.body(), l, "teacherid")) {
                rows.add(liveBean(call, l));
            }
        }
        return Json.page(rows, call.body());
    }

    /** PageQuestBean (pageNum, pageSize) -> LiveBean with rows, total and pages. */
    private static Object livePage(Call call, List<JsonObject> lives) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : lives) {
            rows.add(liveBean(call, l));
        }
        return Json.pageBean(rows, call.body());
    }

    // ---- IM ----

    /**
     * ImSignQuestBean (customerid) -> ImSignBean (customerid, sign): the signed-in customer's IM
     * user and a signature valid for a week, kept in "imusers".
     */
    private static Object userSig(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        if (!customerId.equals(Json.string(call.body(), "customerid"))) {
            throw ApiError.badRequest("只能获取本人的签名");
        }
        long expire = System.currentTimeMillis() + IM_SIG_TTL_MS;
        JsonObject user = call.store().find("imusers", "customerid", customerId);
        if (user == null) {
            user = call.store().add("imusers", new JsonObject());
            user.addProperty("customerid", customerId);
        }
        user.addProperty("sign", StubServer.hmacSha256Hex(IM_SECRET, customerId + ":" + expire));
        user.addProperty("expiretime", expire);
        return Json.bean(user);
    }

    // ---- helpers ----

    private static JsonObject activity(Call call, String field) {
        JsonObject a = call.store().find("activities", "activityid", Json.string(call.body(), field));
        if (a == null) {
            throw ApiError.badRequest("活动不存在");
        }
        return a;
    }

    private static JsonObject live(Call call, String field, String key) {
        JsonObject l = call.store().find("lives", key, Json.string(call.body(), field));
        if (l == null) {
            throw ApiError.badRequest("直播不存在");
        }
        return l;
    }

    /** A list row of an activity: the record without its sessions. */
    private static JsonObject row(JsonObject activity) {
        JsonObject r = activity.deepCopy();
        r.remove("activityevens");
        return r;
    }

    /** Products of a category that give the item (referencevalue), in seed order. */
    private static List<JsonObject> products(Store store, int category, String itemId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("products")) {
            if (Json.number(p, "productcategory", 0) == category && itemId != null && itemId.equals(Json.string(p, "referencevalue"))) {
                out.add(p);
            }
        }
        return out;
    }

    /** A product as a price entry of a session or live (ActivitypricesBean). */
    private static JsonObject price(JsonObject product) {
        JsonObject p = new JsonObject();
        p.addProperty("activityevenpriceid", Json.string(product, "productid"));
        p.addProperty("productid", Json.string(product, "productid"));
        p.addProperty("activityid", Json.string(product, "referencevalue"));
        p.addProperty("activityevenid", Json.string(product, "activityevenid"));
        p.add("sellingprice", product.get("sellprice"));
        p.addProperty("tickettype", Json.number(product, "tickettype", 0));
        p.addProperty("limitnumber", Json.number(product, "limitnumber", 0));
        p.addProperty("learning", Json.number(product, "learning", 0));
        return p;
    }

    private static String collected(Call call, String id, int type) {
        JsonObject customer = call.customerOrNull();
        if (customer != null) {
            for (JsonObject c : call.store().list("collections")) {
                if (Json.string(customer, "customerid").equals(Json.string(c, "customerid"))
                        && id.equals(Json.string(c, "businessid")) && Json.number(c, "collectiontype", 0) == type) {
                    return "Y";
                }
            }
        }
        return "N";
    }

    private static List<JsonObject> paidOrders(Store store, String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.list("orders")) {
            long status = Json.number(o, "paymentstatus", 0);
            if (customerId.equals(Json.string(o, "customerid"))
                    && (status == PAID[0] || status == PAID[1] || status == PAID[2])) {
                out.add(o);
            }
        }
        return out;
    }

    /** How many of the item (activity or live) the customer's paid orders hold. */
    private static int bought(Store store, String customerId, String itemId) {
        int count = 0;
        for (JsonObject o : paidOrders(store, customerId)) {
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject product = store.find("products", "productid", Json.string(e.getAsJsonObject(), "productid"));
                if (product != null && itemId != null && itemId.equals(Json.string(product, "referencevalue"))) {
                    count += Json.integer(e.getAsJsonObject(), "quantity", 1);
                }
            }
        }
        return count;
    }

    /** The request's order (orderid) when it is the signed-in customer's and paid; refused otherwise. */
    private static JsonObject paidOrder(Call call) {
        String id = Json.string(call.body(), "orderid");
        for (JsonObject o : paidOrders(call.store(), Json.string(call.customer(), "customerid"))) {
            if (Json.string(o, "orderid").equals(id)) {
                return o;
            }
        }
        throw ApiError.badRequest("订单不存在或未支付");
    }

    private static JsonObject session(JsonObject activity, String evenId) {
        if (activity != null) {
            for (JsonElement e : activity.getAsJsonArray("activityevens")) {
                if (Json.string(e.getAsJsonObject(), "activityevenid").equals(evenId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject newTicket(Store store, JsonObject order, JsonObject product) {
        JsonObject t = new JsonObject();
        t.addProperty("ticketid", store.newId());
        t.addProperty("orderid", Json.string(order, "orderid"));
        t.addProperty("customerid", Json.string(order, "customerid"));
        t.addProperty("activityid", Json.string(product, "referencevalue"));
        t.addProperty("activityevenid", Json.string(product, "activityevenid"));
        t.addProperty("productid", Json.string(product, "productid"));
        t.addProperty("tickettype", Json.number(product, "tickettype", 0));
        String captcha;
        do {
            captcha = String.format("%08d", RANDOM.nextInt(100000000));
        } while (store.find("tickets", "captcha", captcha) != null);
        t.addProperty("captcha", captcha);
        t.addProperty("ticketstatus", TICKET_VALID);
        return t;
    }
}
