package adsupport;

import androidx.activity.result.c_2;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;

/**
 * Callback of a shown app-open ad: flags it while showing, and drops it once done so a new one
 * loads.
 */
public final class AppOpenAdContentCallback extends c_2 {
    public final AppOpenManager manager;

    public AppOpenAdContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void h() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void l() {
        manager.appOpenAd = null;
    }

    @Override
    public void p() {
        AppOpenManager.isShowingAd = true;
    }
}
