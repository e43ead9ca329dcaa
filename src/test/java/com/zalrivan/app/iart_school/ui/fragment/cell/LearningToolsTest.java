/*
 * One test opens the learning tools from the study tab, then the accompaniment page in
 * CellActivity, and switches its tab to the metronome. It checks which fragment is hidden and
 * which URL each fragment's WebView loaded. find locates the metronome tab by its label text.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell;

import static com.zalrivan.app.iart_school.AppWithStubServer.idle;
import static com.zalrivan.app.iart_school.ui.activity.couorse.CourseBuyTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.StubbedApp;
import com.zalrivan.app.iart_school.ui.activity.cell.CellActivity;
import com.zalrivan.app.iart_school.ui.activity.home.LearningToolsActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** M2: the study tab's learning tools open the accompaniment page, and its tab the metronome. */
@RunWith(RobolectricTestRunner.class)
public class LearningToolsTest {

    @Test
    public void accompanimentAndMetronomePages() throws Exception {
        try (StubbedApp app = new StubbedApp()) {
            // studyTab, from StudyTabTest, logs in and opens the study tab before the learning
            // tools entry is tapped.
            MainActivity main = StudyTabTest.studyTab(app);
            main.findViewById(R.id.rl_learning).performClick();
            LearningToolsActivity tools = app.open(LearningToolsActivity.class, app.started(LearningToolsActivity.class));
            tools.findViewById(R.id.ll_ap).performClick();
            Intent open = app.started(CellActivity.class);
            // Type 0 selects the accompaniment page; the default -1 makes a missing extra fail.
            assertEquals(0, open.getIntExtra("type", -1));
            CellActivity cell = app.open(CellActivity.class, open);

            AccompanimentFragment accompaniment = cell.findFragment(AccompanimentFragment.class);
            MetronomeFragment metronome = cell.findFragment(MetronomeFragment.class);
            assertEquals("http://app.music-tools.example:9090/tool/Accompaniment/html/accompaniment.html",
                    shadowOf(webView(accompaniment.getView())).getLastLoadedUrl());
            // On opening, the metronome fragment exists but is hidden while the accompaniment is
            // shown.
            assertTrue(metronome.isHidden());

            // The indicator's tab is found by its label. idle then runs the fragment switch before
            // the hidden states are checked.
            find(cell.findViewById(R.id.magoc_indicator), "节拍器").performClick();
            idle();
            assertTrue(accompaniment.isHidden());
            assertFalse(metronome.isHidden());
            assertEquals("http://app.music-tools.example:9090/tool/beat/index.html",
                    shadowOf(webView(metronome.getView())).getLastLoadedUrl());
        }
    }

    /**
     * Pre-order depth-first search for the first TextView whose text equals text exactly, with
     * contentEquals comparing against a CharSequence. The loop condition retests instanceof, so
     * non-group views end the search at once; null is returned when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
