/*
 * A click listener keyed by an integer code, where any code other than 1 makes the click a no-op.
 * The splash screen is both the activity the ad shows over and the one that starts the drawer.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiDrawer;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.MessiSplashScreen;
import com.lorvinix.calling.videocall.fakecall.prank.ivde.SplashAdListener;

/**
 * Code 1, the splash go card: shows the loaded interstitial, whose listener then opens the drawer,
 * or opens the drawer at once when none is loaded.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int code;
    public final MessiSplashScreen screen;

    public ClickHandler(int code, MessiSplashScreen screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        if (code == 1) {
            if (AdManager.isReady()) {
                // The callback is set before show so that SplashAdListener gets the ad's events
                // from the start.
                AdManager.current.setCallback(new SplashAdListener(screen));
                AdManager.current.show(screen);
            } else {
                screen.startActivity(new Intent(screen, MessiDrawer.class));
            }
        }
    }
}
