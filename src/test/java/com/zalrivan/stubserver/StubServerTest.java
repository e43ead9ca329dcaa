package com.zalrivan.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in backend end to end: HTTPS to api.example (resolved by -Djdk.net.hosts.file) with
 * only the app's asset zalrivan.crt trusted, as the app connects.
 */
public class StubServerTest {

    private static StubServer server;
    private static SSLContext tls;

    /** Last reply's "Authorization" header. */
    private String authorization;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        try (InputStream crt = Files.newInputStream(Paths.get("src/main/assets/zalrivan.crt"))) {
            trusted.setCertificateEntry("zalrivan", CertificateFactory.getInstance("X.509").generateCertificate(crt));
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        tls = SSLContext.getInstance("TLS");
        tls.init(null, tmf.getTrustManagers(), null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void platformDataAndPagedHotCourses() throws Exception {
        JsonObject base = post("/iart-api-cmn/api/cmn/platform/parameter", "{}", null, null);
        assertEquals(1, base.get("code").getAsInt());
        assertEquals(5, base.getAsJsonObject("data").get("bannertime").getAsInt());

        String hot = "{\"businesstype\":1000,\"place\":1006,\"pageNum\":2,\"pageSize\":10,\"platformtype\":1000}";
        assertEquals(2, post("/iart-api-cmn/api/cmn/showindex/querylist", hot, null, null).getAsJsonArray("data").size());
    }

    @Test
    public void smsLoginThenProfile() throws Exception {
        post("/iart-api-crm/api/crm/customer/sendSmsCode", "{\"country\":\"+86\",\"mobilenumber\":\"13800138000\"}", null, null);
        String code = server.lastSmsCode("13800138000");
        assertNotNull(code);

        String wrong = "{\"accounttype\":1005,\"credentials\":\"13800138000\",\"captcha\":\"x" + code + "\"}";
        assertEquals(30107, post("/iart-api-crm/api/crm/customer/login", wrong, null, null)
                .getAsJsonObject("data").get("rtncode").getAsInt());

        String right = "{\"accounttype\":1005,\"credentials\":\"13800138000\",\"captcha\":\"" + code + "\"}";
        assertEquals(1, post("/iart-api-crm/api/crm/customer/login", right, null, null)
                .getAsJsonObject("data").get("rtncode").getAsInt());
        String token = authorization;
        assertNotNull(token);

        JsonObject user = post("/iart-api-crm/api/crm/customer/query", "{}", token, null);
        assertEquals("林小满", user.getAsJsonObject("data").get("nickname").getAsString());
        assertEquals(401, post("/iart-api-crm/api/crm/customer/query", "{}", null, null).get("code").getAsInt());
    }

    @Test
    public void signatureOfTheAppIsChecked() throws Exception {
        String path = "/iart-api-cmn/api/cmn/banner/index";
        String body = "{\"place\":1000,\"bannertype\":1000,\"platformtype\":1000}";
        String signature = hmac("POST\n" + path + "\nIART_ACCESS_KEY_PLACEHOLDER\nn0\n1\n" + body);
        assertEquals(3, post(path, body, null, signature).getAsJsonArray("data").size());
        assertEquals(403, post(path, body.replace("1000}", "1001}"), null, signature).get("code").getAsInt());
    }

    private JsonObject post(String path, String json, String token, String signature) throws IOException {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://api.example:" + server.port() + path).openConnection();
        c.setSSLSocketFactory(tls.getSocketFactory());
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (signature != null) {
            c.setRequestProperty("IART-accesskey", "IART_ACCESS_KEY_PLACEHOLDER");
            c.setRequestProperty("IART-nonce", "n0");
            c.setRequestProperty("IART-timestamp", "1");
            c.setRequestProperty("IART-signature", signature);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(HttpURLConnection.HTTP_OK, c.getResponseCode());
        authorization = c.getHeaderField("Authorization");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
        }
        JsonObject reply = JsonParser.parseString(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertTrue(reply.has("systemtime"));
        return reply;
    }

    private static String hmac(String content) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("IART_ACCESS_SECRET_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
