/*
 * Shows a web page inside AgentWeb with a native toolbar. The intent supplies the url and an
 * optional fixed title, a loader dialog stays up until progress reaches 100, and the page gets
 * AndroidWithJs under the name "android". After each page of the opened host finishes, the login
 * token, network type, OS and app version are written into localStorage, plus a device id when the
 * user has agreed to the protocol. The first such page is then reloaded once, so its scripts can
 * read these values. Page file choosers are served by an image picker whose result returns in
 * onActivityResult, and a WebReloadEvent repeats the reload.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.utils.AynThreadUtils;
import com.zalrivan.app.iart_school.utils.PectureSelectUtil;
import com.zalrivan.app.iart_school.utils.newblankj.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.NetworkUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.dialog.ArtLoaderDialog;
import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartWebView extends BaseActivity {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    private LinearLayoutCompat llShowWeb;
    private String webTitle;
    /**
     * True until the first matching page finish has triggered its reload. Reload events set it
     * back to true.
     */
    private boolean isFirst = true;

    private AgentWeb agentWeb;
    private ArtLoaderDialog dialog;
    /**
     * Callback the WebView handed over for a file chooser. It is kept until onActivityResult or
     * clearUploadMessage answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Maps page url to the title learned from onReceivedTitle, so a page revisited through history
     * gets its title back in onPageFinished.
     */
    private Map<String, Object> urlMap;
    /**
     * Url of the page last started, used as the key when a title arrives.
     */
    private String mCurrentUrl;
    private SharedPreferences sp;
    /**
     * Read once in initView from the agreeprotocol preference. Only when it is true is the device
     * id written to the page.
     */
    private boolean isAgree = false;
    /**
     * Last WebView that finished a page; reload events act on it.
     */
    private WebView currentWebView;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        // Relies on agentWeb having been built in initView.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void initView() {
        ivToolbarend.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy. Reload events are delivered on the main
        // thread.
        EventBus.getDefault().register(this);

        sp = getSharedPreferences(AppKey.STRORAG_ZALRIVAN, MODE_PRIVATE);
        isAgree = sp.getBoolean("agreeprotocol", false);

        dialog = new ArtLoaderDialog(this);
        // The dialog is shown 10 ms later through the decor view's queue rather than at once.
        // changeProgress cancels it at 100.
        StartWebView.this.getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                AynThreadUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                });
            }
        }, 10);


        llShowWeb = findViewById(R.id.ll_show_web);
        urlMap = new HashMap<>();
        // A non-empty intent title fixes the toolbar title for every page. An empty one lets page
        // titles show.
        webTitle = getIntentString("title");
        String src = getIntentString("url");

        // The web view must exist before setListenner runs, since that method attaches the bridge
        // to agentWeb's JS interface holder.
        initWebView(src);
        setListenner();
    }

    private void setListenner(){
        AndroidWithJs androidWithJs = new AndroidWithJs(this,agentWeb);

        // Page scripts reach the bridge as window.android, for example android.share(json).
        agentWeb.getJsInterfaceHolder().addJavaObject("android",androidWithJs);
    }

    private void initWebView(String path) {
        // The -1, -1 values mean MATCH_PARENT for width and height, so the web view fills
        // ll_show_web.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llShowWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(getResourceColor(R.color.red))// 使用默认进度条
                .setAgentWebWebSettings(new AgentWebSetting(this))//设置 AgentWebSettings。
                .setWebViewClient(new WebViewClient() {
                    /**
                     * 如果返回值为false，则此Url将有浏览器进行加载
                     */
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Returning false lets this WebView load the link itself, so navigation
                        // stays inside the page.
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Remembered so that a title received later can be keyed by this url.
                        mCurrentUrl = url;
                    }


                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        currentWebView = view;

                        // Restores a title cached for this url, if any. Pages that never received
                        // a title leave the toolbar unchanged.
                        String title = (String) urlMap.get(url);
                        if (!StringUtils.isEmpty(title)) {
                            tvToolbartitle.setText(title);
                        }
                        // Links load in this view too, so only pages of the opened page's host get the values.
                        String host = Uri.parse(path).getHost();
                        if (host == null || !host.equals(Uri.parse(url).getHost())) {
                            return;
                        }

                        // Each value is prepared twice: as a bare statement for
                        // evaluateJavascript, and as a javascript: URL wrapping it in a function
                        // for loadUrl.
                        String token = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('authorization','" + AppDataManager.getToken() + "') })()";
                        String token2 = "window.localStorage.setItem('authorization','" + AppDataManager.getToken() + "');";

                        String uuid = "";
                        String uuid2 = "";
                        // The device id comes from DeviceUtils.getMacAddress, and it is only built
                        // and written when the agreement flag is set.
                        if (isAgree) {
                            uuid = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "') })()";
                            uuid2 = "window.localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "');";
                        }

                        // Network types other than wifi, 4G, 3G and 2G give an empty string, as
                        // decided by getNetworkType.
                        String networktype = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "') })()";
                        String networktype2 = "window.localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "');";

                        // Example: an SDK version name of 10 gives the osversion "Android10", with
                        // no space.
                        String osversion = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('osversion','" + String.format("%s%s", "Android", DeviceUtils.getSDKVersionName()) + "') })()";
                        String osversion2 = "window.localStorage.setItem('osversion','" + String.format("%s%s", "Android", DeviceUtils.getSDKVersionName()) + "');";


                        String version = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('version','" + AppManager.getAppVersionName() + "') })()";
                        String version2 = "window.localStorage.setItem('version','" + AppManager.getAppVersionName() + "');";

                        // evaluateJavascript exists from KITKAT on. Older systems run the
                        // javascript: URLs through loadUrl instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(token2, null);
                            if (isAgree) {
                                view.evaluateJavascript(uuid2, null);
                            }
                            view.evaluateJavascript(networktype2, null);
                            view.evaluateJavascript(osversion2, null);
                            view.evaluateJavascript(version2, null);
                        } else {
                            view.loadUrl(token);
                            if (isAgree) {
                                view.loadUrl(uuid);
                            }
                            view.loadUrl(networktype);
                            view.loadUrl(osversion);
                            view.loadUrl(version);

                            // On old systems the first finish reloads here. This also clears
                            // isFirst, so the check below does nothing.
                            if (isFirst) {
                                view.reload();
                                isFirst = false;
                            }
                        }
                        // On KITKAT and later, this is where the first matching finish reloads.
                        // The values stay in localStorage, so the reloaded page can read them at
                        // startup, and its own finish writes them again without another reload.
                        if (isFirst) {
                            view.reload();
                            isFirst = false;
                        }
                    }


                })
                .setWebChromeClient(new UserChormeCilent(new UserChormeCilent.ReceivedTitleCallback() {
                    @Override
                    public void setTitle(String title) {
                        // A fixed intent title wins, and page titles are then never cached.
                        // Otherwise the page title is shown and, when non-empty, stored under
                        // mCurrentUrl.
                        if (!StringUtils.isEmpty(webTitle)) {
                            tvToolbartitle.setText(webTitle);
                        } else {
                            tvToolbartitle.setText(title);
                            if (!StringUtils.isEmpty(title)) {
                                urlMap.put(mCurrentUrl, title);
                            }
                        }

                    }

                    @Override
                    public void changeProgress(int newProgress) {
                        if (newProgress == 100) {
                            // The loader dialog is only cancelled at full progress; lower values
                            // leave it up.
                            dialog.cancel();
                        }

                    }

                    @Override
                    public void showFileChose(ValueCallback<Uri[]> filePathCallback) {
                        // Held for onActivityResult, which answers it once the image picker
                        // returns.
                        StartWebView.this.filePathCallback = filePathCallback;
                        PectureSelectUtil.openGallery(StartWebView.this, PictureMimeType.ofImage(), 1);
                    }
                }))
                .createAgentWeb()
                .ready().go(path);
    }

    private String getNetworkType(NetworkUtils.NetworkType networkType) {
        String networkTypeStr = "";
        // Only wifi, 4G, 3G and 2G have names; any other type leaves the result empty.
        switch (networkType) {
            case NETWORK_WIFI:
                networkTypeStr = "wifi";
                break;
            case NETWORK_4G:
                networkTypeStr = "4G";
                break;
            case NETWORK_3G:
                networkTypeStr = "3G";
                break;
            case NETWORK_2G:
                networkTypeStr = "2G";
                break;
        }
        return networkTypeStr;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only picker results are handled here; other request codes go only to super.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
                // The first non-null item answers the page and returns. An empty list, a list with
                // no non-null item, or a cancelled pick falls through to clearUploadMessage, which
                // answers with null.
                for (LocalMedia media : result) {
                    if (media != null) {
                        //这里拿到的图片的路径 就可以根据自己的需求 进行相应的处理
                        String path;
                        // Path choice: a cut-only image gives the cut path, a compressed image
                        // (cut or not) gives the compressed path, and anything else gives the
                        // original path.
                        if (media.isCut() && !media.isCompressed()) {
                            //裁剪过
                            path = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = media.getCompressPath();
                        } else {
                            //原图
                            path = media.getPath();
                        }
                        File file = new File(path);
                        filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                        return;
                    }
                }
            }
            clearUploadMessage();
        }
    }


    /**
     * 取消webview上传文件
     */
    private void clearUploadMessage() {
        // Answering null tells the page that no file was chosen. The callback is then dropped so
        // it is not answered twice.
        if (null != filePathCallback) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }


    /**
     * 更新页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(WebReloadEvent event) {
        // Setting isFirst makes the next matching page finish reload once more after the values
        // are written.
        isFirst = true;
        currentWebView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets first use of the key, such as going back in web history. If it does not
        // handle the key, the activity does.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the web view is destroyed, so no reload event reaches a destroyed
        // page.
        EventBus.getDefault().unregister(this);

        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_toolbarback})
    public void onViewClicked(View view) {
        // Goes back in web history when possible. With nothing to go back to, the activity closes.
        if (!agentWeb.back()) {
            finish();
        }
    }
}
