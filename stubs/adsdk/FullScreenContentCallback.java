// Ad SDK stand-in: the full-screen ad callback, told when the ad is clicked, dismissed, fails to
// show, makes an impression and is shown.
package adsdk;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
