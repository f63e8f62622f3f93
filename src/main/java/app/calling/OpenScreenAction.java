/*
 * Handles an interstitial ad shown from the calling screen. When the ad is shown, it sets
 * adShowing and raises adShowCount, which MainFragment uses to alternate ads. On dismissal it also
 * starts the next load on the screen's ad manager before navigating, while a failed show only
 * clears the current ad.
 */
package app.calling;

import android.content.Intent;

import app.ads.AdManager;
import state.AppState;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiCallRequestReceived;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiCallingScreen;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiVideoCall;

/**
 * Opens one of two screens from the calling screen after onAdDismissedFullScreenContent() resets
 * the shared ad state.
 */
public final class OpenScreenAction extends adsdk.FullScreenContentCallback {

    public final MessiCallingScreen screen;
    public final int action;

    public OpenScreenAction(MessiCallingScreen screen, int action) {
        this.screen = screen;
        this.action = action;
    }

    @Override

    public void onAdClicked() {
    }

    @Override

    public void onAdDismissedFullScreenContent() {
        AdManager.current = null;
        AppState.adShowing = false;
        // The next ad load starts before the new screen opens.
        this.screen.adManager.load();
        openPage(action);
    }

    @Override

    public void onAdFailedToShowFullScreenContent() {
        // Only the current ad is cleared; adShowing is left as it was and no screen opens, so the
        // user stays on the calling screen.
        AdManager.current = null;
    }

    @Override

    public void onAdImpression() {
    }

    @Override

    public void onAdShowedFullScreenContent() {
        AppState.adShowing = true;
        AppState.adShowCount++;
    }

    /**
     * Code 5 opens the video call screen and code 10 the call-request screen; any other value
     * returns without starting anything.
     */
    private void openPage(int val) {
        Intent intent;
        switch (val) {
            case 5:
                intent = new Intent(screen, MessiVideoCall.class);
                break;
            case 10:
                intent = new Intent(screen, MessiCallRequestReceived.class);
                break;
            default:
                return;
        }
        screen.startActivity(intent);
    }
}
