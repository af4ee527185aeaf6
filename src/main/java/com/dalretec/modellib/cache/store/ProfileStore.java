package com.dalretec.modellib.cache.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalretec.modellib.data.model.ProfileWrapper;
import com.google.gson.Gson;
import com.pingan.baselibs.BaseLibs;

/**
 * What the app keeps between screens (account, user, profile, settings), each as JSON in
 * SharedPreferences under its own key.
 */
public class ProfileStore {

    private static final ProfileStore INSTANCE = new ProfileStore();
    private static final Gson GSON = new Gson();
    private static final String PROFILE = "profile";

    public static ProfileStore getInstance() {
        return INSTANCE;
    }

    /**
     * The last sys/init.php answer, or null.
     */
    public ProfileWrapper getProfile() {
        return get(PROFILE, ProfileWrapper.class);
    }

    public void setProfile(ProfileWrapper profile) {
        put(PROFILE, profile);
    }

    /**
     * The value kept under key, or null when there is none.
     */
    public static <T> T get(String key, Class<T> type) {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : GSON.fromJson(prefs.getString(key, null), type);
    }

    /**
     * Keeps value under key; null removes it.
     */
    public static void put(String key, Object value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value == null ? null : GSON.toJson(value)).commit();
        }
    }

    private static SharedPreferences prefs() {
        Context context = BaseLibs.getContext();
        return context == null ? null : context.getSharedPreferences("modellib", Context.MODE_PRIVATE);
    }
}
