package com.zalrivan.app.iart_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalrivan.app.iart_school.core.AppKey;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.start.StartActivity;
import com.zalrivan.app.iart_school.utils.ExpiredUtils;
import com.zalrivan.stubserver.StubServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the job tests: a fresh stand-in backend on the app's port for each test, and the app
 * started as Android starts it (Application from the manifest, then the launcher activity).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppWithStubServer {

    protected StubServer server;
    /** Activities launched so far; each new launch ends the earlier ones (their splash timers). */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(StubServer.APP_PORT);
        newProcess();
    }

    /**
     * What a new process starts with and Robolectric's sandbox keeps between tests: the app shows
     * its login-expiry dialog once per process until it is confirmed (ExpiredUtils.isFirst).
     */
    static void newProcess() {
        try {
            Field isFirst = ExpiredUtils.class.getDeclaredField("isFirst");
            isFirst.setAccessible(true);
            isFirst.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stopServer() {
        // runs what is still queued, e.g. ButterKnife's re-enabling of clicks after the last tap
        idle();
        endLaunched();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Marks the privacy notice as accepted on an earlier launch. */
    protected static void agreedBefore() {
        app().getSharedPreferences(AppKey.STRORAG_ZALRIVAN, 0).edit().putBoolean("agreeprotocol", true).commit();
    }

    /** Starts the manifest's launcher activity with the launch intent. */
    protected static StartActivity launch() {
        endLaunched();
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, launch);
        launched.add(start);
        return start.setup().get();
    }

    private static void endLaunched() {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
    }

    /** Taps a view of the latest dialog. */
    protected static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    /** Launch, accept the notice, wait for the splash ad and skip it; the MainActivity shown. */
    protected ActivityController<MainActivity> toMain() {
        StartActivity start = launch();
        tapInDialog(R.id.tv_agree);
        waitUntil("the splash ad", () -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
        start.findViewById(R.id.ll_jumpad).performClick();
        Intent main = nextStarted(MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main);
        launched.add(controller);
        controller.setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies come from io threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** The next activity the app started, waiting for it; fails if it is not of the given class. */
    protected static Intent nextStarted(Class<?> expected) {
        waitUntil(expected.getSimpleName(), () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
