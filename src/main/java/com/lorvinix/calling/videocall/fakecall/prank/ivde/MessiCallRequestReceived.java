/*
 * On save, the typed name and number and the checked theme button's tag go into PrefsStore, and
 * the checked delay tag becomes delaySeconds. A ScheduleIncomingCall is then either set as the
 * interstitial's callback or run at once. The ad path needs a loaded interstitial, an even
 * adShowCount and adEnabled; the other path resets adShowCount to 0.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.ads.AdManager;
import app.calling.ScheduleIncomingCall;

import androidx.appcompat.app.AppCompatActivity;

import state.AppState;

import storage.PrefsStore;

/**
 * Collects the fake caller's name, number, theme and delay, saves them and schedules the incoming
 * call, after an interstitial when the pacing rule allows.
 */
public class MessiCallRequestReceived extends AppCompatActivity {
  public AdManager adManager;
  public int delaySeconds;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_call_request);
    adManager = new AdManager(this);
    findViewById(R.id.save).setOnClickListener(view -> save());
  }

  private void save() {
    PrefsStore prefs = new PrefsStore(this);
    prefs.setValue("name", ((EditText) findViewById(R.id.name)).getText().toString());
    prefs.setValue("number", ((EditText) findViewById(R.id.num)).getText().toString());
    prefs.setValue("theme", checkedTag(R.id.theme));
    // The delay tag must be an integer string; otherwise parseInt throws before anything is
    // scheduled.
    delaySeconds = Integer.parseInt(checkedTag(R.id.delay));
    ScheduleIncomingCall schedule = new ScheduleIncomingCall(this);
    if (AdManager.isReady() && AppState.adShowCount % 2 == 0 && AppState.adEnabled) {
      AdManager.current.setCallback(schedule);
      AdManager.current.show(this);
    } else {
      AppState.adShowCount = 0;
      // Calling the dismiss hook by hand runs the same scheduling step the ad path runs once the
      // ad closes.
      schedule.onAdDismissedFullScreenContent();
    }
  }

  private String checkedTag(int groupId) {
    RadioGroup group = findViewById(groupId);
    // A button in the group must be checked, and its tag must be a String.
    return (String) findViewById(group.getCheckedRadioButtonId()).getTag();
  }
}
