/*
 * Keeps AppOpenManager's held ad and its static isShowingAd flag in step with the ad: a show sets
 * the flag, a dismissal clears both and loads again, and a failed show only drops the ad.
 */
package adsupport;

import adsdk.FullScreenContentCallback;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;

/**
 * Callback of a shown app-open ad: flags it while showing, and drops it once done so a new one
 * loads.
 */
public final class AppOpenAdContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        // A failed show starts no reload and leaves the flag untouched.
        manager.appOpenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
