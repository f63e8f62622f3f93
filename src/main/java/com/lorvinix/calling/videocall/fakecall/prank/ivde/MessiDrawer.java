/*
 * Adds MainFragment into the content area only on a fresh start. The activity itself never writes
 * adManager or pendingIndex.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.os.Bundle;

import app.ads.AdManager;
import app.calling.MainFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home activity. It shows MainFragment, which sets adManager up; pendingIndex keeps the last
 * screen chosen through an ad.
 */
public class MessiDrawer extends AppCompatActivity {
  public AdManager adManager;
  public int pendingIndex;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After a recreate, the fragment manager restores the fragment, so adding it again would stack
    // a second MainFragment.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
    }
  }
}
