// Ad SDK stand-in: finishes the mobile-ads setup on the executor that runs it.
package r2;

import android.content.Context;

public class p2_2 implements Runnable {
    private final t2_2 manager;
    private final Context context;

    public p2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
