/*
 * Supplies the WebView settings for AgentWeb. It keeps the library's default configuration and
 * adds DOM storage and the default cache mode, and its support-binding hook does nothing.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class AgentWebSetting extends AbsAgentWebSettings {
    private Context context;

    public AgentWebSetting(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
        // DOM storage must stay on, since StartWebView writes the token and device values into
        // window.localStorage.
        iAgentWebSettings.getWebSettings().setDomStorageEnabled(true);
        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        return iAgentWebSettings;
    }

}
