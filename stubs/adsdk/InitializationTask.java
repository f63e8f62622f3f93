// Ad SDK stand-in: finishes the mobile-ads setup on the executor that runs it.
package adsdk;

import android.content.Context;

public class InitializationTask implements Runnable {
    private final MobileAdsSetup setup;
    private final Context context;

    public InitializationTask(MobileAdsSetup setup, Context context) {
        this.setup = setup;
        this.context = context;
    }

    @Override
    public void run() {
        setup.finishInitialization(context);
    }
}
