/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves to this build: only the
 * members this app calls, written from its callers.
 */
package com.just.agentweb;

/**
 * Passes the host's lifecycle on to the WebView of an {@link AgentWeb}.
 */
public interface WebLifeCycle {

    /** Resumes the page (media, animations) after {@link #onPause()}. */
    void onResume();

    /** Pauses the page while the host is not in front. */
    void onPause();

    /** Removes the WebView from its parent and destroys it; the AgentWeb is unusable after. */
    void onDestroy();
}
