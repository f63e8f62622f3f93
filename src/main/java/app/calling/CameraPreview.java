/*
 * Shows a camera's live preview on a SurfaceView. The constructor stores the camera and registers
 * the view as its own holder callback. surfaceCreated attaches the stored camera to the new
 * surface and starts it, and surfaceChanged restarts the preview through startPreview. Because
 * startPreview may replace mCamera, later surface callbacks use the most recent camera passed in,
 * and nothing is released on surfaceDestroyed.
 */
package app.calling;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Camera mCamera;
    public SurfaceHolder mHolder;

    public void startPreview(Camera camera) {
        // Runs only when the holder has a surface; otherwise the call does nothing and mCamera
        // keeps its old camera.
        if (this.mHolder.getSurface() != null) {
            try {
                // The old preview is stopped before the display is reattached; any exception here,
                // including one from a null mCamera, is ignored.
                this.mCamera.stopPreview();
            } catch (Exception ignored) {
            }

            this.mCamera = camera;

            try {
                camera.setPreviewDisplay(this.mHolder);
                this.mCamera.startPreview();
            } catch (Exception e) {
                Log.d("View", "Error starting camera preview: " + e.getMessage());
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        try {
            Camera camera = this.mCamera;
            // A null camera leaves the surface empty until startPreview supplies one.
            if (camera == null) {
                return;
            }

            camera.setPreviewDisplay(surfaceHolder);
            this.mCamera.startPreview();
        } catch (IOException e) {
            Log.d("View", "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
        // Reattaches the current camera after a size or format change; the new format, width and
        // height are not used.
        this.startPreview(this.mCamera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    public CameraPreview(Context context, Camera camera) {
        super(context);
        SurfaceHolder holder = this.getHolder();
        this.mHolder = holder;
        this.mCamera = camera;
        holder.addCallback(this);
        // Newer platform versions ignore this setting and choose the surface type themselves.
        this.mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
}
