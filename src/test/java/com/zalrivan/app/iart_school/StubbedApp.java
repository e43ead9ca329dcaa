package com.zalrivan.app.iart_school;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.bean.requestbean.EmptyQuestBean;
import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.event.InitEvent;
import com.zalrivan.app.iart_school.event.LoginExpiredEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.UserLoginOutEvent;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.api.BaseApi;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.app.iart_school.wxapi.WXEntryActivity;
import com.zalrivan.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app with its backend stand-in running in-process on the app's port, for tests of whole jobs.
 * The app's singletons outlive a test in Robolectric's sandbox, so close() destroys the screens
 * built here and clears the stored login.
 */
public final class StubbedApp implements AutoCloseable {

    public final StubServer server;
    public final ZalriVanApp app;
    /** Login events the app posted while this was open. */
    public final List<Object> events = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Starts the server, clears any stored login, gives the privacy consent as S1 does and keeps
     * the platform data as S2 does (the home tab reads it).
     */
    public StubbedApp() throws Exception {
        server = StubServer.start(StubServer.APP_PORT);
        app = (ZalriVanApp) RuntimeEnvironment.getApplication();
        AppWithStubServer.newProcess();
        SPUtils.getInstance().remove("Authorization");
        SPUtils.getInstance().remove("userinfo");
        app.getSharedPreferences(AppKey.STRORAG_ZALRIVAN, Context.MODE_PRIVATE).edit()
                .putBoolean("agreeprotocol", true).commit();
        EventBus.getDefault().post(new InitEvent());
        AppDataManager.setBaseData(RetrofitManager.getServer(BaseApi.class)
                .queryBaseData(new EmptyQuestBean()).blockingFirst().getData());
        EventBus.getDefault().register(this);
    }

    /** Logs in as the customer with a token issued by the server (the SMS login has its own test). */
    public String logInAs(String customerId) {
        String token = server.sessions().issueToken(customerId);
        SPUtils.getInstance().put("Authorization", token);
        return token;
    }

    public MainActivity main() {
        return open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    public <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Runs onPause of a screen opened here that has finished, as Android does at once; its
     * onStop and onDestroy follow later (here at close()).
     */
    public void finished(Activity screen) {
        for (ActivityController<?> c : screens) {
            if (c.get() == screen) {
                c.pause();
            }
        }
        idle();
    }

    /** The next activity the app asked to start, skipping others; fails when there is none. */
    public Intent started(Class<? extends Activity> screen) {
        idle();
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        fail(screen.getSimpleName() + " was not started");
        return null;
    }

    /**
     * WeChat's answer to the app's sign-in request once the user consents, handed to the app's
     * WXEntryActivity as WeChat hands it: a SendAuth.Resp carrying a one-time code of the WeChat
     * stand-in (WeChat is not on this device, so the test plays its part). The entry screen opened.
     */
    public WXEntryActivity wechatConsents(String openid) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = server.wechatAuthCode(openid);
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        args.content = "weixin://sendresp";
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        return open(WXEntryActivity.class, started(WXEntryActivity.class));
    }

    /** A shown MaterialDialog with this title, or null. */
    public static MaterialDialog dialog(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof MaterialDialog && d.isShowing() && ((MaterialDialog) d).getTitleView() != null
                    && title.contentEquals(((MaterialDialog) d).getTitleView().getText())) {
                return (MaterialDialog) d;
            }
        }
        return null;
    }

    public <T> T event(Class<T> type) {
        for (Object e : events) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    @Subscribe
    public void on(UserLoginEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(UserLoginOutEvent e) {
        events.add(e);
    }

    @Subscribe
    public void on(LoginExpiredEvent e) {
        events.add(e);
    }

    @Override
    public void close() {
        try {
            EventBus.getDefault().unregister(this);
            for (ActivityController<?> c : screens) {
                try {
                    c.pause().stop().destroy();
                } catch (RuntimeException | Error ignored) {
                    // already finished and destroyed
                }
            }
            idle();
            SPUtils.getInstance().remove("Authorization");
            SPUtils.getInstance().remove("userinfo");
        } finally {
            // a failure above must not leave the port taken for the next tests
            server.stop();
        }
    }
}
