/*
 * Stand-in for the app's backend (stub server, see StubServer): one API path. Handlers are put in
 * the server's path -> Endpoint map by the *Endpoints class of their area.
 */
package com.zalrivan.stubserver;

public interface Endpoint {

    /**
     * Answers one request. The returned value (a Gson JsonElement, or anything Gson can serialise)
     * becomes the envelope's data with code 1; throw ApiError for a refusal. Handlers run one at a
     * time, so they may read and change the Store freely.
     */
    Object handle(Call call);
}
