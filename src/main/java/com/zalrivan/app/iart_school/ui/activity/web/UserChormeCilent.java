/*
 * Passes three WebChromeClient events (a title received, a progress change and a file-chooser
 * request) to a single ReceivedTitleCallback. Each event is skipped when the callback is null.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class UserChormeCilent extends WebChromeClient {

    private ReceivedTitleCallback receivedTitleCallback;

    public UserChormeCilent(ReceivedTitleCallback receivedTitleCallback) {
        this.receivedTitleCallback = receivedTitleCallback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (receivedTitleCallback != null){
            receivedTitleCallback.showFileChose(filePathCallback);
        }
        // Returning true tells the WebView that the app handles the chooser and will answer
        // filePathCallback itself.
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (receivedTitleCallback != null){
            receivedTitleCallback.setTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (receivedTitleCallback!=null){
            receivedTitleCallback.changeProgress(newProgress);
        }
    }

    /**
     * StartWebView implements these to set the toolbar title, close its loader at 100 and open the
     * image picker.
     */
    public interface ReceivedTitleCallback {
        void setTitle(String title);

        void changeProgress(int newProgress);

        void showFileChose(ValueCallback<Uri[]> filePathCallback);
    }

}
