// Ad SDK stand-in: the flag keys, and a(context) that loads the flags (here they stay in r_2's map).
package s3;

import android.content.Context;

public final class gk {
    public static final String p9 = "p9";
    public static final String Q4 = "Q4";
    public static final String P4 = "P4";

    public static void a(Context context) {
    }
}
