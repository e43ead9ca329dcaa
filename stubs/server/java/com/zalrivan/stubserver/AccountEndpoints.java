/*
 * Stand-in for the app's backend (stub server, see StubServer): customer accounts of the CRM
 * service /iart-api-crm/api/crm/... — SMS code, login by SMS code or password, WeChat binding,
 * registration and password reset, the area codes of phone numbers, the signed-in customer's
 * profile, VIP cards and push device. Passwords are kept as the MD5 the app sends.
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
import java.util.TreeMap;
import java.util.regex.Pattern;

final class AccountEndpoints {

    private static final String CUSTOMER = "/iart-api-crm/api/crm/customer/";
    private static final String CUSTSERVICE = "/iart-api-crm/api/crm/custservice/";

    /** LoginRuestBean.accounttype of the login by phone + SMS code (LoginByVcodeV2Activity). */
    private static final int LOGIN_BY_SMS = 1005;
    /** accounttype of the login by account + password (LoginActivity), registration and reset. */
    private static final int LOGIN_BY_PASSWORD = 1000;
    /** LoginRuestBean.openidtype of a WeChat openid. */
    private static final String OPENID_WECHAT = "1001";

    /** Mainland numbers as the app checks them; other areas: 4 to 15 digits. */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern OTHER_MOBILE = Pattern.compile("^\\d{4,15}$");

    /** Customer fields the server keeps to itself. */
    static final Set<String> PRIVATE_FIELDS = new HashSet<>(Arrays.asList("wechatopenid", "password"));

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(CUSTOMER + "sendSmsCode", AccountEndpoints::sendSmsCode);
        routes.put(CUSTOMER + "login", AccountEndpoints::login);
        routes.put(CUSTOMER + "binding", AccountEndpoints::binding);
        routes.put(CUSTOMER + "registerPhone", AccountEndpoints::registerPhone);
        routes.put(CUSTOMER + "forgetPassword", AccountEndpoints::forgetPassword);
        routes.put(CUSTOMER + "forgetPasswordModify", AccountEndpoints::forgetPasswordModify);
        routes.put("/iart-api-cmn/api/cmn/data/queryByCountry", AccountEndpoints::queryByCountry);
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
     * LoginRuestBean -> LoginBean, token in the reply header "Authorization". Credentials are the
     * phone as Sessions.phoneKey writes it. By SMS code (accounttype 1005, captcha = the code) a
     * phone without an account gets one; by password (1000) the MD5 must match the account's. An
     * openid of type 1001 (WeChat) is bound to the account. Failures are LoginBean rtncodes: 30101
     * no phone, 30102 no password, 30103 no such account, 30105 wrong password, 30106 closed
     * account, 30107 wrong or expired code.
     */
    private static Object login(Call call) {
        JsonObject q = call.body();
        int accounttype = Json.integer(q, "accounttype", 0);
        if (accounttype != LOGIN_BY_SMS && accounttype != LOGIN_BY_PASSWORD) {
            throw ApiError.badRequest("不支持的登录方式: accounttype=" + accounttype);
        }
        String credentials = Json.string(q, "credentials");
        if (Json.isBlank(credentials)) {
            return Json.result(30101, "用户名不能为空");
        }
        JsonObject customer;
        if (accounttype == LOGIN_BY_PASSWORD) {
            String password = Json.string(q, "password");
            if (Json.isBlank(password)) {
                return Json.result(30102, "密码不能为空");
            }
            customer = findByKey(call.store(), credentials.trim());
            if (customer == null) {
                return Json.result(30103, "帐号不存在");
            }
            if (!isClosed(customer) && !password.equalsIgnoreCase(Json.string(customer, "password"))) {
                return Json.result(30105, "密码错误");
            }
        } else {
            Sessions.SmsCode sms = call.sessions().useSmsCode(credentials.trim(), Json.string(q, "captcha"));
            if (sms == null) {
                return Json.result(30107, "无效短信码");
            }
            customer = findByPhone(call.store(), sms.country, sms.mobile);
            if (customer == null) {
                customer = call.store().add("customers", newCustomer(call.store(), sms.country, sms.mobile));
                System.out.println("[stub-server] new customer " + Json.string(customer, "customerid")
                        + " for " + credentials.trim());
            }
        }
        if (isClosed(customer)) {
            return Json.result(30106, "无效帐号");
        }
        String openid = Json.string(q, "openid");
        if (!Json.isBlank(openid) && OPENID_WECHAT.equals(Json.string(q, "openidtype"))) {
            customer.addProperty("wechatopenid", openid);
            customer.addProperty("accountwechatapp", "Y");
        }
        return signedIn(call, customer, 1, "登录成功");
    }

    /**
     * BindRequestBean (credentials = openid, accountsubtype 1001 WeChat) -> BindBean: rtncode
     * 60001 and the token in the reply header when an open account has that openid, else 60002
     * (the app goes on to bind a phone).
     */
    private static Object binding(Call call) {
        String openid = Json.string(call.body(), "credentials");
        if (!Json.isBlank(openid) && OPENID_WECHAT.equals(Json.string(call.body(), "accountsubtype"))) {
            for (JsonObject c : call.store().list("customers")) {
                if (openid.equals(Json.string(c, "wechatopenid")) && !isClosed(c)) {
                    return signedIn(call, c, 60001, "已绑定");
                }
            }
        }
        return Json.result(60002, "未绑定");
    }

    /**
     * RegiestReRuestBean (mainland mobilenumber, captcha, MD5 password, optional invitation
     * customercode) -> RegestBean with the token in the reply header. 30104 when the phone has an
     * account, 30107 for a wrong or expired code.
     */
    private static Object registerPhone(Call call) {
        JsonObject q = call.body();
        String mobile = Json.string(q, "mobilenumber");
        String password = Json.string(q, "password");
        if (Json.isBlank(mobile)) {
            return Json.result(30101, "手机号码不能为空");
        }
        if (Json.isBlank(password)) {
            return Json.result(30102, "密码不能为空");
        }
        if (findByKey(call.store(), mobile.trim()) != null) {
            return Json.result(30104, "手机已注册");
        }
        Sessions.SmsCode sms = call.sessions().useSmsCode(mobile.trim(), Json.string(q, "captcha"));
        if (sms == null) {
            return Json.result(30107, "无效短信码");
        }
        JsonObject customer = call.store().add("customers", newCustomer(call.store(), sms.country, sms.mobile));
        customer.addProperty("password", password);
        customer.addProperty("invitationcode", Json.string(q, "customercode"));
        return signedIn(call, customer, 1, "注册成功");
    }

    /**
     * ForgetPwRequestBean (credentials = phone, captcha) -> ForgetPwBean: checks the code without
     * using it up (the new password is sent with it next). 60005 unknown phone, 30107 wrong code.
     */
    private static Object forgetPassword(Call call) {
        String phone = Json.string(call.body(), "credentials");
        if (phone == null || findByKey(call.store(), phone.trim()) == null) {
            return Json.result(60005, "客户不存在");
        }
        if (call.sessions().checkSmsCode(phone.trim(), Json.string(call.body(), "captcha")) == null) {
            return Json.result(30107, "无效短信码");
        }
        return Json.result(1, Json.OK_MSG);
    }

    /** NewPasswdQuestBean (credentials = phone, captcha, MD5 password) -> NewPasswdBean; as forgetPassword. */
    private static Object forgetPasswordModify(Call call) {
        JsonObject q = call.body();
        String phone = Json.string(q, "credentials");
        JsonObject customer = phone == null ? null : findByKey(call.store(), phone.trim());
        if (customer == null) {
            return Json.result(60005, "客户不存在");
        }
        if (Json.isBlank(Json.string(q, "password"))) {
            return Json.result(30102, "密码不能为空");
        }
        if (call.sessions().useSmsCode(phone.trim(), Json.string(q, "captcha")) == null) {
            return Json.result(30107, "无效短信码");
        }
        customer.addProperty("password", Json.string(q, "password"));
        return Json.result(1, "密码已重置");
    }

    /**
     * EmptyQuestBean -> the area codes ("areacodes": country, countryode) grouped by their initial
     * letter (mark), plus the group "HOT" of those marked hot.
     */
    private static Object queryByCountry(Call call) {
        Map<String, JsonArray> groups = new TreeMap<>();
        groups.put("HOT", new JsonArray());
        for (JsonObject area : call.store().list("areacodes")) {
            if (Json.integer(area, "hot", 0) == 1) {
                groups.get("HOT").add(area);
            }
            groups.computeIfAbsent(Json.string(area, "mark"), k -> new JsonArray()).add(area);
        }
        return groups;
    }

    /** Issues a token for the customer in the reply header; the bean carries the rtncode. */
    private static JsonObject signedIn(Call call, JsonObject customer, int rtncode, String rtnmsg) {
        call.setHeader("Authorization", call.sessions().issueToken(Json.string(customer, "customerid")));
        JsonObject bean = Json.result(rtncode, rtnmsg);
        bean.addProperty("customerid", Json.string(customer, "customerid"));
        return bean;
    }

    /** True when the customer closed the account (cancelByCustomer). */
    static boolean isClosed(JsonObject customer) {
        return "Y".equals(Json.string(customer, "cancelled"));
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
        return findByKey(store, Sessions.phoneKey(country, mobile));
    }

    /** The customer whose phone has this key (see Sessions.phoneKey), or null. */
    static JsonObject findByKey(Store store, String key) {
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
