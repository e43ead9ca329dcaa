package com.zalrivan.app.iart_school.appmanager;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activities of one flow (sign-in, registration, phone change) registered under a name so that
 * they can all be closed together when the flow ends. An activity that is destroyed meanwhile is
 * simply skipped.
 */
public class ActivityTaskManager {

    private static ActivityTaskManager activityTaskManager;

    private final Map<String, WeakReference<Activity>> activities = new LinkedHashMap<>();

    private ActivityTaskManager() {
    }

    public static synchronized ActivityTaskManager getInstance() {
        if (activityTaskManager == null) {
            activityTaskManager = new ActivityTaskManager();
        }
        return activityTaskManager;
    }

    /**
     * Registers activity under name; a newer activity with the same name replaces the older one.
     */
    public synchronized void putActivity(String name, Activity activity) {
        activities.put(name, new WeakReference<>(activity));
    }

    /**
     * Finishes every registered activity that is still open and forgets them all.
     */
    public void closeAllActivity() {
        List<Activity> open = new ArrayList<>();
        synchronized (this) {
            for (WeakReference<Activity> reference : activities.values()) {
                Activity activity = reference.get();
                if (activity != null && !activity.isFinishing()) {
                    open.add(activity);
                }
            }
            activities.clear();
        }
        for (Activity activity : open) {
            activity.finish();
        }
    }
}
