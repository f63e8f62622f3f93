/*
 * Plays a bundled video on a loop with a looping sound and shows the device camera in a preview
 * panel, so the screen looks like a live video call. onCreate opens the default camera, then
 * switchCamera releases it and opens the front-facing one. onPause releases the camera, and
 * onResume opens one again if none is held. The reject button stops both players and opens
 * MessiDrawer, and the back key finishes the screen and opens MessiDrawer.
 */
package com.lorvinix.calling.videocall.fakecall.prank.ivde;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import app.calling.CameraPreview;

import androidx.appcompat.app.AppCompatActivity;

import state.AppState;

public class MessiScreenVideoCall extends AppCompatActivity {

  public VideoView videoView;
  public MessiScreenVideoCall screen;
  public MediaPlayer player;
  public ImageView rejectButton;
  public LinearLayout previewLayout;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.messi_video_call);
    // Resets the shared counter that MessiVideoCall checks for evenness, so its next click can
    // take the ad path.
    AppState.adShowCount = 0;
    rejectButton = findViewById(R.id.reject);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    videoView = findViewById(R.id.vv);
    videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video));
    videoView.start();
    player = MediaPlayer.create(getApplicationContext(), R.raw.one);
    player.start();
    player.setLooping(true);
    // Starting again on completion makes the video repeat, just as setLooping repeats the sound.
    videoView.setOnCompletionListener(
        new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mediaPlayer) {
            videoView.start();
          }
        });
    screen = this;
    mCamera = Camera.open();
    mCamera.setDisplayOrientation(90);
    previewLayout = findViewById(R.id.cPreview);
    mPreview = new CameraPreview(screen, mCamera);
    previewLayout.addView(mPreview);
    mCamera.startPreview();
    // useFrontCamera starts false, so this swaps the camera just opened for a front-facing one. On
    // a device with one camera it does nothing.
    switchCamera();
    rejectButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // MessiVideoCall needs this flag before it shows an ad, and MessiYesCall sets it back
            // to true.
            AppState.adEnabled = false;
            player.stop();
            videoView.stopPlayback();
            startActivity(new Intent(MessiScreenVideoCall.this, MessiDrawer.class));
          }
        });
  }

  public Camera mCamera;
  public CameraPreview mPreview;
  public boolean useFrontCamera=false;

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    startActivity(new Intent(MessiScreenVideoCall.this, MessiDrawer.class));
  }

  /**
   * Releases the held camera first, because a camera can only be opened again once it is released.
   * It then scans the ids for the other facing and opens the first match. Example: with id 0
   * facing back, id 1 facing front and the flag false, the loop stops at i = 1, opens camera 1 and
   * sets the flag to true. If no camera matches, mCamera stays null.
   */
  private void switchCamera() {
    if (Camera.getNumberOfCameras() > 1) {
      if (mCamera != null) {
        mCamera.stopPreview();
        mCamera.setPreviewCallback(null);
        mCamera.release();
        mCamera = null;
      }
      if (useFrontCamera) {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
          Camera.CameraInfo info = new Camera.CameraInfo();
          Camera.getCameraInfo(i, info);
          if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraId = i;
            useFrontCamera =false;
            break;
          }
        }
        if (cameraId >= 0) {
          mCamera = Camera.open(cameraId);
          mCamera.setDisplayOrientation(90);
          mPreview.startPreview( mCamera);
        }
      } else {
        int cameraId = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
          Camera.CameraInfo info = new Camera.CameraInfo();
          Camera.getCameraInfo(i, info);
          if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraId = i;
            useFrontCamera=true;
            break;
          }
        }
        if (cameraId >= 0) {
          mCamera = Camera.open(cameraId);
          mCamera.setDisplayOrientation(90);
          mPreview.startPreview( mCamera);
        }
      }
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Setting the field to null after release is what tells onResume to open a camera again.
    if (mCamera != null) {
      mCamera.stopPreview();
      mCamera.setPreviewCallback(null);
      mCamera.release();
      mCamera = null;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    String message = "null";
    // After a pause, Camera.open() opens the first back-facing camera, not the front one that
    // switchCamera chose.
    if (mCamera == null) {
      mCamera = Camera.open();
      mCamera.setDisplayOrientation(90);
      mPreview.startPreview( mCamera);
    } else {
      message = "no null";
    }
    Log.d("nu", "" + message);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The looping sound would otherwise go on after the screen is gone.
    player.release();
  }
}
