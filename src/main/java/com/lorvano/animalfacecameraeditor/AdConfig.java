/*
 * Holds the constants that the ad code and list screens read: ad unit identifiers, the app
 * identifier, native-ad placement numbers, the interstitial frequency and a privacy page address.
 * DBActivity implements this interface so it can use the names without qualifying them.
 */
package com.lorvano.animalfacecameraeditor;

public interface AdConfig {
    /**
     * Passed to MobileAds.initialize in DBActivity.onCreate before any ad is requested.
     */
    public static final String  APP_ID  = "YOUR_ADMOB_APP_ID";
    public static final String  AD_UNIT_ID  = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String  ADMOB_BANNER  = "YOUR_BANNER_AD_UNIT_ID";
    public static final String  ADMOB_BANNER2  = "YOUR_BANNER2_AD_UNIT_ID";
    public static final String ADMOB_NATIVE_SMALL_ID= "GANTI KODE NATIVE";
    public static final String ADMOB_REWARD="YOUR_REWARD_AD_UNIT_ID";

    public static final int NATIVE_FIRST_FROM_INDEX = 1;
    public static final int NATIVE_BETWEEN_DATA = 5;
    public static final int NATIVE_LIMIT_ADS = 3;
    /////////////////Interstitial/////////////
//    set interstetial when navigationopen s modulus set Stepcount
    public static final int INTERS_COUNT  = 2;



    public static final String PRIVACY="https://privacy.example/home";
    public static final String TEST_DEVICE ="ddd";


}
