/*
 * Echoes typed text on screen only, with nothing sent or stored: each tap on send appends a "Me: "
 * line to the conversation view.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Chat screen: a sent message is added to the conversation.
 */
public class MessiChatActivity extends AppCompatActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_chat);
    TextView conversation = findViewById(R.id.conversation);
    EditText message = findViewById(R.id.message);
    findViewById(R.id.send).setOnClickListener(view -> {
      conversation.append("Me: " + message.getText() + "\n");
      // Clearing the input stops a second tap from repeating the message; an empty input still
      // appends a bare "Me: " line.
      message.setText("");
    });
  }
}
