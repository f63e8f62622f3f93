/*
 * Reads the name and number from PrefsStore into the two text views. Both buttons go through
 * leaveFor, which starts the target activity and then finishes this one.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import storage.PrefsStore;

/**
 * Ringing screen that the alarm opens. It shows the saved caller; answer opens the answered call,
 * decline goes home.
 */
public class MessiIncomingCall extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_incoming_call);
    PrefsStore prefs = new PrefsStore(this);
    ((TextView) findViewById(R.id.name)).setText(prefs.getValue("name"));
    ((TextView) findViewById(R.id.num)).setText(prefs.getValue("number"));
    findViewById(R.id.answer).setOnClickListener(view -> leaveFor(MessiYesCall.class));
    findViewById(R.id.decline).setOnClickListener(view -> leaveFor(MessiDrawer.class));
  }

  private void leaveFor(Class<?> screen) {
    startActivity(new Intent(this, screen));
    // Finishing keeps the ringing screen out of the back stack, so Back from either target does
    // not return to it.
    finish();
  }
}
