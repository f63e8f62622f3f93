/*
 * Moves MessiChatActivity to the background and back to check when the application's
 * AppOpenManager shows its held ad. The manager is read from the Robolectric application when the
 * test instance is built, and one screen controller is reused across the calls within a test.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.MyApplication;

import adsdk.AppOpenAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import state.AppState;

public class AppOpenAdTest extends AppTestBase {
    private final AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
    private ActivityController<MessiChatActivity> screen;

    private void backgroundThenForeground() {
        if (screen == null) {
            screen = Robolectric.buildActivity(MessiChatActivity.class).setup();
        }
        // Pause and stop, then restart and resume, act as leaving and returning to the app, which
        // these tests expect to trigger a show.
        screen.pause().stop();
        screen.restart().resume();
    }

    @Test
    public void heldAdShowsOnReturnToTheForeground() {
        backgroundThenForeground();
        AppOpenAd held = manager.appOpenAd;
        assertTrue(AppOpenManager.isShowingAd);
        // Running the looper lets the shown ad finish; the test then expects the flag cleared and
        // a fresh ad held.
        idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame("a shown ad is replaced", held, manager.appOpenAd);
    }

    @Test
    public void heldAdWaitsWhileAnInterstitialShowsAndIsReplacedWhenOld() {
        AppState.adShowing = true;
        backgroundThenForeground();
        assertFalse(AppOpenManager.isShowingAd);
        AppState.adShowing = false;
        AppOpenAd old = manager.appOpenAd;
        // Moving loadTime back 5 × 3,600,000 ms, five hours, makes the held ad count as old, so
        // the next return replaces it instead of showing it.
        manager.loadTime -= 5 * 3_600_000L;
        backgroundThenForeground();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(old, manager.appOpenAd);
        // The replacement is fresh, so a third return does show it.
        backgroundThenForeground();
        assertTrue(AppOpenManager.isShowingAd);
    }
}
