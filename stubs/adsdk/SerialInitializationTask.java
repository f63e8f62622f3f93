// Ad SDK stand-in: finishes the mobile-ads setup on the serial executor, as InitializationTask does.
package adsdk;

import android.content.Context;

public final class SerialInitializationTask extends InitializationTask {
    public SerialInitializationTask(MobileAdsSetup setup, Context context) {
        super(setup, context);
    }
}
