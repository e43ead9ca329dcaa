/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves to this build: only the
 * members this app calls, written from its callers.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Configures the settings of the WebView an {@link AgentWeb} creates.
 */
public interface IAgentWebSettings {

    /** Applies the settings to the WebView and returns this object. */
    IAgentWebSettings toSetting(WebView webView);

    /** The settings of the WebView last passed to {@link #toSetting(WebView)}. */
    WebSettings getWebSettings();
}
