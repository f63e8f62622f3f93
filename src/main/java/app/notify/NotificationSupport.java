/*
 * Finds the running Application by reflection on ActivityThread instead of taking a Context, then
 * asks its NotificationManager.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Whether the running application may post notifications.
 */
public final class NotificationSupport {
    public static boolean areNotificationsEnabled() {
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getSystemService(NotificationManager.class).areNotificationsEnabled();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure is rethrown unchecked, so callers never get false for that
            // case.
            throw new IllegalStateException(e);
        }
    }
}
