// Ad SDK stand-in: the interstitial ad. No ad server exists here, so a load fills at once and a
// show reports shown, then dismissed on the main looper's next pass.
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request, Consumer<FullScreenAd> loaded) {
        loaded.accept(new FullScreenAd());
    }

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        shown.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
