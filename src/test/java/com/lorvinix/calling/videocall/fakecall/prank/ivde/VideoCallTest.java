/*
 * Drives the fake video call screens under Robolectric. MessiVideoCall turns a button choice into
 * an alarm for MessiScreenVideoCall, and that screen plays a looping video over a front-camera
 * preview until rejected. Ad loads fill at once, and an interstitial's dismissal is posted to the
 * main looper, so idle() decides when an ad-gated choice completes.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.hardware.Camera;
import android.view.View;

import app.calling.ScheduleVideoCall;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import state.AppState;

public class VideoCallTest extends AppTestBase {
    private static MessiVideoCall picker() {
        return Robolectric.setupActivity(MessiVideoCall.class);
    }

    @Test
    public void buttonOneSchedulesTheCallInFiveSecondsAndCloses() {
        MessiVideoCall picker = picker();
        idle();
        // The banner loads at once, so after one idle pass the shimmer placeholder is hidden.
        assertEquals("the banner replaces the shimmer", View.GONE,
                picker.findViewById(R.id.shimmer_banner_language_selection).getVisibility());
        picker.oneButton.performClick();
        // Option one needs no idle pass: the five-second alarm, the toast and finishing all happen
        // within the click.
        assertAlarm(MessiScreenVideoCall.class, 5);
        assertEquals("Your fake Video call time have been saved", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void buttonTwoWithAnAdSchedulesAfterIt() {
        MessiVideoCall picker = picker();
        picker.adManager.load();
        picker.twoButton.performClick();
        // The ad reports shown during the click but its dismissal is posted. The activity stays
        // open until idle() runs it, and only then is the 20-second alarm set and the activity
        // finished.
        assertEquals(1, AppState.adShowCount);
        assertFalse(picker.isFinishing());
        idle();
        assertAlarm(MessiScreenVideoCall.class, 20);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void unknownOptionSchedulesNothing() {
        MessiVideoCall picker = picker();
        // When its ad is dismissed, a ScheduleVideoCall for option 9 sets no alarm and leaves the
        // picker open.
        new ScheduleVideoCall(picker, 9).onAdDismissedFullScreenContent();
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void callPlaysWithTheFrontCameraAndRejectGoesHome() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The back camera sits at index 0, so picking the front one means looking past the first
        // camera.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ActivityController<MessiScreenVideoCall> controller =
                Robolectric.buildActivity(MessiScreenVideoCall.class).setup();
        MessiScreenVideoCall call = controller.get();
        assertTrue(call.player.isPlaying());
        assertTrue(call.player.isLooping());
        assertSame(call.mPreview, call.previewLayout.getChildAt(0));
        assertTrue(call.useFrontCamera);
        // Pausing drops the camera (mCamera becomes null), and resuming opens one again.
        controller.pause();
        assertNull(call.mCamera);
        controller.resume();
        assertNotNull(call.mCamera);
        call.rejectButton.performClick();
        assertStarted(MessiDrawer.class);
        assertFalse(AppState.adEnabled);
        // END is the media player's state after release, so destroying the screen releases the
        // player.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.player).getState());
    }
}
