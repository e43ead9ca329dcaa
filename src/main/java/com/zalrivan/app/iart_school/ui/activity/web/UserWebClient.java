/*
 * Passes the page title to a callback and writes the session token into the page's localStorage
 * under 'authorization' each time a page finishes loading. From KitKat on, the script is evaluated
 * directly; on older releases it runs through a javascript: URL and the page is reloaded once per
 * distinct URL so the page can read the stored value.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrivan.app.iart_school.appmanager.AppDataManager;

/**
 * 修改webview，设置js和title
 */

public class UserWebClient extends WebViewClient {
    private ReceivedTitleCallback receivedTitleCallback ;
    /**
     * Last URL that triggered a reload on pre-KitKat devices; comparing against it keeps the
     * reload from repeating for the same URL.
     */
    private String reloadedUrl ;
    public UserWebClient(ReceivedTitleCallback receivedTitleCallback){
        this.receivedTitleCallback = receivedTitleCallback ;
    }
    public interface ReceivedTitleCallback {
        void setTitle(String title);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The callback is skipped for an empty title, so a page without a title leaves the
        // caller's title untouched.
        if(!TextUtils.isEmpty(view.getTitle())){
            if (receivedTitleCallback!=null) {
                receivedTitleCallback.setTitle(view.getTitle());
            }
        }

        final String authorizationJs = "window.localStorage.setItem('authorization','" + AppDataManager.getToken() + "');";
        String authorizationUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('authorization','" + AppDataManager.getToken() + "') })()";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.evaluateJavascript(authorizationJs, null);
        } else {
            view.loadUrl(authorizationUrl);
            if (!TextUtils.equals(url, reloadedUrl)) {
                reloadedUrl = url;
                view.reload();
            }
        }
    }

}
