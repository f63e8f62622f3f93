// Ad SDK stand-in: the app-open ad. b loads one (it fills at once), c sets its callback, d shows it.
package m2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import k2.FullScreenAd;
import k2.e_2;
import k2.k_2;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String unitId, e_2 request, a_3 callback) {
        callback.o(new a_2());
    }

    public void c(c_2 callback) {
        setCallback(callback);
    }

    public void d(Activity activity) {
        show(activity);
    }

    /** Load callback: o loaded, i failed. */
    public abstract static class a_3 {
        public abstract void o(a_2 ad);

        public abstract void i(k_2 error);
    }
}
