// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network, ads load at once.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** A rewarded video: loaded until shown; shown as the interstitial placeholder. */
public class RewardedVideoAd {
    private final InterstitialAd ad;
    private boolean loaded;

    public RewardedVideoAd(Context context) {
        ad = new InterstitialAd(context);
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            ad.show();
        }
    }
}
