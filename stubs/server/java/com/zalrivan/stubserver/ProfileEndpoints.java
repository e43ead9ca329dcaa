/*
 * Stand-in for the app's backend (stub server, see StubServer): the signed-in customer's own
 * account of the CRM service /iart-api-crm/api/crm/... — profile fields, phone, email, password,
 * WeChat binding, push settings and closing the account. Every change is kept on the customer's
 * record, so the next customer/query shows it.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.regex.Pattern;

final class ProfileEndpoints {

    private static final String CUSTOMER = "/iart-api-crm/api/crm/customer/";
    private static final String PUSHSET = "/iart-api-crm/api/crm/customerpushset/";

    /** ModifyUserinfoBean fields a customer may change; a field left out (null) stays as it is. */
    private static final String[] PROFILE_FIELDS = {"nickname", "gender", "dateofbirth", "headerimg"};
    private static final int NICKNAME_MAX = 20;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** UnBindWechatQuestBean.accounttype of WeChat and of email. */
    private static final int ACCOUNT_WECHAT = 1001;
    private static final int ACCOUNT_EMAIL = 1006;
    /** Push setting types 1000..1004 (system, coupon, message, reply and like, interest); 1000 = on. */
    private static final int PUSH_TYPES = 5;
    private static final int PUSH_ON = 1000;
    private static final int PUSH_OFF = 1001;

    private ProfileEndpoints() {
    }

    static void register(Map<String, Endpoint> routes) {
        routes.put(CUSTOMER + "modifyCustomer", ProfileEndpoints::modifyCustomer);
        routes.put(CUSTOMER + "modifyByCustomerPhone", ProfileEndpoints::modifyPhone);
        routes.put(CUSTOMER + "emailCode", ProfileEndpoints::emailCode);
        routes.put(CUSTOMER + "emailBinding", ProfileEndpoints::emailBinding);
        routes.put(CUSTOMER + "modifyCustomerPassword", ProfileEndpoints::modifyPassword);
        routes.put(CUSTOMER + "wechatBinding", ProfileEndpoints::wechatBinding);
        routes.put(CUSTOMER + "unbundlingByCustomer", ProfileEndpoints::unbind);
        routes.put(CUSTOMER + "cancelByCustomer", ProfileEndpoints::cancel);
        routes.put(PUSHSET + "queryCustomerPushSet", ProfileEndpoints::queryPushSet);
        routes.put(PUSHSET + "saveCustomerPushSet", ProfileEndpoints::savePushSet);
    }

    /**
     * ModifyUserinfoBean -> UserInfoBean. The birthday comes as "yyyy-MM-dd" and is kept, and
     * read back, as a timestamp in ms (local midnight); an avatar given as a bare upload key
     * becomes the address the upload stand-in serves it at (QiniuStandIn.url).
     */
    private static Object modifyCustomer(Call call) {
        JsonObject customer = call.customer();
        JsonObject q = call.body();
        String nickname = Json.string(q, "nickname");
        if (nickname != null && (nickname.trim().isEmpty() || nickname.trim().length() > NICKNAME_MAX)) {
            throw ApiError.badRequest("昵称为 1 到 20 个字");
        }
        String birthday = Json.string(q, "dateofbirth");
        if (birthday != null) {
            try {
                q.addProperty("dateofbirth", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime()));
            } catch (ParseException e) {
                throw ApiError.badRequest("生日格式应为 yyyy-MM-dd");
            }
        }
        String header = Json.string(q, "headerimg");
        if (header != null && !header.contains("://")) {
            q.addProperty("headerimg", QiniuStandIn.url(header));
        }
        for (String field : PROFILE_FIELDS) {
            if (Json.string(q, field) != null) {
                customer.addProperty(field, Json.string(q, field).trim());
            }
        }
        customer.addProperty("lastmodifiedtimestamp", System.currentTimeMillis());
        return shown(customer);
    }

    /**
     * ModifyPhoneQuestBean (mobilenumber as the login credentials are written, captcha) ->
     * ModifyPhoneBean. The code must be the one sent to the new phone; 30104 when another
     * account has that phone.
     */
    private static Object modifyPhone(Call call) {
        JsonObject customer = call.customer();
        String phone = Json.string(call.body(), "mobilenumber");
        JsonObject owner = phone == null ? null : AccountEndpoints.findByKey(call.store(), phone.trim());
        if (owner != null && owner != customer) {
            return Json.result(30104, "手机已注册");
        }
        Sessions.SmsCode sms = phone == null ? null
                : call.sessions().useSmsCode(phone.trim(), Json.string(call.body(), "captcha"));
        if (sms == null) {
            return Json.result(30107, "无效短信码");
        }
        customer.addProperty("countrycode", sms.country);
        customer.addProperty("mobilenumber", sms.mobile);
        return Json.result(1, "手机号已修改");
    }

    /** EmailCodeQuestBean -> EmailCodeBean: a code for the address, written to the server's log. */
    private static Object emailCode(Call call) {
        call.customer();
        String email = Json.string(call.body(), "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw ApiError.badRequest("请输入正确邮箱");
        }
        call.sessions().sendEmailCode(email.trim());
        return Json.result(1, "验证码已发送");
    }

    /** EmailBindQuestBean (email, captcha) -> BindEmailBean; the address becomes the customer's. */
    private static Object emailBinding(Call call) {
        JsonObject customer = call.customer();
        String email = Json.string(call.body(), "email");
        if (email == null || call.sessions().useSmsCode(email.trim(), Json.string(call.body(), "captcha")) == null) {
            return Json.result(30107, "验证码错误");
        }
        customer.addProperty("email", email.trim());
        customer.addProperty("accountemail", "Y");
        return Json.result(1, "绑定成功");
    }

    /** ModifyPasswdRequestBean (MD5 oldpassword, password) -> ModiyPasswdBean; 30105 wrong old one. */
    private static Object modifyPassword(Call call) {
        JsonObject customer = call.customer();
        String old = Json.string(call.body(), "oldpassword");
        String password = Json.string(call.body(), "password");
        if (old == null || !old.equalsIgnoreCase(Json.string(customer, "password"))) {
            return Json.result(30105, "原密码错误");
        }
        if (Json.isBlank(password)) {
            return Json.result(30102, "密码不能为空");
        }
        customer.addProperty("password", password);
        return Json.result(1, "密码已修改");
    }

    /** BindRequestBean (credentials = WeChat openid) -> BindWechatBean; 60001 when another account has it. */
    private static Object wechatBinding(Call call) {
        JsonObject customer = call.customer();
        String openid = Json.string(call.body(), "credentials");
        if (Json.isBlank(openid)) {
            throw ApiError.badRequest("openid 不能为空");
        }
        for (JsonObject c : call.store().list("customers")) {
            if (c != customer && openid.equals(Json.string(c, "wechatopenid")) && !AccountEndpoints.isClosed(c)) {
                return Json.result(60001, "该微信已绑定其他账号");
            }
        }
        customer.addProperty("wechatopenid", openid);
        customer.addProperty("accountwechatapp", "Y");
        return Json.result(1, "绑定成功");
    }

    /** UnBindWechatQuestBean (accounttype 1001 WeChat, 1006 email) -> UnBindWechatBean. */
    private static Object unbind(Call call) {
        JsonObject customer = call.customer();
        int type = Json.integer(call.body(), "accounttype", 0);
        if (type == ACCOUNT_WECHAT) {
            customer.remove("wechatopenid");
            customer.addProperty("accountwechatapp", "N");
        } else if (type == ACCOUNT_EMAIL) {
            customer.addProperty("email", "");
            customer.addProperty("accountemail", "N");
        } else {
            throw ApiError.badRequest("不支持的解绑类型: " + type);
        }
        return Json.result(1, "解绑成功");
    }

    /**
     * DeleteUserQuestBean (mobilenumber, country, captcha: the code sent to the customer's phone)
     * -> BaseBean. The account is closed: its sessions end, its WeChat is unbound, and logging in
     * again with it answers 30106.
     */
    private static Object cancel(Call call) {
        JsonObject customer = call.customer();
        String key = Sessions.phoneKey(Json.string(customer, "countrycode"), Json.string(customer, "mobilenumber"));
        if (call.sessions().useSmsCode(key, Json.string(call.body(), "captcha")) == null) {
            return Json.result(30107, "无效短信码");
        }
        customer.addProperty("cancelled", "Y");
        customer.remove("wechatopenid");
        call.sessions().revokeTokens(Json.string(customer, "customerid"));
        return Json.result(1, "账号已注销");
    }

    /** EmptyQuestBean -> PushStatusBean of each type 1000..1004; a type never saved is on. */
    private static Object queryPushSet(Call call) {
        JsonObject customer = call.customer();
        JsonArray out = new JsonArray();
        for (int i = 0; i < PUSH_TYPES; i++) {
            out.add(pushSet(call, customer, PUSH_ON + i));
        }
        return out;
    }

    /** SavePushQuestBean (pushstatus 1000 on / 1001 off, pushsettype) -> the saved PushStatusBean. */
    private static Object savePushSet(Call call) {
        JsonObject customer = call.customer();
        int type = Json.integer(call.body(), "pushsettype", 0);
        int status = Json.integer(call.body(), "pushstatus", 0);
        if (type < PUSH_ON || type >= PUSH_ON + PUSH_TYPES || (status != PUSH_ON && status != PUSH_OFF)) {
            throw ApiError.badRequest("无效的推送设置");
        }
        JsonObject set = pushSet(call, customer, type);
        set.addProperty("pushstatus", status);
        set.addProperty("lastmodifiedtimestamp", System.currentTimeMillis());
        return Json.bean(set);
    }

    /** The customer's "customerpushsets" record of the type, made (on) when absent. */
    private static JsonObject pushSet(Call call, JsonObject customer, int type) {
        String customerId = Json.string(customer, "customerid");
        for (JsonObject set : call.store().list("customerpushsets")) {
            if (customerId.equals(Json.string(set, "customerid")) && Json.integer(set, "pushsettype", 0) == type) {
                return set;
            }
        }
        JsonObject set = new JsonObject();
        set.addProperty("customerpushsetid", call.store().newId());
        set.addProperty("customerid", customerId);
        set.addProperty("pushsettype", type);
        set.addProperty("pushstatus", PUSH_ON);
        set.addProperty("createdtimestamp", System.currentTimeMillis());
        return call.store().add("customerpushsets", set);
    }

    /** The customer as customer/query shows it (private fields left out). */
    private static JsonObject shown(JsonObject customer) {
        JsonObject bean = Json.bean(customer);
        for (String field : AccountEndpoints.PRIVATE_FIELDS) {
            bean.remove(field);
        }
        return bean;
    }
}
