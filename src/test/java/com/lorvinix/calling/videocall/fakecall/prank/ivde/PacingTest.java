/*
 * Follows adEnabled across screens: the call-request ad turns it off, the home video button then
 * goes direct with no ad, and the video call's fourButton turns it back on and schedules a second
 * alarm.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import state.AppState;

public class PacingTest extends AppTestBase {
    @Test
    public void callRequestTurnsAdsOffUntilButtonFourTurnsThemOn() {
        MessiCallRequestReceived request = Robolectric.setupActivity(MessiCallRequestReceived.class);
        request.adManager.load();
        request.findViewById(R.id.save).performClick();
        assertEquals("the ad shows first", 1, AppState.adShowCount);
        idle();
        assertAlarm(MessiIncomingCall.class, 10);
        assertFalse(AppState.adEnabled);

        MessiDrawer home = Robolectric.setupActivity(MessiDrawer.class);
        // Resetting the count by hand leaves adEnabled being false as the only reason the video
        // button can skip the ad.
        AppState.adShowCount = 0;
        home.findViewById(R.id.MessiVideoCall).performClick();
        assertStarted(MessiVideoCall.class);
        assertEquals(0, AppState.adShowCount);

        Robolectric.setupActivity(MessiVideoCall.class).fourButton.performClick();
        assertTrue(AppState.adEnabled);
        assertAlarm(MessiScreenVideoCall.class, 120);
    }
}
