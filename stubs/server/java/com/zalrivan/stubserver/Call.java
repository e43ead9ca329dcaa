/*
 * Stand-in for the app's backend (stub server, see StubServer): one request as an Endpoint sees
 * it: JSON body, headers, query, the signed-in customer, and the reply headers to set.
 */
package com.zalrivan.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public final class Call {

    private final StubServer server;
    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Headers requestHeaders;
    private final Headers responseHeaders;
    private final JsonElement body;

    Call(StubServer server, String method, String path, Map<String, String> query,
         Headers requestHeaders, Headers responseHeaders, JsonElement body) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.query = query;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.body = body;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The body when it is a JSON object, else an empty object (no body, or a JSON array). */
    public JsonObject body() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The body as sent (object, array, or JSON null when empty). */
    public JsonElement rawBody() {
        return body;
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return requestHeaders.getFirst(name);
    }

    /** Sets a header of the reply (e.g. the login token in "Authorization"). */
    public void setHeader(String name, String value) {
        responseHeaders.set(name, value);
    }

    public Store store() {
        return server.store();
    }

    public Sessions sessions() {
        return server.sessions();
    }

    /** https://api.example:port, for absolute URLs to this server (e.g. downloads). */
    public String baseUrl() {
        return "https://" + StubServer.HOST + ":" + server.port();
    }

    /** The customer of the request's Authorization token, or null when not signed in. */
    public JsonObject customerOrNull() {
        String id = server.sessions().customerId(header("Authorization"));
        return id == null ? null : server.store().find("customers", "customerid", id);
    }

    /** The signed-in customer; refuses the call (envelope code 401) when there is none. */
    public JsonObject customer() {
        JsonObject customer = customerOrNull();
        if (customer == null) {
            throw ApiError.notLoggedIn();
        }
        return customer;
    }
}
