/*
 * Lets the user pick one of four delays for a fake video call. Each button shows an interstitial
 * ad if it can, and otherwise schedules the call screen directly. A banner is loaded into
 * adContainer after layout. If an ad is ready, ads are enabled and AppState.adShowCount is even,
 * startCall passes the option number to a ScheduleVideoCall callback and shows the ad. Otherwise
 * an alarm opens MessiScreenVideoCall 5, 20, 60 or 120 seconds later and this screen finishes.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.calling.ScheduleVideoCall;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

import app.ads.AdManager;
import app.ads.AdBannerLoader;

import state.AppState;

public class MessiVideoCall extends AppCompatActivity {

  public FrameLayout adContainer;
  public AdManager adManager;
  /**
   * Set to 1 to 4 when a button takes the ad path; 20 is only its starting value.
   */
  public int selectedOption = 20;
  public Button oneButton;
  public Button twoButton;
  public Button threeButton;
  public Button fourButton;

  @SuppressLint("WrongConstant")
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_first_page);

    adManager = new AdManager(this);
    adContainer = findViewById(R.id.adView);
    ShimmerFrameLayout shimmerView = findViewById(R.id.shimmer_banner_language_selection);
    // Posting runs AdBannerLoader on the main thread after onCreate returns.
    adContainer.post(new AdBannerLoader(adManager, adContainer, shimmerView));

    oneButton = findViewById(R.id.one);
    twoButton = findViewById(R.id.two);
    threeButton = findViewById(R.id.three);
    fourButton = findViewById(R.id.four);

    oneButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The evenness test lets an ad show only on alternate counts: with adShowCount 0 the
            // ad path runs, with 1 the alarm path runs. MessiScreenVideoCall's reject button
            // clears adEnabled, which also blocks this path.
            if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
              selectedOption = 1;
              startCall(MessiVideoCall.this, 1);
            } else {
              // Setting the counter back to 0 makes the next click eligible for an ad again.
              AppState.adShowCount = 0;
              Calendar calendar = Calendar.getInstance();
              // Calendar.getInstance() holds the current wall-clock time, so adding 5 seconds
              // gives the RTC time when the alarm fires.
              calendar.add(Calendar.SECOND, 5);

              AlarmManager alarmManager =
                  (AlarmManager) getSystemService(Context.ALARM_SERVICE);
              Intent notificationIntent = new Intent(MessiVideoCall.this, MessiScreenVideoCall.class);
              // Every button builds the same intent with request code 12345, so all four share one
              // PendingIntent. A new alarm therefore replaces a pending one instead of adding a
              // second call.
              PendingIntent pendingIntent =
                  PendingIntent.getActivity(
                      MessiVideoCall.this,
                      12345,
                      notificationIntent,
                      PendingIntent.FLAG_IMMUTABLE);
              // RTC_WAKEUP wakes the device at that wall-clock time. On current Android versions,
              // set is inexact and may fire a little late.
              alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

              Toast.makeText(
                      MessiVideoCall.this, "Your fake Video call time have been saved", Toast.LENGTH_SHORT)
                  .show();
              finish();
            }
          }
        });
    twoButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
              selectedOption = 2;
              startCall(MessiVideoCall.this, 2);
            } else {
              Calendar calendar = Calendar.getInstance();
              // Same flow as the first button with a 20 second delay. This branch leaves
              // adShowCount unchanged.
              calendar.add(Calendar.SECOND, 20);

              AlarmManager alarmManager =
                  (AlarmManager) getSystemService(Context.ALARM_SERVICE);
              Intent notificationIntent = new Intent(MessiVideoCall.this, MessiScreenVideoCall.class);
              PendingIntent pendingIntent =
                  PendingIntent.getActivity(
                      MessiVideoCall.this,
                      12345,
                      notificationIntent,
                      PendingIntent.FLAG_IMMUTABLE);
              alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

              Toast.makeText(
                      MessiVideoCall.this, "Your fake Video call time have been saved", Toast.LENGTH_SHORT)
                  .show();
              finish();
            }
          }
        });
    threeButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
              selectedOption = 3;
              startCall(MessiVideoCall.this, 3);
            } else {
              AppState.adShowCount = 0;
              Calendar calendar = Calendar.getInstance();
              calendar.add(Calendar.SECOND, 60);

              AlarmManager alarmManager =
                  (AlarmManager) getSystemService(Context.ALARM_SERVICE);
              Intent notificationIntent = new Intent(MessiVideoCall.this, MessiScreenVideoCall.class);
              PendingIntent pendingIntent =
                  PendingIntent.getActivity(
                      MessiVideoCall.this,
                      12345,
                      notificationIntent,
                      PendingIntent.FLAG_IMMUTABLE);
              alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

              Toast.makeText(
                      MessiVideoCall.this, "Your fake Video call time have been saved", Toast.LENGTH_SHORT)
                  .show();
              finish();
            }
          }
        });
    fourButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
              selectedOption = 4;
              startCall(MessiVideoCall.this, 4);
            } else {
              AppState.adShowCount = 0;
              // This branch also turns adEnabled back on, so after a rejected call the next click
              // can show an ad.
              AppState.adEnabled = true;
              Calendar calendar = Calendar.getInstance();
              calendar.add(Calendar.SECOND, 120);

              AlarmManager alarmManager =
                  (AlarmManager) getSystemService(Context.ALARM_SERVICE);
              Intent notificationIntent = new Intent(MessiVideoCall.this, MessiScreenVideoCall.class);
              PendingIntent pendingIntent =
                  PendingIntent.getActivity(
                      MessiVideoCall.this,
                      12345,
                      notificationIntent,
                      PendingIntent.FLAG_IMMUTABLE);
              alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

              Toast.makeText(
                      MessiVideoCall.this, "Your fake Video call time have been saved", Toast.LENGTH_SHORT)
                  .show();
              finish();
            }
          }
        });
  }

  /**
   * Callers reach this only after AdManager.isReady() returned true. current is used
   * without a null check. time carries the option number 1 to 4, not seconds.
   */
  public static void startCall(MessiVideoCall call, int time) {
    // The callback is attached before show, so it is in place when the ad's full-screen events
    // arrive.
    AdManager.current.setCallback(new ScheduleVideoCall(call, time));
    AdManager.current.show(call);
  }
}
