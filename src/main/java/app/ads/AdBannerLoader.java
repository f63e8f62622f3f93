/*
 * Wrapped as a Runnable so it can run later: it builds a BannerView on the AdManager's activity,
 * adds it to the container and loads it with a plain request.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import adsdk.AdRequest;
import adsdk.BannerView;

/**
 * Loads a banner into the frame and hides the placeholder once the banner has loaded.
 */
public final class AdBannerLoader implements Runnable {
    public final AdManager adManager;
    public final FrameLayout container;
    public final View placeholder;

    public AdBannerLoader(AdManager adManager, FrameLayout container, View placeholder) {
        this.adManager = adManager;
        this.container = container;
        this.placeholder = placeholder;
    }

    @Override
    public void run() {
        BannerView banner = new BannerView(adManager.activity);
        container.addView(banner);
        // If the load never calls back, the placeholder stays visible.
        banner.load(new AdRequest(new AdRequest.Builder()), () -> placeholder.setVisibility(View.GONE));
    }
}
