/*
 * Shows a wait indicator while an interstitial ad loads, then reveals the go card once an ad is
 * ready or about six seconds have passed. progressTask polls once a second through handler.
 * onPause stops the polling, and onResume restarts it and requests an ad.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import listeners.ClickHandler;

public class MessiSplashScreen extends AppCompatActivity {
  public CardView goCard;
  /**
   * Grows on each poll and also sets the first delay after a resume, so a pause does not reset it.
   */
  public int delayMillis = 1000;
  public final Handler handler = new Handler();
  public AdManager adManager;
    public TextView waitText;
  public ProgressBar progressBar;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_spalsh_screen);
    goCard = findViewById(R.id.go);
      waitText = findViewById(R.id.wait);
      progressBar = findViewById(R.id.progress_bar);
    adManager = new AdManager(this);
    goCard.setOnClickListener(new ClickHandler(1, this));
  }

  public final Runnable progressTask =
      new Runnable() {
      @Override
      public void run() {
        try {
          // Trace with no ad: runs at 1000, 2000, 3000, 4000 and 5000 each add 1000 and repost. At
          // 6000 the else branch runs, about six seconds in.
          if (delayMillis <= 5000 && !AdManager.isReady()) {
            delayMillis += 1000;
            handler.postDelayed(progressTask, 1000);
          } else {
                  progressBar.setVisibility(View.GONE);
                  waitText.setVisibility(View.GONE);
            goCard.setVisibility(View.VISIBLE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    };

  @Override
  public final void onPause() {
    super.onPause();
    handler.removeCallbacks(progressTask);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Removing first stops a repeated resume from queuing a second copy of the task.
    handler.removeCallbacks(progressTask);
    handler.postDelayed(progressTask, delayMillis);
    adManager = new AdManager(this);
    if (!AdManager.isReady()) adManager.load();
  }
}
