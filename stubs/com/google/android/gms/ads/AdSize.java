// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network, ads load at once.
package com.google.android.gms.ads;

/** A banner's size in dp; a width of -1 is the full width of the banner's parent. */
public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
