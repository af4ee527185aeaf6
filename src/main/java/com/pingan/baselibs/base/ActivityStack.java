package com.pingan.baselibs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that keep themselves listed while they are in front (the call screen), in the order
 * they were added.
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
