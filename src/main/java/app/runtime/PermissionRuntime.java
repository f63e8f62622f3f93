package app.runtime;

import android.app.Activity;

/**
 * Runtime permission requests, handed on to the framework's Activity calls.
 */
public final class PermissionRuntime {
    public static int requestCode;

    public static void requestPermissions(Activity activity, String[] permissions, int code) {
        activity.requestPermissions(permissions, code);
    }

    public static final class Rationale {
        public static boolean shouldShowRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
