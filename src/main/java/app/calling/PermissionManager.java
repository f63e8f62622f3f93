/*
 * Holds the permission state that MainFragment fills: the activity used for checks and requests,
 * the required list and the computed missing list. instance is a process-wide singleton that
 * callers create lazily under the class lock.
 */
package app.calling;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public final class PermissionManager {
    public static PermissionManager instance;
    public Activity activity;
    public ArrayList<String> missingPermissions;
    public ArrayList<String> requiredPermissions;

    public final void requestMissingPermissions() {
        // An empty list sends no request, so no system dialog appears when nothing is missing.
        if (this.missingPermissions.size() > 0) {
            Activity target = this.activity;
            ArrayList<String> missing = this.missingPermissions;
            String[] permissions = missing.toArray(new String[missing.size()]);
            // Request code 1 identifies this batch in the activity's permission result callback.
            ActivityCompat.requestPermissions(target, permissions, 1);
        }
    }

    public PermissionManager(FragmentActivity activity) {
        // missingPermissions starts empty, so a request before any check does nothing;
        // requiredPermissions stays null until a caller assigns it.
        this.missingPermissions = new ArrayList<>();
        this.activity = activity;
    }
}
