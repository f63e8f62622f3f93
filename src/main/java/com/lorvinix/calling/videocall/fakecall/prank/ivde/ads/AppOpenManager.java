/*
 * Keeps an app-open ad cached and shows it when the app as a whole returns to the foreground. The
 * constructor connects the instance to per-activity callbacks and to the process lifecycle. The
 * activity callbacks track which activity to show the ad on. The process lifecycle's ON_START
 * event calls onStart. loadAd fills appOpenAd and loadTime asynchronously, and isAdAvailable
 * treats an ad older than four hours as absent. onStart therefore either shows the cached ad or
 * starts a fresh load, after also checking the static isShowingAd and the AppState flags.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import adsupport.AppOpenAdContentCallback;

import adsdk.AdRequest;
import adsdk.AppOpenAd;
import adsdk.LoadAdError;

import state.AppState;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so it is shared by every instance; onStart reads it to decide whether an ad may be
     * shown.
     */
    public static boolean isShowingAd = false;

    public final MyApplication application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * The last started or resumed activity, which onStart shows the ad on; it is reset to null
     * whenever any activity is destroyed.
     */
    public Activity currentActivity;
    public long loadTime = 0;
    public boolean isInForeground = false;

    public AppOpenManager(MyApplication myApplication) {

        this.application = myApplication;
        // Registration happens in the constructor, so the instance tracks activities and
        // foreground events as soon as it is built.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }

    /**
     * Does nothing while a fresh ad is cached; otherwise it requests a new one, whose result
     * arrives later through loadCallback.
     */
    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The ad and its load time are stored together so that isAdAvailable can
                        // judge freshness from loadTime.
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = getAdRequest();

        AppOpenAd.load(
                application,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                request,
                loadCallback);
    }



    private AdRequest getAdRequest() {
        return new AdRequest(new AdRequest.Builder());
    }


    /**
     * Compares the milliseconds elapsed since loadTime with numHours hours; for 4 the limit is
     * 3600000 × 4 = 14,400,000 ms, so an ad loaded five hours ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        // loadTime starts at 0, but appOpenAd is still null then, so the null check fails first.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * This is the process-level ON_START, sent when the app comes to the foreground, not once per
     * activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        isInForeground = true;
        if (!isShowingAd && isAdAvailable() && !AppState.adShowing && AppState.appOpenAdEnabled) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAdContentCallback fullScreenContentCallback =
                    new AppOpenAdContentCallback(this);

            // The content callback is attached before show so that it receives the events of this
            // display.
            appOpenAd.setCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Any failed condition, including AppState.appOpenAdEnabled being false, leads here;
            // loadAd returns at once if a fresh ad is already cached.
            loadAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {

    }

}
