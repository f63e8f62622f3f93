// Ad SDK stand-in: the one mobile-ads setup. lock guards the listeners waiting for setup and the
// initializing and initialized flags; settingManagerLock guards the (here local) setting manager.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class MobileAdsSetup {
    private static final MobileAdsSetup INSTANCE = new MobileAdsSetup();
    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object settingManagerLock = new Object();
    public SettingManager settingManager;

    public static MobileAdsSetup getInstance() {
        return INSTANCE;
    }

    public void createSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public String getInitializationStatus() {
        return initialized ? "initialized" : "not initialized";
    }

    /** Finishes setup and reports its status to every waiting listener. */
    public void finishInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(getInitializationStatus());
        }
    }

    /** Told once setup is done. */
    public interface OnInitializationCompleteListener {
        void onInitializationComplete(String status);
    }

    /** The remote setting manager; with no ad service here it takes the callback and registry as given. */
    public static final class SettingManager {
        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        }

        public void setAdapterRegistry(AdapterRegistry registry) throws RemoteException {
        }
    }
}
