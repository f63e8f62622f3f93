package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.c_2;

import state.AppState;

import app.ads.AdManager;

/**
 * Listener on the splash interstitial. It keeps AppState.adShowCount and adShowing in step with
 * it.
 */
public final class SplashAdListener extends c_2 {
  public final MessiSplashScreen screen;

  public SplashAdListener(MessiSplashScreen MessiSplashScreen) {
    this.screen = MessiSplashScreen;
  }

  @Override
  public final void g() {}

  @Override
  public final void h() {
    AppState.adShowing = false;
    // The used interstitial is dropped and a new one requested, so AdManager.isReady() can
    // become true again before the drawer opens.
    AdManager.current = null;
    screen.adManager.load();
    Context context = screen;
    context.startActivity(new Intent(context, MessiDrawer.class));
  }

  @Override
  public final void l() {
    AdManager.current = null;
  }

  @Override
  public final void n() {}

  @Override
  public final void p() {
    // Each show turns the count odd, so MessiVideoCall schedules instead of showing an ad on its
    // next tap.
    AppState.adShowCount++;
    AppState.adShowing = true;
  }
}
