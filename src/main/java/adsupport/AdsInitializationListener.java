package adsupport;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.AppOpenManager;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.ads.MyApplication;

import r2.t2_2;

/**
 * Told when the ads setup is done; it then starts the app-open ads.
 */
public final class AdsInitializationListener implements t2_2.Listener {
    public final MyApplication application;

    public AdsInitializationListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void a(String status) {
        application.appState = new AppOpenManager(application);
    }
}
