// Ad SDK stand-in: its logging, on Android's log.
package s3;

import android.util.Log;

public final class t20 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
