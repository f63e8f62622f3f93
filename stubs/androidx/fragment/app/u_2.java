// Framework shim: stands in for a fragment's host; h is the host's Context.
package androidx.fragment.app;

import android.content.Context;

public class u_2 {
    public final Context h;

    public u_2(Context h) {
        this.h = h;
    }
}
