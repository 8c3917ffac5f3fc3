package com.solmera.hottstar14.Utils;

/**
 * The ad settings that SplashActivity.adsModel holds: ad network, banner ids and the interstitial
 * counter.
 */
public class AdsModel {
    String adtype;
    String fbBanner;
    String bannerKey;
    int counter;

    public String getAdtype() {
        return adtype;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public int getCounter() {
        return counter;
    }
}
