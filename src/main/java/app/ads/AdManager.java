/*
 * load() asks the SDK for an interstitial for the held activity and stores what it hands back in
 * the static current; isReady() only tests that slot for null.
 */
package app.ads;

import android.app.Activity;

import adsdk.AdRequest;
import adsdk.FullScreenAd;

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
        FullScreenAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest(new AdRequest.Builder()),
                ad -> current = ad);
    }
}
