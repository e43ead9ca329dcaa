/*
 * Stand-in for AgentWeb (com.just.agentweb), which no registry serves to this build: only the
 * members this app calls, written from its callers. It puts a real android.webkit.WebView into
 * the given parent.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * A WebView placed in a parent view, with an optional thin progress bar along its top edge:
 * <pre>
 * AgentWeb.with(activity)
 *         .setAgentWebParent(parent, layoutParams)
 *         .useDefaultIndicator(color)
 *         .setAgentWebWebSettings(settings)
 *         .setWebViewClient(client)
 *         .setWebChromeClient(chromeClient)
 *         .createAgentWeb()
 *         .ready()
 *         .go(url);
 * </pre>
 * The host forwards its lifecycle through {@link #getWebLifeCycle()} and its back key through
 * {@link #handleKeyEvent(int, KeyEvent)} or {@link #back()}.
 */
public class AgentWeb {

    private static final int INDICATOR_HEIGHT_DP = 3;

    private final WebView webView;
    private final FrameLayout container;
    private final ProgressBar indicator;
    private boolean destroyed;

    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (!destroyed) {
                webView.addJavascriptInterface(object, name);
            }
            return this;
        }
    };

    private final WebLifeCycle webLifeCycle = new WebLifeCycle() {
        @Override
        public void onResume() {
            if (!destroyed) {
                webView.onResume();
            }
        }

        @Override
        public void onPause() {
            if (!destroyed) {
                webView.onPause();
            }
        }

        @Override
        public void onDestroy() {
            if (destroyed) {
                return;
            }
            destroyed = true;
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent != null) {
                parent.removeView(container);
            }
            container.removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(new WebViewClient());
            webView.destroy();
        }
    };

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        container = new FrameLayout(activity);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.indicatorColor != null) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = Math.round(INDICATOR_HEIGHT_DP * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(container, builder.layoutParams);
        } else {
            builder.parent.addView(container);
        }
    }

    /** Starts an AgentWeb shown in an activity. */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Starts an AgentWeb shown in a fragment, which must be attached to its activity. */
    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * Handles the back key by going back in the page history.
     *
     * @return true if the key was used, false to let the host handle it
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    /**
     * Goes back one page in the WebView's history.
     *
     * @return false if there is no earlier page (or the WebView is destroyed)
     */
    public boolean back() {
        if (!destroyed && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void setUp(AgentBuilder builder) {
        IAgentWebSettings settings = builder.settings;
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        settings.toSetting(webView);
        // Without a client the WebView would hand every link to an outside browser.
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webView.setWebChromeClient(indicator != null ? new IndicatorChromeClient(chromeClient, indicator) : chromeClient);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
    }

    private void load(String url) {
        if (!destroyed && url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    /** Options of an AgentWeb; {@link #createAgentWeb()} builds it. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /** The view the WebView is added to, with these layout params. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows page loading progress as a thin bar of this colour (a colour value). */
        public AgentBuilder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /** Creates the WebView and adds it to the parent. */
        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent must be called before createAgentWeb");
            }
            return new PreAgentWeb(this, new AgentWeb(this));
        }
    }

    /** An AgentWeb whose WebView exists but has not been set up or loaded yet. */
    public static class PreAgentWeb {
        private final AgentBuilder builder;
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentBuilder builder, AgentWeb agentWeb) {
            this.builder = builder;
            this.agentWeb = agentWeb;
        }

        /** Applies the settings and clients to the WebView. */
        public PreAgentWeb ready() {
            if (!ready) {
                ready = true;
                agentWeb.setUp(builder);
            }
            return this;
        }

        /** Loads the url (nothing if it is empty) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            ready();
            agentWeb.load(url);
            return agentWeb;
        }
    }

    /**
     * Moves the progress bar, and passes on to the app's client the callbacks that this app's
     * clients implement (progress, title, file chooser); the others keep WebChromeClient's default.
     */
    private static class IndicatorChromeClient extends WebChromeClient {
        private final WebChromeClient delegate;
        private final ProgressBar indicator;

        IndicatorChromeClient(WebChromeClient delegate, ProgressBar indicator) {
            this.delegate = delegate;
            this.indicator = indicator;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            delegate.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }
}
