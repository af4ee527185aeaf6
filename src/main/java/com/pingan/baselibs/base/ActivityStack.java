package com.pingan.baselibs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The call screens that are in the foreground task, in the order they started.
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
