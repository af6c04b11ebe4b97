// Stand-in for the Google Mobile Ads SDK's AdView: a banner container that shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** With no ad network there is never an ad to show, so the banner stays empty. */
    public void loadAd(AdRequest request) {
        removeAllViews();
    }

    /**
     * Empty here, whereas the SDK pauses the banner's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
