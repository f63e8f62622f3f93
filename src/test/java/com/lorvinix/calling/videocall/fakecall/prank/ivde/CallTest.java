/*
 * Exercises the call flow: the calling menu's two routes, saving a caller and scheduling the
 * ringing screen, answering and declining, and the answered call's header, ringtone and timer.
 * saveCaller writes straight into PrefsStore, so screens that read the caller can be tested
 * without the request form.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import state.AppState;

import storage.PrefsStore;

public class CallTest extends AppTestBase {
    private static void saveCaller(String theme) {
        PrefsStore prefs = new PrefsStore(RuntimeEnvironment.getApplication());
        prefs.setValue("name", "Ann");
        prefs.setValue("number", "555 0100");
        prefs.setValue("theme", theme);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void callingScreenOpensVideoStraightAndCallRequestThroughAnAd() {
        MessiCallingScreen calling = Robolectric.setupActivity(MessiCallingScreen.class);
        // No interstitial is loaded yet, so the video button takes the direct path.
        calling.findViewById(R.id.video).performClick();
        assertStarted(MessiVideoCall.class);
        // Loading fills the shared slot, and adShowCount is still 0 after the direct path, so the
        // next tap qualifies for the ad.
        calling.adManager.load();
        calling.findViewById(R.id.call_request).performClick();
        // Nothing starts until the ad closes; running the looper lets its callback open the
        // request screen.
        assertNull(nextStarted());
        idle();
        assertStarted(MessiCallRequestReceived.class);
    }

    @Test
    public void callRequestSavesTheCallerAndSchedulesTheCall() {
        MessiCallRequestReceived request = Robolectric.setupActivity(MessiCallRequestReceived.class);
        ((EditText) request.findViewById(R.id.name)).setText("Ann");
        ((EditText) request.findViewById(R.id.num)).setText("555 0100");
        // Clicking these checks the buttons in their groups, whose tags the save handler reads;
        // the 30-second choice is then matched against the alarm.
        request.findViewById(R.id.theme_three).performClick();
        request.findViewById(R.id.delay_30).performClick();
        request.findViewById(R.id.save).performClick();
        assertAlarm(MessiIncomingCall.class, 30);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(request.isFinishing());
        PrefsStore prefs = new PrefsStore(request);
        assertEquals("Ann", prefs.getValue("name"));
        assertEquals("555 0100", prefs.getValue("number"));
        assertEquals("three", prefs.getValue("theme"));
    }

    @Test
    public void incomingCallShowsTheCallerAndAnswers() {
        saveCaller("one");
        MessiIncomingCall incoming = Robolectric.setupActivity(MessiIncomingCall.class);
        assertEquals("Ann", text(incoming, R.id.name));
        assertEquals("555 0100", text(incoming, R.id.num));
        incoming.findViewById(R.id.answer).performClick();
        assertStarted(MessiYesCall.class);
        Robolectric.setupActivity(MessiIncomingCall.class).findViewById(R.id.decline).performClick();
        assertStarted(MessiDrawer.class);
    }

    @Test
    public void answeredCallShowsTheCallerAndCountsUp() {
        saveCaller("three");
        // Ads are off before opening, so closing the call is expected to turn them back on.
        AppState.adEnabled = false;
        ActivityController<MessiYesCall> controller = Robolectric.buildActivity(MessiYesCall.class).setup();
        MessiYesCall call = controller.get();
        // Idling runs the work queued at setup, after which the timer first shows 00:01.
        idle();
        assertEquals("Ann", text(call, R.id.name));
        assertEquals("555 0100", text(call, R.id.num));
        // Theme "three" is expected to load the drawable of the same name into headerImage.
        assertEquals(R.drawable.three, shadowOf(call.headerImage.getDrawable()).getCreatedFromResId());
        assertTrue(call.ringtone.isLooping());
        assertEquals("00:01", text(call, R.id.timer));
        idleFor(1);
        assertEquals("00:02", text(call, R.id.timer));
        call.closeButton.performClick();
        assertStarted(MessiDrawer.class);
        assertTrue(AppState.adEnabled);
        // Destroying the activity is expected to release the ringtone, leaving its player in the
        // END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(call.ringtone).getState());
    }

    @Test
    public void headerKeepsTheLayoutsForNoThemeAndFallsBackToTwo() {
        // An empty theme leaves the header with no drawable, while an unknown name such as "seven"
        // falls back to drawable two.
        saveCaller("");
        assertNull(Robolectric.setupActivity(MessiYesCall.class).headerImage.getDrawable());
        saveCaller("seven");
        MessiYesCall call = Robolectric.setupActivity(MessiYesCall.class);
        assertEquals(R.drawable.two, shadowOf(call.headerImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void timerRollsOverEachMinuteAndEndsAtEight() {
        saveCaller("one");
        MessiYesCall call = Robolectric.setupActivity(MessiYesCall.class);
        // The timer shows elapsed seconds plus one, so 58 seconds reads 00:59 and one more rolls
        // over to 01:00.
        idleFor(58);
        assertEquals("00:59", text(call, R.id.timer));
        idleFor(1);
        assertEquals("01:00", text(call, R.id.timer));
        // After 419 more seconds, 478 have passed, shown as 07:59; one more second reaches eight
        // minutes and the screen is finishing.
        idleFor(419);
        assertEquals("07:59", text(call, R.id.timer));
        assertFalse(call.isFinishing());
        idleFor(1);
        assertTrue(call.isFinishing());
    }
}
