/*
 * Shows the accompaniment web tool inside this fragment's container. When a page from the tool's
 * own origin finishes loading, it writes the login token, the value from
 * DeviceUtils.getMacAddress, the network type, the OS version and the app version into that page's
 * localStorage. initView builds the AgentWeb instance that every lifecycle override uses, so
 * initView has to run before onPause, onResume or onDestroyView. Pages from any other origin get
 * nothing written.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.activity.web.AgentWebSetting;
import com.zalrivan.app.iart_school.utils.newblankj.DeviceUtils;
import com.zalrivan.app.iart_school.utils.newblankj.NetworkUtils;
import com.just.agentweb.AgentWeb;

/*
  伴奏
 */
public class AccompanimentFragment extends BaseFragment {
    /**
     * Container that the AgentWeb view is attached to; AccompanimentFragment_ViewBinding assigns
     * it from the inflated layout.
     */
    @BindView(R.id.ll_show_web)
    LinearLayoutCompat llShowWeb;

    /**
     * Entry page, and also the reference origin: isStartOrigin compares the scheme, host and port
     * of each finished page against this URL.
     */
    private static final String START_URL = "http://app.music-tools.example:9090/tool/Accompaniment/html/accompaniment.html";

    private AgentWeb agentWeb;

    /**
     * Set by the one reload on the pre-KITKAT path, so the reload's own onPageFinished writes the
     * values again but does not reload again.
     */
    private boolean reloadedAfterInject;

    public static AccompanimentFragment getInstance() {
        AccompanimentFragment fragment = new AccompanimentFragment();
        return fragment;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_accompaniment;
    }

    @Override
    protected void initView() {
        initAgent();
    }

    private void initAgent() {
        // Layout params of -1, -1 are MATCH_PARENT in both directions, so the web view fills
        // llShowWeb; go loads START_URL as soon as the instance is built.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llShowWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResourceColor(R.color.red))
                .setAgentWebWebSettings(new AgentWebSetting(_mActivity))//自定义WebSettings
                .setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);

                    }

                    @Override
                    public void onPageFinished(final WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Keeps the token and device data out of any page whose origin differs
                        // from START_URL, such as a page reached through a link.
                        if (!isStartOrigin(url)) {
                            return;
                        }
                        // Each value is built twice: a plain statement for evaluateJavascript and
                        // a javascript: URL for loadUrl. The value sits between single quotes in
                        // the script text.
                        final String js = "window.localStorage.setItem('authorization','" + AppDataManager.getToken()+ "');";
                        final String mJS = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('authorization','" + AppDataManager.getToken()+ "') })()";

                        final String js_uuid;
                        final String mJS_uuid;

                        js_uuid = "window.localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "');";
                        mJS_uuid = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('uuid','" + DeviceUtils.getMacAddress() + "') })()";


                        final String js_netWorkType;
                        final String mJS_netWorkType;

                        js_netWorkType = "window.localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "');";
                        mJS_netWorkType = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('network','" + getNetworkType(NetworkUtils.getNetworkType()) + "') })()";

                        final String js_version;
                        final String mJS_version;

                        js_version = "window.localStorage.setItem('osversion','" + String.format("%s%s", "Android", DeviceUtils.getSDKVersionName()) + "');";
                        mJS_version = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('osversion','" + String.format("%s%s", "Android", DeviceUtils.getSDKVersionName()) + "') })()";

                        final String js_appVersion;
                        final String mJS_appVersion;

                        js_appVersion = "window.localStorage.setItem('version','" + AppManager.getAppVersionName() + "');";
                        mJS_appVersion = "javascript:(function(){var localStorage = window.localStorage;localStorage.setItem('version','" + AppManager.getAppVersionName() + "') })()";

                        // evaluateJavascript exists only from KITKAT (API 19); older WebViews run
                        // the same scripts through javascript: URLs instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            view.evaluateJavascript(js, null);
                            view.evaluateJavascript(js_uuid, null);
                            view.evaluateJavascript(js_netWorkType, null);
                            view.evaluateJavascript(js_version, null);
                            view.evaluateJavascript(js_appVersion, null);
                        } else {
                            view.loadUrl(mJS);
                            view.loadUrl(mJS_uuid);
                            view.loadUrl(mJS_netWorkType);
                            view.loadUrl(mJS_version);
                            view.loadUrl(mJS_appVersion);
                            // After the loadUrl writes, the page is reloaded once so it starts
                            // again with the values already in localStorage. Without the flag,
                            // every reload would finish, pass the origin check and reload again
                            // without end.
                            if (!reloadedAfterInject) {
                                reloadedAfterInject = true;
                                view.reload();
                            }
                        }

                    }
                })
                .createAgentWeb()
                .ready()
                .go(START_URL);

    }

    /**
     * Ports must match exactly, and Uri.getPort returns -1 when a URL gives no explicit port. So a
     * page with the same scheme and host but no ':9090' counts as a different origin and returns
     * false. A missing scheme or host becomes the text "null" through String.valueOf, which never
     * matches.
     */
    private boolean isStartOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri start = Uri.parse(START_URL);
        return start.getScheme().equalsIgnoreCase(String.valueOf(page.getScheme()))
                && start.getHost().equalsIgnoreCase(String.valueOf(page.getHost()))
                && start.getPort() == page.getPort();
    }

    /**
     * Turns the NetworkUtils type into the label written to localStorage. Any type other than the
     * four listed leaves the empty string.
     */
    private String getNetworkType(NetworkUtils.NetworkType networkType) {
        String str = "";
        switch (networkType) {
            case NETWORK_WIFI:
                str = "wifi";
                break;
            case NETWORK_4G:
                str = "4G";
                break;
            case NETWORK_3G:
                str = "3G";
                break;
            case NETWORK_2G:
                str = "2G";
                break;
        }
        return str;
    }

    @Override
    public void onPause() {
        // AgentWeb is paused before the fragment's own pause, and in onResume it is resumed before
        // super.onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }


    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroys the web view together with the fragment's view, because the WebView lives
        // inside llShowWeb. A later initView builds a fresh instance.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }
}
