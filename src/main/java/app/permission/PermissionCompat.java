package app.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Permission checks and activity starts, handed on to the framework.
 */
public final class PermissionCompat {
    public static final Object lock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static final class ActivityStarter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
