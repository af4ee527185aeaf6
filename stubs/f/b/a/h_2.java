// Stand-in for the app's logger facade, kept under its obfuscated name f.b.a.h_2: formats the
// message with its arguments and writes it to android.util.Log.
package f.b.a;

import android.util.Log;

public class h_2 {
    private static final String TAG = "Logger";

    /**
     * Debug message.
     */
    public static void g(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    /**
     * Error message.
     */
    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
