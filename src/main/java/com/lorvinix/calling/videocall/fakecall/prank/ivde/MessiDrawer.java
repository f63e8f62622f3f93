package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.os.Bundle;

import app.ads.AdManager;
import app.calling.MainFragment;

import e.j_2;

/**
 * Home activity. It shows MainFragment, which sets adManager up; pendingIndex keeps the last
 * screen chosen through an ad.
 */
public class MessiDrawer extends j_2 {
  public AdManager adManager;
  public int pendingIndex;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction().add(android.R.id.content, new MainFragment()).commit();
    }
  }
}
