/*
 * Both buttons go through open(). With a loaded interstitial, an even adShowCount and adEnabled,
 * the ad is shown with an OpenScreenAction that carries the action code as its callback. Otherwise
 * adShowCount drops to 0 and the screen class starts at once.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdManager;
import app.calling.OpenScreenAction;

import androidx.appcompat.app.AppCompatActivity;

import state.AppState;

/**
 * Audio-call menu: opens the video call (5) or the call request (10), after an interstitial when
 * the pacing rule allows.
 */
public class MessiCallingScreen extends AppCompatActivity {
  public AdManager adManager;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_calling_screen);
    adManager = new AdManager(this);
    findViewById(R.id.video).setOnClickListener(view -> open(5, MessiVideoCall.class));
    findViewById(R.id.call_request).setOnClickListener(view -> open(10, MessiCallRequestReceived.class));
  }

  private void open(int action, Class<?> screen) {
    if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
      AdManager.current.setCallback(new OpenScreenAction(this, action));
      AdManager.current.show(this);
    } else {
      AppState.adShowCount = 0;
      // The screen argument is used only here; the ad path reaches its target through the action
      // code alone.
      startActivity(new Intent(this, screen));
    }
  }
}
