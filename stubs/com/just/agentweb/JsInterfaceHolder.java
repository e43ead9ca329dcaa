/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves to this build: only the
 * members this app calls, written from its callers.
 */
package com.just.agentweb;

/**
 * Adds Java objects that the pages of an {@link AgentWeb} can call from JavaScript.
 */
public interface JsInterfaceHolder {

    /**
     * Makes the object available to JavaScript as {@code window.<name>}; only its methods
     * annotated with {@link android.webkit.JavascriptInterface} can be called.
     */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
