// Ad SDK stand-in: the interstitial ad. No ad server exists here, so a load fills at once and a
// show reports shown (p), then dismissed (h) on the main looper's next pass.
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import java.util.function.Consumer;

public class FullScreenAd {
    private c_2 callback;

    public static void load(Context context, String unitId, e_2 request, Consumer<FullScreenAd> loaded) {
        loaded.accept(new FullScreenAd());
    }

    public void setCallback(c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        c_2 shown = callback;
        shown.p();
        new Handler(Looper.getMainLooper()).post(shown::h);
    }
}
