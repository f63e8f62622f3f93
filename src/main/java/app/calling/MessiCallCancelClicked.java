/*
 * Dialog click listener whose only effect is to dismiss the dialog, whichever button index is
 * passed.
 */
package app.calling;

import android.content.DialogInterface;

/**
 * Cancel button of the permission rationale dialog: closes it without a request.
 */
public final class MessiCallCancelClicked implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
