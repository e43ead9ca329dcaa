/*
 * Stand-in for the app's backend (stub server, see StubServer): customer accounts of the CRM
 * service /iart-api-crm/api/crm/... — SMS code, login by SMS code, the signed-in customer's
 * profile, VIP cards and push device.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class AccountEndpoints {

    private static final String CUSTOMER = "/iart-api-crm/api/crm/customer/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";

    /** LoginRuestBean.accounttype of the login by phone + SMS code (LoginByVcodeV2Activity). */
    private static final int LOGIN_BY_SMS = 1005;
    /** LoginRuestBean.openidtype of a WeChat openid. */
    private static final String OPENID_WECHAT = "1001";

    /** Mainland numbers as the app checks them; other areas: 4 to 15 digits. */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern OTHER_MOBILE = Pattern.compile("^\\d{4,15}$");

    /** Customer fields the server keeps to itself. */
    private static final Set<String> PRIVATE_FIELDS = new HashSet<>(Arrays.asList("wechatopenid"));

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(CUSTOMER + "sendSmsCode", AccountEndpoints::sendSmsCode);
        routes.put(CUSTOMER + "login", AccountEndpoints::login);
        routes.put(CUSTOMER + "query", AccountEndpoints::query);
        routes.put(CUSTOMER + "createCustomerDevice", AccountEndpoints::createCustomerDevice);
        routes.put(CUSTSERVICE + "queryCustomercard", AccountEndpoints::queryCustomercard);
    }

    /**
     * VcodeRequestBean (country, mobilenumber) -> VcodeBean. The code goes to the server's log
     * (see Sessions), not to a phone.
     */
    private static Object sendSmsCode(Call call) {
        String country = Json.string(call.body(), "country");
        String mobile = Json.string(call.body(), "mobilenumber");
        if (Json.isBlank(mobile)) {
            throw ApiError.badRequest("手机号码不能为空");
        }
        boolean china = Sessions.phoneKey(country, mobile).equals(mobile.trim());
        if (!(china ? CHINA_MOBILE : OTHER_MOBILE).matcher(mobile.trim()).matches()) {
            throw ApiError.badRequest("请输入正确手机号码");
        }
        call.sessions().sendSmsCode(Json.isBlank(country) ? "+86" : country.trim(), mobile);
        return Json.result(1, "验证码已发送");
    }

    /**
     * LoginRuestBean -> LoginBean, token in the reply header "Authorization". Login by SMS code
     * (accounttype 1005): credentials = the phone as Sessions.phoneKey writes it, captcha = the
     * code. A phone without an account gets one. An openid of type 1001 (WeChat) is bound to the
     * account. Failures are LoginBean rtncodes: 30101 no phone, 30107 wrong or expired code.
     */
    private static Object login(Call call) {
        JsonObject q = call.body();
        int accounttype = Json.integer(q, "accounttype", 0);
        if (accounttype != LOGIN_BY_SMS) {
            throw ApiError.badRequest("不支持的登录方式: accounttype=" + accounttype);
        }
        String credentials = Json.string(q, "credentials");
        if (Json.isBlank(credentials)) {
            return Json.result(30101, "用户名不能为空");
        }
        Sessions.SmsCode sms = call.sessions().useSmsCode(credentials.trim(), Json.string(q, "captcha"));
        if (sms == null) {
            return Json.result(30107, "无效短信码");
        }
        JsonObject customer = findByPhone(call.store(), sms.country, sms.mobile);
        if (customer == null) {
            customer = call.store().add("customers", newCustomer(call.store(), sms.country, sms.mobile));
            System.out.println("[stub-server] new customer " + Json.string(customer, "customerid")
                    + " for " + credentials.trim());
        }
        String openid = Json.string(q, "openid");
        if (!Json.isBlank(openid) && OPENID_WECHAT.equals(Json.string(q, "openidtype"))) {
            customer.addProperty("wechatopenid", openid);
            customer.addProperty("accountwechatapp", "Y");
        }
        call.setHeader("Authorization", call.sessions().issueToken(Json.string(customer, "customerid")));
        JsonObject bean = Json.result(1, "登录成功");
        bean.addProperty("customerid", Json.string(customer, "customerid"));
        return bean;
    }

    /** EmptyQuestBean -> UserInfoBean of the signed-in customer. */
    private static Object query(Call call) {
        JsonObject bean = Json.bean(call.customer());
        for (String field : PRIVATE_FIELDS) {
            bean.remove(field);
        }
        bean.addProperty("systemtime", System.currentTimeMillis());
        return bean;
    }

    /**
     * EmptyQuestBean -> the signed-in customer's VIP cards that have not expired, latest expiry
     * first (CellVipInfoBean / UserVipBean).
     */
    private static Object queryCustomercard(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        long now = System.currentTimeMillis();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : call.store().list("customercards")) {
            if (customerId.equals(Json.string(card, "customerid")) && Json.number(card, "expiredate", 0) > now) {
                cards.add(card);
            }
        }
        cards.sort(Json.byNumber("expiredate").reversed());
        JsonArray out = new JsonArray();
        for (JsonObject card : cards) {
            out.add(Json.bean(card));
        }
        return out;
    }

    /**
     * GetuiDeviceQuestBean (deviceid = push client id, deivcetype) -> the device record, kept per
     * customer and device id (a repeat updates it).
     */
    private static Object createCustomerDevice(Call call) {
        String customerId = Json.string(call.customer(), "customerid");
        String deviceId = Json.string(call.body(), "deviceid");
        if (Json.isBlank(deviceId)) {
            throw ApiError.badRequest("设备号不能为空");
        }
        long now = System.currentTimeMillis();
        JsonObject device = null;
        for (JsonObject d : call.store().list("customerdevices")) {
            if (customerId.equals(Json.string(d, "customerid")) && deviceId.equals(Json.string(d, "deviceid"))) {
                device = d;
            }
        }
        if (device == null) {
            device = new JsonObject();
            device.addProperty("customerdeviceid", call.store().newId());
            device.addProperty("customerid", customerId);
            device.addProperty("deviceid", deviceId);
            device.addProperty("createdtimestamp", now);
            call.store().add("customerdevices", device);
        }
        device.addProperty("deivcetype", Json.integer(call.body(), "deivcetype", 0));
        device.addProperty("lastmodifiedtimestamp", now);
        return Json.bean(device);
    }

    private static JsonObject findByPhone(Store store, String country, String mobile) {
        String key = Sessions.phoneKey(country, mobile);
        for (JsonObject c : store.list("customers")) {
            if (key.equals(Sessions.phoneKey(Json.string(c, "countrycode"), Json.string(c, "mobilenumber")))) {
                return c;
            }
        }
        return null;
    }

    /** A new account as made at the first login of a phone: nickname from the number's last 4 digits. */
    private static JsonObject newCustomer(Store store, String country, String mobile) {
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject c = new JsonObject();
        c.addProperty("customerid", store.newId());
        c.addProperty("countrycode", country);
        c.addProperty("mobilenumber", mobile);
        c.addProperty("nickname", "艺术生" + mobile.substring(Math.max(0, mobile.length() - 4)));
        c.addProperty("customername", "");
        c.addProperty("headerimg", "https://img.example/avatar/default.png");
        c.addProperty("gender", "");
        c.addProperty("dateofbirth", "");
        c.addProperty("email", "");
        c.addProperty("accountemail", "N");
        c.addProperty("accountwechatapp", "N");
        c.addProperty("customercode", inviteCode());
        c.addProperty("customertype", 1000);
        c.addProperty("membershiplevelid", "1000");
        c.addProperty("membershiplevelcn", "普通会员");
        c.addProperty("membershiplevelicon", "https://img.example/level/normal.png");
        c.addProperty("certificationstatus", 0);
        for (String zero : new String[]{"balance", "availablebalance", "bonuspoint", "rewardpoints", "income"}) {
            c.addProperty(zero, 0.0);
        }
        for (String zero : new String[]{"fanscount", "playlength", "studyday", "studynum"}) {
            c.addProperty(zero, 0);
        }
        c.addProperty("addressDetail", "");
        c.addProperty("createdbyname", "app");
        c.addProperty("createdtimestamp", now);
        c.addProperty("lastmodifiedbyname", "app");
        return c;
    }

    /** Six letters/digits, "I" + 5 random ones, like the seeded customercode values. */
    private static String inviteCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder("I");
        for (int i = 0; i < 5; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
