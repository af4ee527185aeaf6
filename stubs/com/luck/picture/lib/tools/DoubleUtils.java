// Small working replacement for PictureSelector's double-click guard
// (com.luck.picture.lib.tools.DoubleUtils).
package com.luck.picture.lib.tools;

public class DoubleUtils {
    /**
     * Clicks closer together than this many milliseconds count as one.
     */
    private static final long TIME = 800;
    private static long lastClickTime;

    /**
     * True when called again within TIME of the last click that counted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
