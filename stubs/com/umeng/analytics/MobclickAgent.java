/*
 * Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK, which no registry
 * serves to this build: only the members the app calls (onResume/onPause, from
 * base.activity.AbstractSimpleActivity). There is no analytics server here: both are no-ops that
 * record nothing.
 */
package com.umeng.analytics;

import android.content.Context;

/**
 * Page-session analytics (disabled here).
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    /** Would start a page session for context; records nothing. */
    public static void onResume(Context context) {
    }

    /** Would end the page session for context; records nothing. */
    public static void onPause(Context context) {
    }
}
