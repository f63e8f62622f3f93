/*
 * Base for the Robolectric tests. freshState runs before each test and resets every static flag
 * and slot the screens share, because static fields persist from one test to the next in the same
 * JVM. The helpers advance the main looper, read started activities and check scheduled alarms.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdManager;
import app.calling.PermissionManager;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import state.AppState;

/** Runs each test on a fresh phone: shared ad state cleared, camera allowed, media playable. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void freshState() {
        AppState.adShowCount = 0;
        AppState.adEnabled = true;
        AppState.adShowing = false;
        AppState.appOpenAdEnabled = true;
        // Without this, an interstitial loaded by an earlier test would make isReady true.
        AdManager.current = null;
        AppOpenManager.isShowingAd = false;
        PermissionManager.instance = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every media source reports a 600,000 ms duration, ten minutes, with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    static void idleFor(int seconds) {
        // Advances the main looper's clock by whole seconds and runs each task that falls due
        // along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void idle() {
        // Runs only tasks due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Each call takes the intent off the queue, so repeated calls return starts in order and
        // give null when none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarted(Class<?> screen) {
        Intent started = nextStarted();
        // A null intent is compared as null, so a missing start fails the assertion instead of
        // throwing.
        assertEquals(screen.getName(), started == null ? null : started.getComponent().getClassName());
    }

    /** An RTC wake-up alarm is set that opens screen the given seconds from now. */
    static void assertAlarm(Class<?> screen, int seconds) {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        // Picks the first alarm whose PendingIntent opens screen; orElseThrow fails the test when
        // none matches.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(set -> screen.getName().equals(
                        shadowOf(set.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElseThrow();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Allows 2000 ms of drift, so for 30 seconds the trigger must fall 28,000 to 32,000 ms
        // from now.
        assertEquals(seconds * 1000.0, alarm.getTriggerAtMs() - System.currentTimeMillis(), 2000);
    }
}
