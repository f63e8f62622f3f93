/*
 * Stores a new AppOpenManager on the held application's appOpenManager field when MobileAdsSetup
 * reports that it has finished.
 */
package adsupport;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.MyApplication;

import adsdk.MobileAdsSetup;

/**
 * Told when the ads setup is done; it then starts the app-open ads.
 */
public final class AdsInitializationListener implements MobileAdsSetup.OnInitializationCompleteListener {
    public final MyApplication application;

    public AdsInitializationListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onInitializationComplete(String status) {
        // The status text is never read, so any completion report builds a manager and replaces
        // one already stored.
        application.appOpenManager = new AppOpenManager(application);
    }
}
