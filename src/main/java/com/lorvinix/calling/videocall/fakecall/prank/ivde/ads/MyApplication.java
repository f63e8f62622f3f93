package com.lorvinix.calling.videocall.fakecall.prank.ivde.ads;

import android.app.Application;
import android.os.RemoteException;

import adsupport.AdsInitializationListener;

import r2.p2_2;
import r2.q2_2;
import r2.r_2;
import r2.s2_2;
import r2.t2_2;

import s3.gk;
import s3.m20;
import s3.pl_2;
import s3.t20;
import s3.tt;

/**
 * Starts the mobile ads setup once from onCreate and registers a listener built with this
 * application.
 */
public class MyApplication extends Application {

    public static final int INITIAL_STATE = 0;

    public AppOpenManager appState;

    @Override
    public void onCreate() {
        super.onCreate();

        AdsInitializationListener initializationListener =
                new AdsInitializationListener (this);

        t2_2 mobileAdsManager = t2_2.c();

        // Queue the listener while initializing, or report at once when already initialized.
        synchronized (mobileAdsManager.a) {
            if (mobileAdsManager.c) {
                mobileAdsManager.b.add(initializationListener);
                return;
            }
            if (mobileAdsManager.d) {
                initializationListener.a(mobileAdsManager.b());
                return;
            }
            // Set inside the lock before setup begins, so a concurrent or repeated call only
            // queues its listener.
            mobileAdsManager.c = true;
            mobileAdsManager.b.add(initializationListener);
        }

        synchronized (mobileAdsManager.e) {
            try {
                mobileAdsManager.a(this);
                mobileAdsManager.f.W0(new s2_2(mobileAdsManager));
                mobileAdsManager.f.B1(new tt());
            } catch (RemoteException e) {
                // A failed remote call is logged, and setup still goes on to gk.a and the thread
                // choice below.
                t20.h("MobileAdsSettingManager initialization failed", e);
            }
            gk.a(this);
            // Pick the thread the SDK finishes its initialization on.
            if ((Boolean) pl_2.a.d() && (Boolean) r_2.d.c.a(gk.p9)) {
                t20.b("Initializing on bg thread");
                m20.a.execute(new p2_2(mobileAdsManager, this));
            } else if ((Boolean) pl_2.b.d() && (Boolean) r_2.d.c.a(gk.p9)) {
                m20.b.execute(new q2_2(mobileAdsManager, this));
            } else {
                t20.b("Initializing on calling thread");
                mobileAdsManager.e(this);
            }
        }

    }
}
