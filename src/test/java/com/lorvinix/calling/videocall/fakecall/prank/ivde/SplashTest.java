/*
 * Checks the launch setup and the splash screen. The application must hold an AppOpenManager
 * before any screen opens. The splash waits with a progress bar until an interstitial is loaded or
 * six seconds pass, and the go card then shows the ad or opens home.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ads.AdManager;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import state.AppState;

public class SplashTest extends AppTestBase {
    private static MessiSplashScreen splash() {
        return Robolectric.buildActivity(MessiSplashScreen.class).setup().get();
    }

    @Test
    public void startRunsAdsSetupAndOpensTheSplash() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        assertNotNull(application.appOpenManager);
        assertEquals(MessiSplashScreen.class.getName(), application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName()).getComponent().getClassName());
        splash();
        assertNotNull("the first start loads an app-open ad", application.appOpenManager.appOpenAd);
    }

    @Test
    public void waitShowsUntilAnAdIsLoaded() {
        MessiSplashScreen splash = splash();
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        assertEquals(View.GONE, splash.goCard.getVisibility());
        // Here an interstitial is ready within one second, which shows the card and hides the wait
        // text.
        idleFor(1);
        assertEquals(View.VISIBLE, splash.goCard.getVisibility());
        assertEquals(View.GONE, splash.waitText.getVisibility());
    }

    @Test
    public void withoutAnAdTheGoCardShowsAfterSixSeconds() {
        MessiSplashScreen splash = splash();
        // Clearing the slot after setup makes the splash wait the full time: the card is still
        // hidden at five seconds and shown at six.
        AdManager.current = null;
        idleFor(5);
        assertEquals(View.GONE, splash.goCard.getVisibility());
        idleFor(1);
        assertEquals(View.VISIBLE, splash.goCard.getVisibility());
    }

    @Test
    public void goShowsTheLoadedAdThenOpensHome() {
        MessiSplashScreen splash = splash();
        splash.goCard.performClick();
        assertEquals(1, AppState.adShowCount);
        // adShowing is set while the interstitial is up and cleared once it closes; AppOpenAdTest
        // uses the same flag to hold back the app-open ad.
        assertTrue(AppState.adShowing);
        assertNull(nextStarted());
        idle();
        assertStarted(MessiDrawer.class);
        assertFalse(AppState.adShowing);
        // Once the ad closes, a replacement is loaded into the shared slot.
        assertTrue("a new ad is loaded", AdManager.isReady());
    }

    @Test
    public void goWithoutAnAdOpensHomeAtOnce() {
        MessiSplashScreen splash = splash();
        AdManager.current = null;
        splash.goCard.performClick();
        assertStarted(MessiDrawer.class);
        assertEquals(0, AppState.adShowCount);
    }
}
