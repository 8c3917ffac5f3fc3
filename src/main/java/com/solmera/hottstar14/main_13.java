/*
 * Shows a second text screen of the same kind: main_3.pos picks the body text, and each view opens
 * the page in url in a custom tab pinned to the browser package in pack. It shares the static
 * main_1.data flag with main_12: chrome_Custom starts main_3 only while data is 0 and then sets it
 * to 1. When data is 1 on arrival, as main_12's chrome_Custom leaves it, only next10 leads on to
 * main_3, because it resets data first. bannerad and checkAds repeat main_12's ad logic on
 * SplashActivity's static settings, with main_3 as the next screen.
 */
package com.solmera.hottstar14;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solmera.hottstar14.Utils.CustomInterstitialAds;
import com.solmera.hottstar14.Utils.CustomNativeAds;
import com.solmera.hottstar14.Utils.NoInternetDialog;
import com.solmera.hottstar14.Utils.Widget.LoadingDialog;

public class main_13 extends AppCompatActivity {
    /**
     * Heading and body views; the heading is blanked in onCreate and both open the page when
     * tapped.
     */
    TextView txt_18, txt_19;
    /**
     * Five image tap targets; next10 alone resets main_1.data before calling chrome_Custom.
     */
    ImageView next10, img_image_9, img_26, img_27, photos9;
    Animation shake;
    CustomNativeAds customNativeAds;
    /**
     * Shown by checkAds for each 2000 ms wait; dismissed before moving on, and left showing across
     * retries.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    /**
     * Address loaded by chrome_Custom; it is public static and non-final, so it can be reassigned
     * from outside before a tap.
     */
    public static String url = "https://YOUR_QUREKA_ID.win.qureka.com/intro";
    /**
     * Same browser package as main_12.pack; when it is not installed, the launch in chrome_Custom
     * throws and is caught there.
     */
    public static final String pack = "com.android.chrome";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in this layout, or setting its listener throws
        // a NullPointerException.
        setContentView(R.layout.activity_main_13);
        txt_18 = findViewById(R.id.txt_18);
        txt_19 = findViewById(R.id.txt_19);
        next10 = findViewById(R.id.next10);
        img_image_9 = findViewById(R.id.img_image_9);
        img_26 = findViewById(R.id.img_26);
        img_27 = findViewById(R.id.img_27);
        photos9 = findViewById(R.id.photos9);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);


        // Same position rule as main_12: pos 0, 1 or 2 sets the text, and any other value leaves
        // the layout's own text in both views.
        if (main_3.pos == 0) {
            txt_18.setText("");
            // This branch's text has no leading space, unlike the pos 1 and 2 branches.
            txt_19.setText("☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        } else if (main_3.pos == 1) {
            txt_18.setText("");
            txt_19.setText(" ☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        } else if (main_3.pos == 2) {
            txt_18.setText("");
            txt_19.setText(" ☛   The quality of HD channels is very good and dolby Audio routed through my denon 5.1 speaker setup sounded crisp and clear. The image quality iscomparable (maybe slightly less compresse) to that seen on HD channels in the Tata Sky HD+ box I have at the home. The box also supports 4K which I was not able to test both due to a dearth of 4K content and the lack of a 4K TV at my house.");
        }

        // Resetting main_1.data before chrome_Custom makes this view always start main_3, and
        // chrome_Custom then leaves data at 1.
        next10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data = 0;
                chrome_Custom();
            }
        });
        // No reset here: with data at 1, this tap opens the page and stays on this screen; with
        // data at 0 it also starts main_3.
        img_image_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        img_26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        img_27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        photos9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });


        // Tapping either text view acts like tapping an image, so the page opens from anywhere on
        // the screen.
        txt_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        txt_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
    }


    /**
     * Banner setup as in main_12: nothing is added unless res_ads is true and adsModel is set, and
     * a type other than "facebook", empty or "admob" adds no view.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) {
                return;
            }
            // An empty ad type falls back to the com.facebook.ads banner, with its placement id
            // from getFbBanner().
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout banner_container = this.findViewById(R.id.banner_container);
                banner_container.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {

                // The Google banner is created in code, so its size and unit id must be set here
                // before loadAd sends the request.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainerView = findViewById(R.id.banner_container);
                adContainerView.addView(mAdView);
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }


        }
    }

    /**
     * Waits 2000 ms behind the loading dialog, then moves to main_3 (or sets
     * SplashActivity.load_cat), with or without an interstitial first. SplashActivity.increment
     * counts calls up to adsModel.getCounter(): for a counter of 2, the first call moves increment
     * from 1 to 2 with no ad, and the second shows one and resets increment to 1.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        // The network is taken from SplashActivity.addtype, which bannerad does
                        // not read.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Restarting increment at 1 begins the next count before the ad is
                                // shown.
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent mIntent = new Intent(main_13.this, main_3.class);
                                    startActivity(mIntent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                // show() comes last, after main_3 has been started or load_cat
                                // set.
                                CustomInterstitialAds.interstitialAd.show();
                            } else {

                                // Not loaded yet: while CustomInterstitialAds.ads is true,
                                // checkAds is queued again after 1000 ms, and each new call waits
                                // its own 2000 ms, so two retries add about 6 s before moving on.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // Move on without an ad, keeping increment equal to the
                                    // counter, so the next call checks for an ad again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent mIntent = new Intent(main_13.this, main_3.class);
                                        startActivity(mIntent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // The Google interstitial path mirrors the one above, testing
                            // ginterstitialAd.isLoaded().
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent mIntent = new Intent(main_13.this, main_3.class);
                                    startActivity(mIntent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {

                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent mIntent = new Intent(main_13.this, main_3.class);
                                        startActivity(mIntent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }

                            }
                        }
                    } else {
                        // Below the counter: add one and move on with no ad.
                        SplashActivity.increment += 1;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent mIntent = new Intent(main_13.this, main_3.class);
                            startActivity(mIntent);
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // With res_ads false no ad is tried, though the dialog and the 2000 ms wait
                    // still come first.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent mIntent = new Intent(main_13.this, main_3.class);
                        startActivity(mIntent);
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }

                }
            }
        }, 2000);
    }

    /**
     * When main_1.data is 0, starts main_3 and sets data to 1, then opens url in a custom tab
     * pinned to pack and tinted with purple_200.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            Intent mIntent = new Intent(main_13.this, main_3.class);
            startActivity(mIntent);
            // Set after startActivity so later taps here only open the page; main_12's
            // chrome_Custom also sees 1 and stops starting main_13 until its next9 resets data.
            main_1.data = 1;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // Restricts the tab to the package in pack instead of letting the system choose a browser.
        customTabsIntent.intent.setPackage(pack);

        try {
            // Called after any screen change above, so a first tap with data 0 starts main_3 and
            // opens the page together.
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
