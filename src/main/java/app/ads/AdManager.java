package app.ads;

import android.app.Activity;

import k2.FullScreenAd;
import k2.e_2;

/**
 * Loads one interstitial and holds it in current, shared by every screen, until an ad callback
 * drops it.
 */
public class AdManager {
    public static FullScreenAd current;
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isReady() {
        return current != null;
    }

    public void load() {
        FullScreenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new e_2(new e_2.a_2()),
                ad -> current = ad);
    }
}
