package com.zalrivan.app.iart_school.net.intercept;

import com.zalrivan.app.iart_school.net.HttpConfig;
import com.zalrivan.app.iart_school.utils.newblankj.AppUtils;
import com.zalrivan.app.iart_school.utils.newblankj.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.NetworkUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Adds the device headers and the IART- request signature to every call.
 *
 * <p>Device headers: Authorization (the login token stored under SPUtils key "Authorization",
 * only when logged in), uuid (Wi-Fi MAC address), network (wifi/5G/4G/3G/2G, empty otherwise),
 * osversion ("Android" + release), version (app versionName), platform, timestamp.
 *
 * <p>Signature: IART-accesskey, IART-nonce (random, 32 hex digits), IART-timestamp (ms since
 * epoch) and IART-signature = lowercase hex HMAC-SHA256, keyed with the access secret, of
 * <pre>method \n path?query \n accesskey \n nonce \n timestamp \n body</pre>
 * where body is the UTF-8 text of the request's own body ("" when it has none). The request body
 * itself is signed, not BaseObject's shared content, which another request may already have
 * replaced.
 */
public class OkHttpIntercept implements Interceptor {

    /**
     * Placeholders: the code base holds no access key or secret. Replace both with the values
     * issued for the backend.
     */
    private static final String ACCESS_KEY = "IART_ACCESS_KEY_PLACEHOLDER";
    private static final String ACCESS_SECRET = "IART_ACCESS_SECRET_PLACEHOLDER";

    /**
     * Same code the app sends as platformtype in its own queries (ads, banners, home lists).
     */
    private static final String PLATFORM = "1000";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        String nonce = UUID.randomUUID().toString().replace("-", "");

        Request.Builder builder = request.newBuilder();
        String token = SPUtils.getInstance().getString("Authorization");
        if (!token.isEmpty()) {
            builder.header(HttpConfig.AUTHORZATION, headerSafe(token));
        }
        builder.header(HttpConfig.UUID, headerSafe(DeviceUtils.getMacAddress()))
                .header(HttpConfig.NETWORKTYPE, networkName(NetworkUtils.getNetworkType()))
                .header(HttpConfig.DEVICE_VERSION, headerSafe("Android" + DeviceUtils.getSDKVersionName()))
                .header(HttpConfig.VERSION, headerSafe(AppUtils.getAppVersionName()))
                .header(HttpConfig.PLATFORM, PLATFORM)
                .header(HttpConfig.TIMEMAP, timestamp);

        String path = request.url().encodedPath();
        String query = request.url().encodedQuery();
        if (query != null) {
            path = path + "?" + query;
        }
        String content = request.method() + "\n" + path + "\n" + ACCESS_KEY + "\n" + nonce + "\n"
                + timestamp + "\n" + bodyText(request.body());
        builder.header(HttpConfig.ACCESSKEY, ACCESS_KEY)
                .header(HttpConfig.NONCE, nonce)
                .header(HttpConfig.TIMESTAMP, timestamp)
                .header(HttpConfig.SIGNATURE, hmacSha256(ACCESS_SECRET, content));
        return chain.proceed(builder.build());
    }

    /**
     * Same names the web pages receive for the connection type.
     */
    private static String networkName(NetworkUtils.NetworkType type) {
        switch (type) {
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_5G:
                return "5G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_2G:
                return "2G";
            default:
                return "";
        }
    }

    private static String bodyText(RequestBody body) throws IOException {
        if (body == null || body.isOneShot()) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? UTF_8 : contentType.charset(UTF_8);
        return buffer.readString(charset);
    }

    private static String hmacSha256(String secret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(content.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 is not available", e);
        }
    }

    /**
     * OkHttp rejects header values with characters outside printable ASCII; those are dropped.
     */
    private static String headerSafe(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\t' || (c >= 0x20 && c < 0x7f)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
