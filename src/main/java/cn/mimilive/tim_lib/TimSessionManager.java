package cn.mimilive.tim_lib;

import android.provider.Settings;

import com.pingan.baselibs.ContextHolder;

/**
 * IM session state of the app: the page the user is on and the overlay permission.
 */
public class TimSessionManager {
    private static final TimSessionManager instance = new TimSessionManager();
    private String currentPage = "none";
    private String currentSessionId;

    public static TimSessionManager getInstance() {
        return instance;
    }

    /**
     * Whether the app may show the float window over other apps.
     */
    public boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(ContextHolder.getContext());
    }

    /**
     * The page shown now ("none" when no IM page is in front) and the session open on it.
     */
    public void setCurrentPage(String page, String sessionId) {
        currentPage = page;
        currentSessionId = sessionId;
    }
}
