// Ad SDK stand-in: the flag keys, and load(context) that loads the flags (here they stay in
// AdSettings' map).
package adsdk;

import android.content.Context;

public final class AdFlags {
    public static final String INIT_OFF_CALLING_THREAD = "INIT_OFF_CALLING_THREAD";
    public static final String Q4 = "Q4";
    public static final String P4 = "P4";

    public static void load(Context context) {
    }
}
