/*
 * Activity that sets up AdMob and offers ad helpers. onCreate initializes the SDK and gets the
 * rewarded video instance; showrewards loads a rewarded ad, and showRewardedVideo shows it once
 * loading has finished. CountInterstitial advances a counter saved through SettingManager and
 * requests a new interstitial on every INTERS_COUNT-th call; that interstitial shows itself as
 * soon as it loads. banners and banners1 add banners into containers that the current content view
 * must include, so they have to run after setContentView.
 */
package com.lorvano.animalfacecameraeditor;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.lorvano.animalfacecameraeditor.setting.SettingManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class DBActivity extends Activity implements AdConfig{
    public static final String TAG = "DBActivity";
    public RewardedVideoAd mRewardedVideoAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // Keeps the soft keyboard hidden when the activity opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        MobileAds.initialize(this, APP_ID);
        // Requires the initialize call above; mRewardedVideoAd is null until onCreate has run.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);


    }


    /**
     * Method to load ad
     */
    public void showrewards(){
        // This only starts loading; no listener is attached, so nothing signals when the ad
        // becomes ready for showRewardedVideo.
        mRewardedVideoAd.loadAd(AdConfig.ADMOB_REWARD, new AdRequest.Builder().build());
    }
    /**
     * Method to display rewarded video
     */
    public void showRewardedVideo(View view) {
        // If loading has not finished, the call does nothing and the tap has no visible effect.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }



    public void showInterstitial() {
        // Each call builds a new interstitial bound to the application context, so every trigger
        // makes its own ad request.
        InterstitialAd interstitial=new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest =new AdRequest.Builder().addTestDevice("").build();
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // show admob interstitial when the ads are loaded

                super.onAdLoaded();
                // Shown as soon as it loads, so the ad can appear some time after the action that
                // triggered it.
                interstitial.show();
            }
            // Load failures are ignored. The counter has already advanced, so the next attempt
            // comes only after INTERS_COUNT more calls.
            public void onAdFailedToLoad(int errorCode) {}

        });
        interstitial.loadAd(adRequest);
    }

    public void CountInterstitial() {

        // With INTERS_COUNT at 2 and a stored count of 3, navOpen becomes 4 and is saved; 4 % 2 ==
        // 0 triggers an ad, while the next call, 5, does not.
        int navOpen = SettingManager.getNavOpen(this) +  1;
        SettingManager.setNavOpen(this, navOpen);
        if (navOpen % INTERS_COUNT == 0) {
            // The interstitial is created and loaded on the UI thread even when CountInterstitial
            // is called from another thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    showInterstitial();
                }
            });
        }

    }


    public void banners(){
        // findViewById returns null if the current layout has no adslyout, and addView below would
        // then throw.
        RelativeLayout adsLayout = findViewById(R.id.adslyout);

        ///building admob banner ads

        AdView banner = new AdView(this);
        banner.setAdUnitId(ADMOB_BANNER2);
        // Medium rectangle is a fixed 300x250 dp ad, unlike the full-width smart banner in
        // banners1.
        banner.setAdSize(AdSize.MEDIUM_RECTANGLE);

        adsLayout.addView(banner);
        AdRequest adreq = new AdRequest.Builder().build();
        banner.loadAd(adreq);


    }

    public void banners1(){
        RelativeLayout adsLayout1 = findViewById(R.id.adslyout1);

        ///building admob banner ads

        AdView banner = new AdView(this);
        banner.setAdUnitId(ADMOB_BANNER);
        // Smart banner size follows the screen width, so adslyout1 should span the width.
        banner.setAdSize(AdSize.SMART_BANNER);

        adsLayout1.addView(banner);
        AdRequest adreq = new AdRequest.Builder().build();
        banner.loadAd(adreq);


    }
}
