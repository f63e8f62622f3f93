/*
 * Handles the positive button of the permission rationale dialog: pressing it requests every
 * permission the shared PermissionManager recorded as missing.
 */
package app.calling;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final PermissionManager manager;

    public PermissionDialogClickListener(PermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored.
        this.manager.requestMissingPermissions();
    }
}
