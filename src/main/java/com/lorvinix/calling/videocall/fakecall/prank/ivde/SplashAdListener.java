package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Intent;

import adsdk.FullScreenContentCallback;

import state.AppState;

import app.ads.AdManager;

/**
 * Listener on the splash interstitial. It keeps AppState.adShowCount and adShowing in step with
 * it.
 */
public final class SplashAdListener extends FullScreenContentCallback {
  public final MessiSplashScreen screen;

  public SplashAdListener(MessiSplashScreen screen) {
    this.screen = screen;
  }

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdDismissedFullScreenContent() {
    AppState.adShowing = false;
    // The used interstitial is dropped and a new one requested, so AdManager.isReady() can
    // become true again before the drawer opens.
    AdManager.current = null;
    screen.adManager.load();
    screen.startActivity(new Intent(screen, MessiDrawer.class));
  }

  @Override
  public final void onAdFailedToShowFullScreenContent() {
    AdManager.current = null;
  }

  @Override
  public final void onAdImpression() {}

  @Override
  public final void onAdShowedFullScreenContent() {
    // Each show turns the count odd, so MessiVideoCall schedules instead of showing an ad on its
    // next tap.
    AppState.adShowCount++;
    AppState.adShowing = true;
  }
}
