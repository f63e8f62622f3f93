// Ad SDK stand-in: finishes the mobile-ads setup on the second executor, as p2_2 does.
package r2;

import android.content.Context;

public final class q2_2 extends p2_2 {
    public q2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
