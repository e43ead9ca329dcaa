/*
 * Stand-in for the Qiniu object storage that the app uploads pictures and videos to, and for the
 * backend's upload-policy service that hands out its upload tokens. The app asks the policy
 * service (http://oss.*:8080/api-oss/qiniu/oss/policy?bucket=MI|MV, through utils.OkHttpUtils) for
 * a key and token, then the served Qiniu SDK (com.qiniu.android.storage.UploadManager) asks the
 * zone service (https://uc.qbox.me/v2/query) for its upload host and posts the file there as a
 * multipart form (token, key, file). All three hosts resolve to this machine (stubs/server/hosts):
 * the policy service is served on port 8080 over HTTP, the two Qiniu hosts on port 80 and on port
 * 443 with the certificate of outside.p12. Tokens are made and checked with Qiniu's scheme (access key, HMAC-SHA1
 * of the encoded put policy, the policy with scope and deadline) and a key pair of this stand-in.
 * Files are kept in memory and served back at url(key).
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class QiniuStandIn {

    /** Upload host named by the zone service; uploaded files are served from it too. */
    static final String UPLOAD_HOST = "upload.qiniup.com";
    private static final String ACCESS_KEY = "stand-in-access-key";
    private static final String SECRET_KEY = "stand-in-secret-key";
    private static final long TOKEN_TTL_S = 3600;
    /** Buckets of the policy service: MI pictures, MV videos. */
    private static final String[] BUCKETS = {"MI", "MV"};

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Where an uploaded key is served (the avatar address the backend keeps). */
    static String url(String key) {
        return "https://" + UPLOAD_HOST + "/" + key;
    }

    /** The bytes uploaded under key, or null. */
    byte[] file(String key) {
        return files.get(key);
    }

    void handle(HttpExchange ex, Map<String, String> query, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("/api-oss/qiniu/oss/policy".equals(path)) {
            policy(ex, query.get("bucket"));
        } else if ("/v2/query".equals(path)) {
            zone(ex, query);
        } else if ("POST".equals(ex.getRequestMethod()) && "/".equals(path)) {
            upload(ex, body);
        } else {
            byte[] file = files.get(path.substring(1));
            if (file == null) {
                reply(ex, 404, error("file not found"));
            } else {
                StubServer.replyRaw(ex, 200, "application/octet-stream", file);
            }
        }
    }

    /** QiniuBean {key, token}: a fresh key (the app adds the file's extension) and a token for the bucket. */
    private void policy(HttpExchange ex, String bucket) throws IOException {
        if (!Arrays.asList(BUCKETS).contains(bucket)) {
            reply(ex, 400, error("unknown bucket: " + bucket));
            return;
        }
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", bucket);
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + TOKEN_TTL_S);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject o = new JsonObject();
        o.addProperty("key", bucket.toLowerCase() + "/" + UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("token", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
        reply(ex, 200, o);
    }

    /** The zone of a bucket: its upload hosts, all UPLOAD_HOST. */
    private void zone(HttpExchange ex, Map<String, String> query) throws IOException {
        if (!ACCESS_KEY.equals(query.get("ak")) || !Arrays.asList(BUCKETS).contains(query.get("bucket"))) {
            reply(ex, 401, error("unknown access key or bucket"));
            return;
        }
        JsonObject up = new JsonObject();
        for (String kind : new String[]{"acc", "src", "old_acc", "old_src"}) {
            JsonObject hosts = new JsonObject();
            JsonArray main = new JsonArray();
            main.add(UPLOAD_HOST);
            hosts.add("main", main);
            up.add(kind, hosts);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ttl", 86400);
        o.add("up", up);
        reply(ex, 200, o);
    }

    /** Form upload (token, key, file): the token is checked and the file kept under the key. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> form = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        String token = text(form.get("token"));
        String key = text(form.get("key"));
        byte[] file = form.get("file");
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0]) || !sign(parts[2]).equals(parts[1])) {
            reply(ex, 401, error("bad token"));
            return;
        }
        JsonObject policy = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Json.number(policy, "deadline", 0) < System.currentTimeMillis() / 1000) {
            reply(ex, 401, error("expired token"));
            return;
        }
        if (key == null || file == null) {
            reply(ex, 400, error("key and file are required"));
            return;
        }
        files.put(key, file);
        System.out.println("[qiniu-stand-in] stored " + Json.string(policy, "scope") + "/" + key + ", " + file.length + " bytes");
        JsonObject o = new JsonObject();
        o.addProperty("hash", etag(file));
        o.addProperty("key", key);
        reply(ex, 200, o);
    }

    /** The fields of a multipart/form-data body by name (file contents as sent). */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> fields = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return fields;
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                fields.put(headers.substring(name + 6, headers.indexOf('"', name + 6)),
                        Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's etag of a file under 4 MB: URL-safe base64 of 0x16 and the SHA-1. */
    private static String etag(byte[] file) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(file);
            byte[] tagged = new byte[sha1.length + 1];
            tagged[0] = 0x16;
            System.arraycopy(sha1, 0, tagged, 1, sha1.length);
            return base64(tagged);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject o) throws IOException {
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        StubServer.replyRaw(ex, status, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
