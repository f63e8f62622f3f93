/*
 * Covers the home activity and what it opens: the banner in the ad frame, the camera request with
 * and without a rationale, ad pacing on the audio-call button, chat, the video call reached
 * through an ad, an unknown destination index and the share chooser. Each test builds its own
 * MessiDrawer through home(), after freshState has granted the camera.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.calling.SelectScreenAction;

import adsdk.BannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import state.AppState;

public class HomeTest extends AppTestBase {
    private static MessiDrawer home() {
        return Robolectric.buildActivity(MessiDrawer.class).setup().get();
    }

    @Test
    public void bannerReplacesTheLoadingText() {
        MessiDrawer home = home();
        // Idling runs the queued work, after which the banner's load callback has hidden the
        // loading text.
        idle();
        FrameLayout adView = home.findViewById(R.id.adView);
        assertEquals(View.GONE, home.findViewById(R.id.load_tv).getVisibility());
        // The banner is expected as the frame's last child, where addView appends it.
        assertTrue(adView.getChildAt(adView.getChildCount() - 1) instanceof BannerView);
    }

    @Test
    public void missingCameraIsRequestedWithCodeOne() {
        // Denying before the activity is built makes home request the camera as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        ShadowActivity.PermissionsRequest request = shadowOf(home()).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
    }

    @Test
    public void grantedCameraIsNotRequested() {
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void rationaleDialogComesFirstOkRequestsCancelCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With a rationale due, the dialog must show first, and no request is made until its
        // positive button is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        MessiDrawer home = home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getLastRequestedPermission());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getLastRequestedPermission());
        // Showing the same dialog again lets the positive button be tested after cancel closed it.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void audioCallShowsAnAdFirstAndTheNextTapGoesStraight() {
        MessiDrawer home = home();
        home.adManager.load();
        home.findViewById(R.id.MessiAudioCall).performClick();
        // The count rises to 1 as the ad shows, so the next tap finds it odd, skips the ad and
        // resets the count to 0.
        assertEquals(1, AppState.adShowCount);
        assertNull(nextStarted());
        // Idling lets the ad finish, and its callback opens the calling screen.
        idle();
        assertStarted(MessiCallingScreen.class);
        home.findViewById(R.id.MessiAudioCall).performClick();
        assertEquals(0, AppState.adShowCount);
        assertStarted(MessiCallingScreen.class);
    }

    @Test
    public void chatOpensAndShowsASentMessage() {
        MessiDrawer home = home();
        home.findViewById(R.id.MessiChat).performClick();
        assertStarted(MessiChatActivity.class);
        MessiChatActivity chat = Robolectric.setupActivity(MessiChatActivity.class);
        ((EditText) chat.findViewById(R.id.message)).setText("Hello");
        chat.findViewById(R.id.send).performClick();
        assertTrue(((TextView) chat.findViewById(R.id.conversation)).getText().toString().contains("Hello"));
    }

    @Test
    public void videoCallOpensThroughAnAd() {
        MessiDrawer home = home();
        home.adManager.load();
        home.findViewById(R.id.MessiVideoCall).performClick();
        idle();
        assertStarted(MessiVideoCall.class);
        // The ad callback is expected to record index 2 for the video call.
        assertEquals(2, home.pendingIndex);
    }

    @Test
    public void unknownDestinationOpensNothing() {
        MessiDrawer home = home();
        // Calling the dismiss hook with 7 checks that an index with no screen is still stored but
        // starts nothing.
        new SelectScreenAction(home, 7).onAdDismissedFullScreenContent();
        assertNull(nextStarted());
        assertEquals(7, home.pendingIndex);
    }

    @Test
    public void shareOffersTheRecommendationInAChooser() {
        home().findViewById(R.id.MessiShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.lorvinix.calling.videocall.fakecall.prank.ivde"));
    }
}
