// Ad SDK stand-in: the setup callback handed to the remote setting manager.
package adsdk;

public final class InitializationCallback {
    public final MobileAdsSetup setup;

    public InitializationCallback(MobileAdsSetup setup) {
        this.setup = setup;
    }
}
