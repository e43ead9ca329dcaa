/*
 * Hosts an AgentWeb page whose URL and optional fixed title come from the launching intent, under
 * a toolbar and behind a delayed loading dialog. When a page on the launch host finishes, the
 * client writes the token, network type, OS name, app version and, after the privacy agreement, a
 * device identifier into localStorage, then reloads once so the page starts with them. The chrome
 * client closes the dialog at full progress, caches page titles per URL and opens an image picker
 * whose result goes back to the page's file chooser. A WebReloadEvent re-arms the one-time reload,
 * and lifecycle and key events are forwarded to AgentWeb.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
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
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseActivity {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    /**
     * Set to the WebView of the last finished page; the reload event handler reloads through it.
     */
    private WebView currentWebView;
    private ArtLoaderDialog dialog;

    /**
     * Built in initWebView, called from initView; the lifecycle, key and back handlers all use it.
     */
    private AgentWeb agentWeb;

    /**
     *  首次加载完成后 reload 的标志
     */
    private boolean isFirst = true ;
    /**
     * 存储webtitle的键值对，key为url
     */
    private Map<String, Object> urlMap;
    /**
     * Chooser callback handed over by the chrome client; held until onActivityResult delivers a
     * picked file, or clearUploadMessage answers null and drops it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private LinearLayoutCompat llShowWeb;
    /**
     * 当前加载的url
     */
    private String mCurrentUrl;
    /**
     * Host of the launch URL; only finished pages on this host get the injected values, and a null
     * host turns injection off entirely.
     */
    private String mHost;
    /**
     * Title from the intent; when non-empty it overrides every page title.
     */
    private String webTitle ;
    /**
     * Read from the 'agreeprotocol' preference in initView, default false; gates the uuid entry.
     */
    private boolean isAgree = false;
    private SharedPreferences sp;

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void onResume() {
        // Forwards resume to AgentWeb's web lifecycle, matching the pause and destroy forwarding
        // below.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void initView() {
        ivToolbarend.setVisibility(View.INVISIBLE);
        // Registered here and unregistered in onDestroy; reload events are delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        sp=getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE);
         isAgree=sp.getBoolean("agreeprotocol",false);
        // Created before the page starts so changeProgress can cancel it once progress reaches
        // 100.
        dialog=new ArtLoaderDialog(this);
        //延迟显示加载中的弹窗
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                AynThreadUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                });

            }
        },10);
        //显示webview的容器线性布局
        llShowWeb = findViewById(R.id.ll_show_web);
        //单页面title缓存
        urlMap=new HashMap<>();
        // Read before initWebView so setTitle already prefers it for the first page.
        webTitle = getIntentString("title") ;
        // initWebView builds agentWeb, which setListenner needs, so these two calls must keep this
        // order.
        initWebView(getIntentString("url"));
        setListenner();
    }

    /**
     * 注册与JavaScript交互的对象
     */
    private void setListenner() {
        // Exposes AndroidWithJs to page scripts as the global object 'android'.
        AndroidWithJs androidWithJs = new AndroidWithJs(this, agentWeb);
        agentWeb.getJsInterfaceHolder().addJavaObject("android", androidWithJs);
    }





    /**
     * 初始化webview相关参数
     * @param url 要加载的地址
     */
    private void initWebView(String url) {
        // Only the host is kept; a later page whose host differs from this one gets no injected
        // values and no first-load reload.
        mHost = url == null ? null : Uri.parse(url).getHost();
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // llShowWeb.
        agentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(llShowWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator(getResourceColor(R.color.red))// 修改进度条颜色
                .setAgentWebWebSettings(new AgentWebSetting(this))//设置 AgentWebSettings
                .setWebViewClient(new WebViewClient() {

                    /**
                     * webview加载url开始
                     */
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Remembered so setTitle can cache a received title under the URL being
                        // loaded.
                        mCurrentUrl = url;
                    }

                    /**
                     * webview加载结束
                     */
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Kept for the reload event handler.
                        currentWebView=view;
                        //替换抬头
                        String title=(String) urlMap.get(url);
                        // A title cached by setTitle for this URL is restored, e.g. when going
                        // back to an earlier page; uncached URLs keep the current toolbar text.
                        if(!StringUtils.isEmpty(title)){
                            tvToolbartitle.setText(title);
                        }
                        // Pages outside the launch host stop here, so they get neither the
                        // localStorage values nor the first-load reload.
                        if (mHost == null || !mHost.equals(Uri.parse(url).getHost())) {
                            return;
                        }
                        //主动向H5发token
                        final String authorizationJs = "window.localStorage.setItem('authorization','" + AppDataManager.getToken() + "');";
                        String authorizationUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('authorization','" + AppDataManager.getToken() + "') })()";
                        //同意APP隐私协议后发uuid
                        String guidJs="";
                        String guidUrl="";
                        // Both uuid strings stay empty without the agreement, and both call sites
                        // below check isAgree again before using them.
                        if(isAgree){
                            guidJs ="window.localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "');";
                            guidUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "') })()";
                        }
                        //发网络
                        final String netJs = "window.localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "');";
                        String netUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "') })()";
                        //发载体系统
                        String osName = String.format("%s%s", "Android", DeviceUtils.getSDKVersionName());
                        final String osNameJs = "window.localStorage.setItem('osversion','" + osName + "');";
                        String osNameUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('osversion','" + osName + "') })()";
                        //发APP版本号
                        final String versionJs = "window.localStorage.setItem('version','" + AppManager.getAppVersionName() + "');";
                        String versionUrl = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('version','" + AppManager.getAppVersionName() + "') })()";
                        // evaluateJavascript exists from KitKat on; older releases instead run
                        // each value as its own javascript: URL, one loadUrl per key.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(authorizationJs, null);
                            if(isAgree) {
                                view.evaluateJavascript(guidJs, null);
                            }
                            view.evaluateJavascript(netJs, null);
                            view.evaluateJavascript(osNameJs, null);
                            view.evaluateJavascript(versionJs, null);
                        } else {
                            view.loadUrl(authorizationUrl);
                            if(isAgree) {
                                view.loadUrl(guidUrl);
                            }
                            view.loadUrl(netUrl);
                            view.loadUrl(osNameUrl);
                            view.loadUrl(versionUrl);
                        }

                        // The first qualifying finish reloads so the page starts with the values
                        // already in localStorage; that reload finishes with isFirst false, so it
                        // happens once until the reload event re-arms it.
                        if(isFirst) {
                            view.reload();
                            isFirst = false ;
                        }
                    }
                })
                .setWebChromeClient(new UserChormeCilent(new UserChormeCilent.ReceivedTitleCallback() {

                    /**
                     * 加载完成后关闭加载弹窗
                     * @param newProgress 加载进度
                     */
                    @Override
                    public void changeProgress(int newProgress) {
                        // Only a report of exactly 100 closes the loading dialog.
                        if (newProgress == 100) {
                            dialog.cancel();
                        }

                    }

                    @Override
                    public void showFileChose(ValueCallback<Uri[]> filePathCallback1) {
                        // Stored so onActivityResult can answer the page's file input once the
                        // gallery returns.
                        filePathCallback = filePathCallback1;
                        PectureSelectUtil.openGallery(WebActivity.this,PictureMimeType.ofImage(),1);
                    }


                    /**
                     * 修改title
                     * @param title 页面标题
                     */
                    @Override
                    public void setTitle(String title) {
                        // An intent title wins for every page and nothing is cached; otherwise the
                        // page title is shown and, when non-empty, cached under mCurrentUrl for
                        // onPageFinished to restore.
                        if (!StringUtils.isEmpty(webTitle)) {
                            tvToolbartitle.setText(webTitle);
                        }else{
                            tvToolbartitle.setText(title);
                            if (!StringUtils.isEmpty(title)) {
                                urlMap.put(mCurrentUrl, title);
                            }
                        }
                    }
                }))//设置WebChromeClient
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /* 网络类型 */
    private String getNetworkType(NetworkUtils.NetworkType type) {
        // Any type not matched below leaves this empty string, which is then written as the
        // network value.
        String netType = "";
        switch (type) {
            case NETWORK_2G:
                netType = "2G";
                break;
            case NETWORK_3G:
                netType = "3G";
                break;
            case NETWORK_4G:
                netType = "4G";
                break;
            case NETWORK_WIFI:
                netType = "wifi";
                break;
        }
        return netType;
    }

    /**
     * 选择图片后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 188 is handled here; other results reach only super.
            case 188:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media == null) {
                            continue;
                        }
                        String compressPath;
                        // Cut but not compressed takes the cut path, any compressed item takes the
                        // compressed path, and everything else the original path.
                        if (media.isCut() && !media.isCompressed()) {
                            // 裁剪过
                            compressPath = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            compressPath = media.getCompressPath();
                        } else {
                            // 原图
                            compressPath = media.getPath();
                        }
                        // Only the first non-null item is delivered, and returning here skips
                        // clearUploadMessage, so the callback is not answered a second time with
                        // null.
                        filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(compressPath))});
                        return;
                    }
                }
                // Nothing chosen (cancelled or an empty list): the page's chooser is released so
                // that it can be opened again.
                clearUploadMessage();
                break;
        }
    }

    private void clearUploadMessage() {
        // The null check lets this run when no chooser is pending; answering null tells the
        // WebView nothing was picked.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(WebReloadEvent event){
        // Re-arming isFirst makes the finish of this reload inject the values and reload once
        // more.
        isFirst = true ;
        currentWebView.reload();
    }

    /**
     * 按键先交给AgentWeb处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, e.g. back through its page history; only keys it does not
        // handle reach the activity.
        return agentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Pauses the page before super.onPause, matching the order in onResume.
        agentWeb.getWebLifeCycle().onPause();//挂起
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Unregistering before the web lifecycle is destroyed keeps a late reload event from
        // reaching the WebView.
        EventBus.getDefault().unregister(this);
        agentWeb.getWebLifeCycle().onDestroy();//销毁
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // back() returns false when AgentWeb has no earlier page to go to, and then the activity
        // closes.
        if(!agentWeb.back()){
            finish();
        }
    }
}
