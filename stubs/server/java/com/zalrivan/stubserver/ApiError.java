/*
 * Stand-in for the app's backend (stub server, see StubServer): a request the server refuses. The
 * reply is the usual envelope with this code (never 1) and message, and no data.
 */
package com.zalrivan.stubserver;

public final class ApiError extends RuntimeException {

    /** Envelope code when the call needs a signed-in customer and the token is missing or unknown. */
    public static final int NOT_LOGGED_IN = 401;
    /** Envelope code for a missing or malformed parameter. */
    public static final int BAD_REQUEST = 400;
    /** Envelope code for an IART- signature that does not match the request. */
    public static final int BAD_SIGNATURE = 403;
    /** Envelope code (and HTTP status) for a path with no handler. */
    public static final int NOT_FOUND = 404;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    public static ApiError badRequest(String message) {
        return new ApiError(BAD_REQUEST, message);
    }

    public static ApiError notLoggedIn() {
        return new ApiError(NOT_LOGGED_IN, "登录已过期，请重新登录");
    }
}
