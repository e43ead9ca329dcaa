/*
 * Walks the app from launch to its four tabs under Robolectric while a StubServer answers on the
 * app's port, and is run by hand. The nested Runner turns Robolectric's graphics mode to native
 * for this class only, and only on x86_64 or amd64. The single test moves through each step, lets
 * the main looper settle and then calls show. show numbers screens with the shared counter shown,
 * prints their texts and, with native graphics, draws them into PNGs in the screens folder. settle
 * and waitFor run the main looper against wall-clock deadlines so that replies from the server can
 * land.
 */
package com.zalrivan.app.iart_school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.start.StartActivity;
import com.zalrivan.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app by hand (not part of the test run): the stand-in backend on the app's port, then
 * the app under Robolectric as Android starts it (Application from the manifest, the launcher
 * activity). It accepts the privacy notice, lets the splash ad count down into MainActivity and
 * visits the four tabs, printing each screen (activity class and its visible texts). Where
 * Robolectric's native graphics runs (x86_64) each screen is also saved as a PNG under
 * target/screens (screens/ of the build folder).
 *
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(StartApp.Runner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Only these two os.arch values turn on PNG output; on any other architecture the texts are
     * still printed but no picture is saved.
     */
    static final boolean NATIVE_GRAPHICS = "amd64".equals(System.getProperty("os.arch"))
            || "x86_64".equals(System.getProperty("os.arch"));
    private static final String GRAPHICS_MODE = "robolectric.graphicsMode";

    /** Robolectric with native graphics for this class only, where it is available. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            // withGraphicsMode runs as the argument, so the property is already set before the
            // superclass constructor starts.
            super(withGraphicsMode(testClass));
        }

        private static Class<?> withGraphicsMode(Class<?> testClass) {
            if (NATIVE_GRAPHICS) {
                System.setProperty(GRAPHICS_MODE, "NATIVE");
            }
            return testClass;
        }

        @Override
        public void run(RunNotifier notifier) {
            try {
                super.run(notifier);
            } finally {
                // The property is cleared in finally, even when the run throws, so that it does
                // not carry over to later test classes in the same JVM.
                System.clearProperty(GRAPHICS_MODE);
            }
        }
    }

    private final File screens = screensDir();
    /**
     * Shared by every call to show, it numbers both the printed header and the PNG prefix; the
     * third screen becomes "[screen 3]" and "03-main-home.png".
     */
    private int shown;

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(StubServer.APP_PORT);
        try {
            // The package manager's launch intent starts whichever activity the manifest marks as
            // the launcher, as a device would.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            settle(300);
            // The latest dialog after the settle is expected to be the privacy notice that
            // StartActivity shows.
            Dialog privacy = ShadowDialog.getLatestDialog();
            show("privacy", start, privacy);

            privacy.findViewById(R.id.tv_agree).performClick();
            // A visible rl_ad means the user has agreed and the splash ad is now on screen.
            waitFor(() -> start.findViewById(R.id.rl_ad).getVisibility() == View.VISIBLE);
            settle(500);
            show("splash-ad", start, null);

            // Peeking leaves the intent queued, and getNextStartedActivity then consumes it, so it
            // is not seen again by the tab loop.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle(1500);
            show("main-home", main, null);

            String[] tabs = {"cursor", "cell", "mine"};
            // Parallel to tabs, index for index.
            int[] ids = {R.id.rb_cursor, R.id.rb_cell, R.id.rb_mine};
            for (int i = 0; i < tabs.length; i++) {
                main.findViewById(ids[i]).performClick();
                settle(1500);
                // A non-null intent means the tap started another activity; that activity is built
                // by reflection from the intent's component class.
                Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (opened != null) {
                    // the study tab asks to log in first
                    Activity gate = Robolectric.buildActivity(
                            Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened)
                            .setup().get();
                    settle(500);
                    show("main-" + tabs[i] + "-gate", gate, null);
                } else {
                    show("main-" + tabs[i], main, null);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** screens/ beside the build's test-classes (target/screens in a default build). */
    private static File screensDir() {
        // If the class comes from a jar, or getResource returns null, the code falls back to a
        // path relative to the working directory.
        URL url = StartApp.class.getResource("StartApp.class");
        if (url == null || !"file".equals(url.getProtocol())) {
            return new File("target/screens");
        }
        File dir = new File(url.getPath());
        // This climbs one folder per segment of the class name.
        // com.zalrivan.app.iart_school.StartApp has five segments, so the climb goes from
        // …/test-classes/com/zalrivan/app/iart_school/StartApp.class up to …/test-classes, and the
        // parent of that holds screens.
        for (int i = 0; i < StartApp.class.getName().split("\\.").length; i++) {
            dir = dir.getParentFile();
        }
        return new File(dir.getParentFile(), "screens");
    }

    /** Prints the screen (and saves its picture where native graphics runs). */
    private void show(String name, Activity activity, Dialog dialog) throws IOException {
        shown++;
        // A LinkedHashSet keeps texts in first-seen order and prints a text that repeats only
        // once.
        Set<String> texts = new LinkedHashSet<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        String title = activity.getClass().getSimpleName();
        if (dialog != null && dialog.isShowing()) {
            title += " + " + dialog.getClass().getSimpleName();
            // Dialog texts come after the activity's texts.
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("[screen " + shown + "] " + title);
        for (String text : texts) {
            System.out.println("    " + text);
        }
        if (NATIVE_GRAPHICS) {
            // %02d pads the counter, so the first screen becomes 01-privacy.png.
            File png = new File(screens, String.format("%02d-%s.png", shown, name));
            savePng(activity, dialog, png);
            System.out.println("    -> " + png.getPath());
        }
    }

    private static void collectTexts(View view, Set<String> out) {
        // isShown is false when the view or any of its ancestors is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!text.isEmpty()) {
                // Newlines are already turned into spaces, so each text prints on one line; texts
                // longer than 80 characters are cut to 80 with "..." added.
                out.add(text.length() > 80 ? text.substring(0, 80) + "..." : text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private void savePng(Activity activity, Dialog dialog, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first keeps transparent areas of the window from being transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // An alpha of 128 gives a half-black scrim over the activity. The dialog window is
            // then centred, so a 1080-wide decor with a 900-wide dialog puts the dialog at x
            // offset 90.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // save and restore keep the translation from outlasting the dialog drawing.
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // The folder is only created when a picture is actually written.
        screens.mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the main looper for about ms milliseconds, letting replies of the backend arrive. */
    private static void settle(long ms) throws InterruptedException {
        // The do-while idles at least once even when ms is 0. The final idle runs tasks that were
        // posted during the last sleep.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The real sleep gives background threads, such as network replies, time to post to
            // the main looper.
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each 20 ms settle, and an AssertionError is thrown once
        // 15 seconds have passed without it becoming true.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not move on");
            }
            settle(20);
        }
    }
}
