// Ad SDK stand-in: the app-open ad. load fills one at once; setCallback and show come from
// FullScreenAd.
package adsdk;

import android.content.Context;

public class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdRequest request, AppOpenAdLoadCallback callback) {
        callback.onAdLoaded(new AppOpenAd());
    }

    /** Load callback. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);

        public abstract void onAdFailedToLoad(LoadAdError error);
    }
}
