package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import k2.BannerView;
import k2.e_2;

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
        banner.load(new e_2(new e_2.a_2()), () -> placeholder.setVisibility(View.GONE));
    }
}
