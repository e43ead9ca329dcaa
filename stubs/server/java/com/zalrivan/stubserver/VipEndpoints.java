/*
 * Stand-in for the app's backend (stub server, see StubServer): VIP memberships —
 * /iart-api-scm/api/scm/product/{queryVIPlist, queryVIPByProduct, queryVIPProductForBuy},
 * /iart-api-scm/api/scm/spuproduct/queryCertificatelist, /iart-api-crm/api/crm/certificate/
 * {rechargeCard, consumeCertificate}, /iart-api-crm/api/crm/custservice/{queryCustomerVip,
 * queryByCustomerUpgrade} and /iart-api-cmn/api/cmn/classcode/querysclasscodesByclasstype.
 *
 * VIP products are "products" records of the VIP categories; the durations of one membership share
 * a referencevalue (the "series" VipDetailsActivity opens). A completed VIP order or a redeemed
 * recharge card ("certificates": card number gserialno + passcode) adds days to the customer's
 * card of that series ("customercards", read by custservice/queryCustomercard).
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class VipEndpoints {

    private static final String SCM = "/iart-api-scm/api/scm/";
    private static final String CERTIFICATE = "/iart-api-crm/api/crm/certificate/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";

    /** VIP product categories: one art category (1014), sub-levels (1016, 1018), the whole site (1020). */
    private static final int CATEGORY_VIP = 1014;
    private static final int SITE_VIP = 1020;
    /** Card type of a recharge card whose class the customer picks when redeeming it. */
    private static final int CARD_CHOOSE_CLASS = 1034;
    /** Recharge card status: new, bound to a customer (to redeem), used. */
    private static final int CARD_NEW = 1000;
    private static final int CARD_BOUND = 1001;
    private static final int CARD_USED = 1002;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Refusals of a recharge card (bean rtncode), and of a VIP status query with no product. */
    private static final int CARD_WRONG = 60081;
    private static final int CARD_TAKEN = 60082;
    private static final int CARD_EXPIRED = 60083;
    private static final int NO_VIP_PRODUCT = 60027;

    private VipEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(SCM + "product/queryVIPlist", VipEndpoints::vipList);
        routes.put(SCM + "product/queryVIPByProduct", VipEndpoints::vipSeries);
        routes.put(SCM + "product/queryVIPProductForBuy", VipEndpoints::vipProduct);
        routes.put(SCM + "spuproduct/queryCertificatelist", VipEndpoints::certificateList);
        routes.put(CERTIFICATE + "rechargeCard", VipEndpoints::rechargeCard);
        routes.put(CERTIFICATE + "consumeCertificate", VipEndpoints::consumeCertificate);
        routes.put(CUSTSERVICE + "queryCustomerVip", VipEndpoints::customerVip);
        routes.put(CUSTSERVICE + "queryByCustomerUpgrade", VipEndpoints::upgrades);
        routes.put("/iart-api-cmn/api/cmn/classcode/querysclasscodesByclasstype", VipEndpoints::subClasses);
    }

    static boolean isVip(int category) {
        return category == 1014 || category == 1016 || category == 1018 || category == SITE_VIP;
    }

    /**
     * VipQuestBean (class codes, productcategory, pageNum, pageSize) -> VipListBean: one row per
     * series (its first product) of the VIP products that match.
     */
    private static Object vipList(Call call) {
        Map<String, JsonObject> series = new LinkedHashMap<>();
        for (JsonObject p : call.store().list("products")) {
            if (isVip(Json.integer(p, "productcategory", 0)) && Json.matchesInt(call.body(), p, "productcategory")
                    && Json.matchesText(call.body(), p, "lclasscode") && Json.matchesText(call.body(), p, "mclasscode")
                    && Json.matchesText(call.body(), p, "sclasscode")) {
                series.putIfAbsent(Json.string(p, "referencevalue"), p);
            }
        }
        return Json.pageBean(new ArrayList<>(series.values()), call.body());
    }

    /** VipDetailsQuestBean (referencevalue) -> the durations of that series, cheapest first. */
    private static Object vipSeries(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : call.store().list("products")) {
            if (isVip(Json.integer(p, "productcategory", 0)) && Json.matchesText(call.body(), p, "referencevalue")
                    && !Json.isBlank(Json.string(call.body(), "referencevalue"))) {
                rows.add(p);
            }
        }
        if (rows.isEmpty()) {
            throw ApiError.badRequest("会员不存在");
        }
        rows.sort((a, b) -> Double.compare(OrderEndpoints.money(a, "sellprice"), OrderEndpoints.money(b, "sellprice")));
        JsonArray out = new JsonArray();
        rows.forEach(p -> out.add(Json.bean(p)));
        return out;
    }

    /** ActivSignupQuestBean (productid) -> VipPayInfoBean of a VIP product. */
    private static Object vipProduct(Call call) {
        JsonObject p = call.store().find("products", "productid", Json.string(call.body(), "productid"));
        if (p == null || !isVip(Json.integer(p, "productcategory", 0))) {
            throw ApiError.badRequest("会员商品不存在");
        }
        return Json.bean(p);
    }

    /** Adds the days of a completed VIP order line to the customer's card (see addDays). */
    static void grant(Store store, String customerId, JsonObject product, String chosenClass, int quantity) {
        if (product == null || !isVip(Json.integer(product, "productcategory", 0))) {
            return;
        }
        addDays(store, customerId, product, Json.isBlank(chosenClass) ? Json.string(product, "sclasscode") : chosenClass,
                Json.integer(product, "learning", 0) * (long) Math.max(1, quantity));
    }

    /**
     * Extends the customer's unexpired card of the source's series (businessid = referencevalue)
     * and class by days, or opens a new one that ends in days. Returns the card.
     */
    private static JsonObject addDays(Store store, String customerId, JsonObject source, String sclasscode, long days) {
        long now = System.currentTimeMillis();
        String series = Json.string(source, "referencevalue");
        for (JsonObject card : store.list("customercards")) {
            if (customerId.equals(Json.string(card, "customerid")) && series.equals(Json.string(card, "businessid"))
                    && Json.number(card, "expiredate", 0) > now
                    && String.valueOf(sclasscode).equals(String.valueOf(Json.string(card, "sclasscode")))) {
                card.addProperty("expiredate", Json.number(card, "expiredate", 0) + days * DAY_MS);
                card.addProperty("lastmodifiedtimestamp", now);
                return card;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("customercourseid", store.newId());
        card.addProperty("customerid", customerId);
        card.addProperty("businessid", series);
        card.addProperty("businesstype", Json.integer(source, "productcategory", CATEGORY_VIP));
        card.addProperty("coursename", Json.string(source, "cardname"));
        card.addProperty("courseimg", Json.string(source, "image"));
        card.addProperty("lclasscode", Json.string(source, "lclasscode"));
        card.addProperty("sclasscode", sclasscode);
        card.addProperty("createdtimestamp", now);
        card.addProperty("lastmodifiedtimestamp", now);
        card.addProperty("expiredate", now + days * DAY_MS);
        return store.add("customercards", card);
    }

    /**
     * BindPhoneQuestBean (gserialno, passcode, mobilenumber) -> BindPhoneBean. A card of a fixed
     * class is redeemed at once; a card whose class is picked later (cardtype 1034) is bound to the
     * caller and listed by queryCertificatelist. Refused: unknown number or wrong passcode (60081),
     * a card already bound or used (60082), an expired card (60083).
     */
    private static Object rechargeCard(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String serial = Json.string(call.body(), "gserialno");
        if (Json.isBlank(serial)) {
            throw ApiError.badRequest("请输入卡号");
        }
        JsonObject card = call.store().find("certificates", "gserialno", serial.trim());
        if (card == null || !String.valueOf(Json.string(card, "passcode")).equals(Json.string(call.body(), "passcode"))) {
            return Json.result(CARD_WRONG, "卡号或密码错误");
        }
        if (Json.integer(card, "status", CARD_NEW) != CARD_NEW) {
            return Json.result(CARD_TAKEN, "该卡已被使用");
        }
        if (Json.number(card, "expiredate", Long.MAX_VALUE) < System.currentTimeMillis()) {
            return Json.result(CARD_EXPIRED, "该卡已过期");
        }
        card.addProperty("currentownerid", customerId);
        card.addProperty("mobilenumber", Json.string(call.body(), "mobilenumber"));
        card.addProperty("status", CARD_BOUND);
        JsonObject bean = Json.bean(card);
        bean.remove("passcode");
        bean.addProperty("customerid", customerId);
        if (Json.integer(card, "cardtype", 0) != CARD_CHOOSE_CLASS) {
            bean.addProperty("customercourseid", Json.string(redeem(call.store(), card, Json.string(card, "sclasscode")), "customercourseid"));
        }
        return bean;
    }

    private static JsonObject redeem(Store store, JsonObject card, String sclasscode) {
        card.addProperty("status", CARD_USED);
        return addDays(store, Json.string(card, "currentownerid"), card, sclasscode, Json.integer(card, "learning", 0));
    }

    /**
     * VipRechargeQuestBean (lclasscode, pageNum, pageSize) -> VipRechargeListBean: the caller's
     * bound cards still to redeem, as rows (businessid = certificatedetailsid, businesstype =
     * cardtype, productname, description = profile, lclasscode, learning days).
     */
    private static Object certificateList(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.store().list("certificates")) {
            if (customerId.equals(Json.string(card, "currentownerid")) && Json.integer(card, "status", 0) == CARD_BOUND
                    && Json.matchesText(call.body(), card, "lclasscode")) {
                JsonObject row = new JsonObject();
                row.addProperty("businessid", Json.string(card, "certificatedetailsid"));
                row.addProperty("businesstype", Json.integer(card, "cardtype", 0));
                row.addProperty("productname", Json.string(card, "name"));
                row.addProperty("description", Json.string(card, "profile"));
                row.addProperty("lclasscode", Json.string(card, "lclasscode"));
                row.addProperty("learning", Json.integer(card, "learning", 0));
                row.addProperty("image", Json.string(card, "backdropimg"));
                row.addProperty("status", CARD_BOUND);
                rows.add(row);
            }
        }
        return Json.pageBean(rows, call.body());
    }

    /**
     * VipRechargeComfirExchangeQuestBean (certificatedetailsid, l/m/sclasscode) ->
     * VipRechargeExangeBean: redeems a card bound to the caller; a 1034 card needs the class.
     */
    private static Object consumeCertificate(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject card = call.store().find("certificates", "certificatedetailsid", Json.string(call.body(), "certificatedetailsid"));
        if (card == null || !customerId.equals(Json.string(card, "currentownerid"))) {
            return Json.result(CARD_WRONG, "兑换券不存在");
        }
        if (Json.integer(card, "status", 0) != CARD_BOUND) {
            return Json.result(CARD_TAKEN, "该卡已被使用");
        }
        String sclasscode = Json.string(call.body(), "sclasscode");
        if (Json.integer(card, "cardtype", 0) == CARD_CHOOSE_CLASS && Json.isBlank(sclasscode)) {
            throw ApiError.badRequest("请选择分类");
        }
        redeem(call.store(), card, Json.isBlank(sclasscode) ? Json.string(card, "sclasscode") : sclasscode);
        JsonObject bean = Json.bean(card);
        bean.remove("passcode");
        return bean;
    }

    /**
     * CustomerVipQuestBean (businesstype, l/m/sclasscode) -> CustomerVipBean: the VIP product of
     * that type (and art category) on sale with the name of its class (sclassname), rtncode 60027
     * when there is none, and buyStatus "Y" when an unexpired card of the caller covers it (a
     * whole-site card, or one of that category and, when both name one, that class), else "N".
     */
    private static Object customerVip(Call call) {
        JsonObject q = call.body();
        String customerId = Json.string(call.customer(), "customerid");
        JsonObject offer = null;
        for (JsonObject p : call.store().list("products")) {
            if (Json.integer(p, "productcategory", 0) == Json.integer(q, "businesstype", 0)
                    && (Json.integer(p, "productcategory", 0) == SITE_VIP || Json.matchesText(q, p, "lclasscode"))
                    && OrderEndpoints.money(p, "sellprice") > 0
                    && (offer == null || OrderEndpoints.money(p, "sellprice") < OrderEndpoints.money(offer, "sellprice"))) {
                offer = p;
            }
        }
        boolean covered = false;
        for (JsonObject card : call.store().list("customercards")) {
            String s = Json.string(card, "sclasscode");
            covered |= customerId.equals(Json.string(card, "customerid"))
                    && Json.number(card, "expiredate", 0) > System.currentTimeMillis()
                    && (Json.integer(card, "businesstype", 0) == SITE_VIP
                    || (!Json.isBlank(Json.string(q, "lclasscode")) && Json.string(q, "lclasscode").equals(Json.string(card, "lclasscode"))
                    && (Json.isBlank(s) || Json.isBlank(Json.string(q, "sclasscode")) || s.equals(Json.string(q, "sclasscode")))));
        }
        JsonObject bean = Json.result(1, Json.OK_MSG);
        bean.addProperty("customerid", customerId);
        bean.addProperty("lclasscode", Json.string(q, "lclasscode"));
        bean.addProperty("mclasscode", Json.string(q, "mclasscode"));
        bean.addProperty("sclasscode", Json.string(q, "sclasscode"));
        bean.addProperty("businesstype", Json.integer(q, "businesstype", 0));
        bean.addProperty("buyStatus", covered ? "Y" : "N");
        JsonObject product = offer == null ? Json.result(NO_VIP_PRODUCT, "暂无会员商品") : Json.bean(offer);
        if (offer != null) {
            // the class the offer's strip names: its sub-class, else its category (none for the whole site)
            JsonObject named = call.store().find("classcodes", "classcodeid",
                    Json.string(offer, Json.isBlank(Json.string(offer, "sclasscode")) ? "lclasscode" : "sclasscode"));
            product.addProperty("sclassname", named == null ? "" : Json.string(named, "classcodename"));
        }
        bean.add("product", product);
        return bean;
    }

    /**
     * VipUpgradQuestBean (pageNum, pageSize) -> VipUpgradBean: the upgrade offers
     * ("upgradedefinitions") from the type of each of the caller's unexpired cards.
     */
    private static Object upgrades(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : call.store().list("customercards")) {
            if (!customerId.equals(Json.string(card, "customerid")) || Json.number(card, "expiredate", 0) <= System.currentTimeMillis()) {
                continue;
            }
            for (JsonObject def : call.store().list("upgradedefinitions")) {
                if (Json.integer(def, "fromtype", 0) == Json.integer(card, "businesstype", 0)) {
                    JsonObject row = Json.bean(def);
                    row.addProperty("customerupgradeid", Json.string(card, "customercourseid") + "-" + Json.string(def, "upgradedefinitionid"));
                    row.addProperty("customerid", customerId);
                    row.addProperty("comments", Json.string(card, "coursename") + "：" + Json.string(def, "comments"));
                    rows.add(row);
                }
            }
        }
        return Json.pageBean(rows, call.body());
    }

    /**
     * WorkTypeQuest (classtype, classcodeid) -> Map of initial letter (of the English name) to the
     * class codes below classcodeid (WorkTypeBean), for the letter side bar.
     */
    private static Object subClasses(Call call) {
        String parent = Json.string(call.body(), "classcodeid");
        Map<String, JsonArray> out = new TreeMap<>();
        for (JsonObject c : call.store().list("classcodes")) {
            boolean below = Json.isBlank(parent) ? Json.integer(c, "level", 1) > 1
                    : !parent.equals(Json.string(c, "classcodeid"))
                    && (parent.equals(Json.string(c, "parentid")) || parent.equals(Json.string(c, "topid")));
            if (below && Json.matchesInt(call.body(), c, "classtype")) {
                String name = Json.string(c, "classcodeenname");
                String key = Json.isBlank(name) ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                out.computeIfAbsent(key, k -> new JsonArray()).add(Json.bean(c));
            }
        }
        return out;
    }
}
