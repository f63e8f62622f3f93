// Ad SDK stand-in: the banner view. It shows a word and, having no ad server, reports loaded at once.
package adsdk;

import android.content.Context;
import android.widget.TextView;

public class BannerView extends TextView {
    public BannerView(Context context) {
        super(context);
        setText("Ad");
    }

    public void load(AdRequest request, Runnable loaded) {
        loaded.run();
    }
}
