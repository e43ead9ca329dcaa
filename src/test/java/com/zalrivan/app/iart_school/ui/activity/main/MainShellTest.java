/*
 * Checks MainActivity's bottom bar through the AppWithStubServer base class, which provides
 * toMain(), idle() and nextStarted(). tap() clicks a view and then idles, so fragment switches
 * finish before assertShown checks that exactly one of the four tab root fragments is visible. The
 * tests cover the tab labels and switching, the study tab's login gate when logged out, re-entry
 * through new intents carrying "type", and exiting with two back presses.
 */
package com.zalrivan.app.iart_school.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalrivan.app.iart_school.AppWithStubServer;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.fragment.main.CellFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.CursorFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.HomeFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.MineFragment;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.ISupportFragment;

/** S3: the main screen's four tabs, re-entry and leaving with back. */
public class MainShellTest extends AppWithStubServer {

    /**
     * assertShown walks all four entries, so every check also asserts that the other three roots
     * are hidden.
     */
    private static final List<Class<? extends ISupportFragment>> TABS =
            Arrays.asList(HomeFragment.class, CursorFragment.class, CellFragment.class, MineFragment.class);

    /** Only the root fragment of the given class is visible. */
    private static void assertShown(MainActivity main, Class<?> shown) {
        for (Class<? extends ISupportFragment> tab : TABS) {
            // The expected value is tab == shown, so exactly one iteration expects true; the
            // class's simple name labels any failure.
            assertEquals(tab.getSimpleName(), tab == shown, ((Fragment) main.findFragment(tab)).isVisible());
        }
    }

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Idling lets the pending fragment transaction run before the caller asserts visibility.
        idle();
    }

    @Test
    public void fourTabsSwitchTheirRootFragments() {
        MainActivity main = toMain().get();
        RadioGroup bar = main.findViewById(R.id.rg_bottom);
        String[] labels = {"首页", "上课", "学习", "我的"};
        // Labels are matched by child index, so the bar must keep the order home, lessons, study,
        // mine.
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((RadioButton) bar.getChildAt(i)).getText().toString());
        }
        assertShown(main, HomeFragment.class);
        tap(main, R.id.rb_cursor);
        assertShown(main, CursorFragment.class);
        tap(main, R.id.rb_mine);
        assertShown(main, MineFragment.class);
        tap(main, R.id.rb_home);
        assertShown(main, HomeFragment.class);
    }

    @Test
    public void studyTabAsksToLogInFirst() {
        MainActivity main = toMain().get();
        // No token is stored here, so the study tab starts the login screen and Home stays the
        // visible root.
        tap(main, R.id.rb_cell);
        nextStarted(LoginByVcodeV2Activity.class);
        assertShown(main, HomeFragment.class);
    }

    /**
     * Screens reopen MainActivity (singleTask) with "type": 3 mine, 2 study, 0 home, for a
     * customer logged in (logged out, the study tab's lists are refused as an expired login).
     */
    @Test
    public void reentryExtrasSelectTheTab() {
        // The token is stored before toMain() so the activity starts logged in; finally removes it
        // so later tests start logged out.
        SPUtils.getInstance().put("Authorization", server.sessions().issueToken("720345678901234561"));
        try {
            ActivityController<MainActivity> controller = toMain();
            MainActivity main = controller.get();
            // Paired by index: 3 shows Mine, 2 shows Cell, 0 shows Home, and each step changes the
            // visible tab.
            int[] types = {3, 2, 0};
            Class<?>[] shown = {MineFragment.class, CellFragment.class, HomeFragment.class};
            for (int i = 0; i < types.length; i++) {
                Intent again = new Intent(main, MainActivity.class).putExtra("type", types[i]).putExtra("position", 0);
                // newIntent delivers each intent to the same controller's activity, so main stays
                // the instance being checked.
                controller.newIntent(again);
                idle();
                assertShown(main, shown[i]);
            }
        } finally {
            SPUtils.getInstance().remove("Authorization");
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = toMain().get();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(main.getString(R.string.exit_again_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Sent at once with no clock advance, which keeps the second press inside the two-second
        // window.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
