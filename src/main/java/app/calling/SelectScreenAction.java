/*
 * Ties an interstitial ad to a navigation request from the drawer activity. Showing the ad sets
 * adShowing and raises adShowCount. Dismissal clears the ad, loads the next one and opens the
 * requested screen. A failed show only clears the current ad without navigating, so that tap opens
 * nothing.
 */
package app.calling;

import android.content.Intent;

import app.ads.AdManager;
import state.AppState;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiCallingScreen;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiChatActivity;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiDrawer;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiVideoCall;

/**
 * Drawer navigation that onAdDismissedFullScreenContent() runs after resetting ad state.
 * destination uses the same codes as the MainFragment buttons.
 */
public final class SelectScreenAction extends adsdk.FullScreenContentCallback {

    public final MessiDrawer drawer;
    public final int destination;

    public SelectScreenAction(MessiDrawer drawer, int destination) {
        this.drawer = drawer;
        this.destination = destination;
    }

    @Override

    public void onAdClicked() {
    }

    @Override

    public void onAdDismissedFullScreenContent() {
        AdManager.current = null;
        AppState.adShowing = false;
        this.drawer.adManager.load();
        // The destination is stored on the drawer as pendingIndex before the checks below read it
        // back.
        drawer.pendingIndex = this.destination;

        // Code 10 opens the calling screen, 1 the chat screen and 2 the video call screen; any
        // other code opens nothing.
        if (drawer.pendingIndex == 10) {
            Intent ss = new Intent(drawer, MessiCallingScreen.class);
            drawer.startActivity(ss);
        }
        if (drawer.pendingIndex == 1) {
            Intent ss = new Intent(drawer, MessiChatActivity.class);
            drawer.startActivity(ss);
        }

        if (drawer.pendingIndex == 2) {
            Intent ss = new Intent(drawer, MessiVideoCall.class);
            drawer.startActivity(ss);
        }
    }

    @Override

    public void onAdFailedToShowFullScreenContent() {
        // adShowCount is not raised on failure, so it keeps the value the button's gate saw.
        AdManager.current = null;
    }

    @Override

    public void onAdImpression() {
    }

    @Override

    public void onAdShowedFullScreenContent() {
        AppState.adShowCount++;
        AppState.adShowing = true;
    }
}
