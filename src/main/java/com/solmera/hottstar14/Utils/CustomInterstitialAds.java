package com.solmera.hottstar14.Utils;

/**
 * The interstitials that the screens show, one for each ad network, and whether one is still
 * loading.
 */
public class CustomInterstitialAds {
    public static com.facebook.ads.InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.InterstitialAd ginterstitialAd;
    public static boolean ads;
}
