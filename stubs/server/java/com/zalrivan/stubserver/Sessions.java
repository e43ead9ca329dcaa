/*
 * Stand-in for the app's backend (stub server, see StubServer): SMS and email codes sent per phone
 * or address, and the login tokens handed out. A code is not texted or mailed: it is written to
 * the server's log (System.out) and can be read in-process with StubServer.lastSmsCode and
 * lastEmailCode.
 */
package com.zalrivan.stubserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Sessions {

    /** How long a sent code can be used to log in. */
    public static final long SMS_CODE_TTL_MS = 5 * 60 * 1000L;

    private static final String CHINA = "+86";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    /** A code sent to a phone, with the area code and number it was sent to. */
    public static final class SmsCode {
        public final String country;
        public final String mobile;
        public final String code;
        final long sentAt;

        SmsCode(String country, String mobile, String code, long sentAt) {
            this.country = country;
            this.mobile = mobile;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    /**
     * The key a phone is known by, the same text the app sends as login credentials: the bare
     * number for mainland China (+86, or no area code), else area code + number, e.g.
     * "13800138000", "+85291234567".
     */
    public static String phoneKey(String country, String mobile) {
        String number = mobile == null ? "" : mobile.trim();
        String area = country == null ? "" : country.trim();
        if (area.isEmpty() || CHINA.equals(area) || "86".equals(area)) {
            return number;
        }
        return (area.startsWith("+") ? area : "+" + area) + number;
    }

    /**
     * Makes, keeps and logs a new random 6-digit code for the phone (area code, number); an older
     * one is replaced. Returns the phone's key (see phoneKey).
     */
    public String sendSmsCode(String country, String mobile) {
        String phoneKey = phoneKey(country, mobile);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phoneKey, new SmsCode(country, mobile.trim(), code, System.currentTimeMillis()));
        System.out.println("[stub-server] SMS code for " + phoneKey + ": " + code);
        return phoneKey;
    }

    /** Makes, keeps and logs a new 6-digit code for an email address, which is its key. */
    public String sendEmailCode(String email) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(email, new SmsCode(null, email, code, System.currentTimeMillis()));
        System.out.println("[stub-server] email code for " + email + ": " + code);
        return email;
    }

    /** The last code sent to the phone, or null (also after it was used to log in). */
    public String lastSmsCode(String phoneKey) {
        SmsCode sms = smsCodes.get(phoneKey);
        return sms == null ? null : sms.code;
    }

    /**
     * The phone's code when code is its last one and was sent less than SMS_CODE_TTL_MS ago, else
     * null. A matching code is used up.
     */
    public SmsCode useSmsCode(String phoneKey, String code) {
        SmsCode sms = phoneKey == null ? null : smsCodes.get(phoneKey);
        if (sms == null || code == null || !sms.code.equals(code.trim())) {
            return null;
        }
        smsCodes.remove(phoneKey, sms);
        return System.currentTimeMillis() - sms.sentAt > SMS_CODE_TTL_MS ? null : sms;
    }

    /** As useSmsCode, but the code stays usable (a first step checks it, the last step uses it). */
    public SmsCode checkSmsCode(String phoneKey, String code) {
        SmsCode sms = phoneKey == null ? null : smsCodes.get(phoneKey);
        if (sms == null || code == null || !sms.code.equals(code.trim())
                || System.currentTimeMillis() - sms.sentAt > SMS_CODE_TTL_MS) {
            return null;
        }
        return sms;
    }

    /** Ends every session of the customer (the account was closed). */
    public void revokeTokens(String customerId) {
        tokens.values().removeIf(customerId::equals);
    }

    /** A new token for the customer (earlier tokens stay valid, as on several devices). */
    public String issueToken(String customerId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, customerId);
        return token;
    }

    /** The customer a token belongs to, or null. A "Bearer " prefix is accepted. */
    public String customerId(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        return token.isEmpty() ? null : tokens.get(token);
    }
}
