/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves to this build: only the
 * members this app calls, written from its callers.
 */
package com.just.agentweb;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Base web settings: JavaScript on (the pages talk to the app through JavaScript interfaces), no
 * zoom controls, pages laid out to the view's width, mixed http/https content allowed where the
 * browser considers it safe. Subclasses extend {@link #toSetting(WebView)} and get the AgentWeb
 * through {@link #bindAgentWebSupport(AgentWeb)} once it exists.
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings {

    private WebSettings webSettings;

    public AbsAgentWebSettings() {
    }

    /** Called with the AgentWeb these settings were given to, after its WebView is set up. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
