/*
 * Starts the ads SDK once per process from Application.onCreate and registers an
 * AdsInitializationListener for the result. A lock on the MobileAdsSetup singleton decides the
 * path. This call either queues the listener, reports completion at once, or becomes the caller
 * that runs setup. Setup creates the setting manager and loads AdFlags. It then finishes
 * initialization on a background executor, a serial executor, or the calling thread.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde.ads;

import android.app.Application;
import android.os.RemoteException;

import adsupport.AdsInitializationListener;

import adsdk.AdExecutors;
import adsdk.AdFlags;
import adsdk.AdLog;
import adsdk.AdSettings;
import adsdk.AdapterRegistry;
import adsdk.InitSwitch;
import adsdk.InitializationCallback;
import adsdk.InitializationTask;
import adsdk.MobileAdsSetup;
import adsdk.SerialInitializationTask;

public class MyApplication extends Application {

    public static final int INITIAL_STATE = 0;

    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        AdsInitializationListener initializationListener =
                new AdsInitializationListener (this);

        MobileAdsSetup mobileAdsManager = MobileAdsSetup.getInstance();

        // Queue the listener while initializing, or report at once when already initialized.
        synchronized (mobileAdsManager.lock) {
            // Another caller has already started setup, so the listener is queued and this call
            // returns without running setup again.
            if (mobileAdsManager.initializing) {
                mobileAdsManager.listeners.add(initializationListener);
                return;
            }
            if (mobileAdsManager.initialized) {
                initializationListener.onInitializationComplete(mobileAdsManager.getInitializationStatus());
                return;
            }
            // Because initializing is set inside the same lock as the checks, a later caller that
            // takes the lock sees it and queues instead.
            mobileAdsManager.initializing = true;
            mobileAdsManager.listeners.add(initializationListener);
        }

        synchronized (mobileAdsManager.settingManagerLock) {
            try {
                mobileAdsManager.createSettingManager(this);
                mobileAdsManager.settingManager.setInitializationCallback(new InitializationCallback(mobileAdsManager));
                mobileAdsManager.settingManager.setAdapterRegistry(new AdapterRegistry());
            } catch (RemoteException e) {
                // A failed remote call is logged, and setup still goes on to AdFlags.load and the
                // thread choice below.
                AdLog.warn("MobileAdsSettingManager initialization failed", e);
            }
            // The flag reads below run only after this load.
            AdFlags.load(this);
            // Pick the thread the SDK finishes its initialization on.
            if ((Boolean) InitSwitch.BACKGROUND.get() && (Boolean) AdSettings.INSTANCE.flags.get(AdFlags.INIT_OFF_CALLING_THREAD)) {
                AdLog.info("Initializing on bg thread");
                AdExecutors.BACKGROUND.execute(new InitializationTask(mobileAdsManager, this));
            } else if ((Boolean) InitSwitch.SERIAL.get() && (Boolean) AdSettings.INSTANCE.flags.get(AdFlags.INIT_OFF_CALLING_THREAD)) {
                AdExecutors.SERIAL.execute(new SerialInitializationTask(mobileAdsManager, this));
            } else {
                AdLog.info("Initializing on calling thread");
                mobileAdsManager.finishInitialization(this);
            }
        }

    }
}
