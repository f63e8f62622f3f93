/*
 * Shows an answered-call screen over the lock screen, with a looping sound, the saved name and
 * number, a header chosen by the saved theme, and an elapsed-time display. A CountDownTimer
 * ticking every second advances the minutes and seconds fields, and the task closes after eight
 * minutes. The close button also opens MessiDrawer, and both closing paths set AppState.adEnabled
 * back to true.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import state.AppState;

import storage.PrefsStore;

public class MessiYesCall extends AppCompatActivity {
  public PrefsStore prefs;
  /**
   * Starting at 1 makes the first tick show 00:01.
   */
  public int seconds = 1;
  public int minutes = 0;
  public ImageView headerImage;
  public MediaPlayer ringtone;
  public TextView timerText;
  public TextView nameText;
  public ImageView closeButton;
  public CountDownTimer countDownTimer;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_yes_income);
    AppState.adShowCount = 0;
    prefs = new PrefsStore(this);
    ringtone = MediaPlayer.create(getApplicationContext(), R.raw.one);
    ringtone.start();
    ringtone.setLooping(true);
    headerImage = findViewById(R.id.headerr);
    String headerData = prefs.getValue("theme");
    // isEmpty covers both null and "", so a missing theme keeps the layout's own header. "one",
    // "two" and unknown values all use drawable two.
    if (!TextUtils.isEmpty(headerData)) {
      if (headerData.equals("one") || headerData.equals("two")) {
        headerImage.setImageDrawable(getResources().getDrawable(R.drawable.two));
      } else if (headerData.equals("three")) {
        headerImage.setImageDrawable(getResources().getDrawable(R.drawable.three));
      } else if (headerData.equals("four")) {
        headerImage.setImageDrawable(getResources().getDrawable(R.drawable.four));
      } else {
        headerImage.setImageDrawable(getResources().getDrawable(R.drawable.two));
      }
    }
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    closeButton = findViewById(R.id.CloseCall);
    timerText = findViewById(R.id.timer);

    countDownTimer =
        new CountDownTimer(3000000, 1000) {
          @Override
          public void onTick(long l) {
            // minutes reaches 8 once 480 seconds are counted, so the tick after 07:59 closes the
            // task.
            if (minutes == 8) {
              finishAffinity();
            }
            // The single leading "0" works because the eight-minute limit keeps minutes to one
            // digit.
            timerText.setText((seconds < 10) ? "0" + minutes + ":0" + seconds : "0" + minutes + ":" + seconds);
            seconds++;
            if (seconds == 60) {
              seconds = 0;
              minutes++;
            }
          }

          @Override
          public void onFinish() {
            timerText.setText("FINISH!!");
          }
        };
    countDownTimer.start();

    nameText = findViewById(R.id.name);
    ((TextView) findViewById(R.id.num)).setText(prefs.getValue("number"));
    nameText.setText(prefs.getValue("name"));
    closeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ringtone.stop();
            AppState.adEnabled = true;
            startActivity(new Intent(getApplicationContext(), MessiDrawer.class));
            finishAffinity();
          }
        });
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    AppState.adEnabled = true;
    // The timer and the looping sound would otherwise outlive the screen.
    countDownTimer.cancel();
    ringtone.release();
  }
}
