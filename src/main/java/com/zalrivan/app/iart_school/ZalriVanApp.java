package com.zalrivan.app.iart_school;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.igexin.sdk.PushManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.event.InitEvent;
import com.zalrivan.app.iart_school.service.ArtPushService;
import com.zalrivan.app.iart_school.service.GetuiService;
import com.zalrivan.app.iart_school.utils.newblankj.Utils;
import com.zalrivan.app.iart_school.weigets.refresh.head.IArtRefreshHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The application. The third-party SDKs are set up only once the user has accepted the privacy
 * agreement: on the InitEvent the start screen posts then, or at once when it was accepted on an
 * earlier launch (so a screen restored without the start screen finds them ready).
 */
public class ZalriVanApp extends Application {

    /** WeChat open platform app id (placeholder), the one wxapi.WXEntryActivity uses. */
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    /** SharedPreferences key (in AppKey.STRORAG_ZALRIVAN) the start screen sets on agreement. */
    private static final String KEY_AGREE_PROTOCOL = "agreeprotocol";

    private static ZalriVanApp instance;

    /** Toasts of BaseActivity.toast / BaseFragment.toast. */
    public AppToast toastUtils;
    /** WeChat login, share and pay; null until the SDKs are set up. */
    public IWXAPI iwxapi;
    /** Qiniu uploads (avatars, works); null until the SDKs are set up. */
    public UploadManager uploadManager;

    private boolean sdkInitialized;

    public static ZalriVanApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        toastUtils = new AppToast(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new IArtRefreshHeader(context);
            }
        });
        EventBus.getDefault().register(this);
        if (getSharedPreferences(AppKey.STRORAG_ZALRIVAN, MODE_PRIVATE).getBoolean(KEY_AGREE_PROTOCOL, false)) {
            initSdks();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInitEvent(InitEvent event) {
        initSdks();
    }

    /**
     * Sets the SDKs up once; the start screen posts InitEvent on every launch.
     */
    private void initSdks() {
        if (sdkInitialized) return;
        sdkInitialized = true;

        iwxapi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        iwxapi.registerApp(WECHAT_APP_ID);

        uploadManager = new UploadManager();

        FileDownloader.setup(this);

        // Getui push: its client id is what MineFragment registers as this device after login.
        PushManager.getInstance().initialize(this, ArtPushService.class);
        PushManager.getInstance().registerPushIntentService(this, GetuiService.class);
    }

    /**
     * Shows short toasts from any thread; a new one replaces the one still showing.
     */
    public static final class AppToast {
        private final Context context;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private Toast toast;

        AppToast(Context context) {
            this.context = context.getApplicationContext();
        }

        public void show(final String text) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showNow(text);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showNow(text);
                    }
                });
            }
        }

        private void showNow(String text) {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
