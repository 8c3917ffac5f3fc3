/*
 * Shows the screen after main_10 in the same sequence: main_3.pos picks the paragraph, and each
 * tappable view opens url in a pinned browser tab. Moving on to main_12 uses the static
 * main_1.data flag that main_10 shares. chrome_Custom starts main_12 while the flag is 0 and then
 * sets it to 1, and next8 clears the flag first so it always moves on. bannerad adds a banner from
 * SplashActivity settings. checkAds waits two seconds behind a loading dialog and counts calls in
 * SplashActivity.increment; when the count reaches the configured counter it shows an
 * interstitial, and then it starts main_12 or sets load_cat, depending on the flag.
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

public class main_11 extends AppCompatActivity {
    Animation shake;
    /**
     * Package the custom tab intent is restricted to. If no installed app matches it, launchUrl
     * throws ActivityNotFoundException, which chrome_Custom catches.
     */
    public static final String pack = "com.android.chrome";
    NoInternetDialog noInternetDialog;
    LoadingDialog loadingDialog;
    ImageView next8;
    TextView txt_14,txt_15;
    /**
     * Target page for every tap handled by chrome_Custom; public and static, so one value is
     * shared by all instances and visible to other classes.
     */
    public static String url  = "https://YOUR_QUREKA_ID.win.qureka.com/intro";
    ImageView photos7,img_22,img_23,img_image_7;
   CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which otherwise return null and break the
        // listener setup below.
        setContentView(R.layout.activity_main_11);


        txt_14 = findViewById(R.id.txt_14);
        txt_15 = findViewById(R.id.txt_15);
        next8=findViewById(R.id.next8);

        // img_image_7 is a tappable view that main_10 lacks; it is wired the same way as the
        // others.
        img_image_7 = findViewById(R.id.img_image_7);
        img_22=findViewById(R.id.img_22);
        img_23=findViewById(R.id.img_23);
        photos7=findViewById(R.id.photos7);

        // The helpers are built with this activity as context before any listener can run.
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);



        //Paragraph

        if (main_3.pos == 0) {
            // Clears txt_14 for pos 0, 1 and 2. A pos outside 0 to 2 leaves both views with
            // whatever text the layout gives them.
            txt_14.setText("");
            txt_15.setText("  ☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTSTAR Apps like HOTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTSTAR Gamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");

        }

        // Separate ifs, but only one can match a given pos; the three paragraphs are the same
        // apart from leading spaces.
        if (main_3.pos == 1) {
            txt_14.setText("");
            txt_15.setText("☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTSTAR Apps like HOTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTSTAR Gamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");

        }
        if (main_3.pos == 2) {
            txt_14.setText("");
            txt_15.setText(" ☛  The Android TV Interface can be launched by pressing the button with a white circle on the remote. The Android TV interface is divided into 4 ribbons - with top one showing recommended content (from YouTube, Play Movies and play Music), the one below it showing HOTSTAR Apps like HOTSTAR Movies, the hird ribbon showing all installed Android TV apps and the last displaying settings.You can install games as well from the play Store and play them either via the remote using the trackpad (which i clunky) of the HOTSTAR Gamepad application on yuor smartphone (a much better expirience). I played Crossy Road and it was fun enough.");

        }




        // next8 sets main_1.data to 0 first, so chrome_Custom always starts main_12 from this
        // button. Other views start it only if the flag is still 0.
        next8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main_1.data = 0;
                chrome_Custom();

            }
        });


        // Every remaining view calls chrome_Custom without touching the flag. A flag left at 1 by
        // main_10 or an earlier tap means these taps open only the tab.
        img_image_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();

            }
        });


        img_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        img_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();

            }
        });

        photos7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });



    }


    /**
     * Attaches a banner only if SplashActivity.res_ads is true and adsModel is non-null; either
     * condition failing leaves banner_container unchanged.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) {

            } else {
                // A blank adtype falls into the facebook branch; an unrecognised value falls
                // through both branches and adds nothing.
                if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {

                    // Placement id from getFbBanner, fixed 50-unit height.
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    // banner_container must be a RelativeLayout in activity_main_11, or this lookup
                    // throws ClassCastException.
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(adView);
                    adView.loadAd();

                } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {

                    // Ad unit id comes from getBannerKey; the view is added to the container
                    // before loadAd so it can appear when loaded.
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());

                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(mAdView);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                }

            }

        }
    }

    /**
     * The dialog appears immediately, and the ad decision runs on the main thread after 2000 ms.
     */
    private void checkAds() {
        loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {

                    // Call counter. Example with counter 2: the call with increment 1 raises it to
                    // 2 and moves on, and the next call matches, shows an ad and resets increment
                    // to 1, so an ad appears every second call.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // Uses SplashActivity.addtype for the interstitial network, separate from
                        // adsModel.getAdtype() used by bannerad.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Resetting here restarts the count only when an ad is actually
                                // about to be shown.
                                SplashActivity.increment = 1;


                                // For data 0 this starts main_12 before the ad is shown. For data
                                // 1 it just sets load_cat. For any other value neither happens.
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_11.this, main_12.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.interstitialAd.show();
                            } else {

                                // CustomInterstitialAds.ads true means an ad is still expected.
                                // The retry waits 1000 ms, then checkAds waits its own 2000 ms, so
                                // it polls every 3 seconds until the ad loads or the flag clears.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // No ad is coming, so it moves on under the same data rules
                                    // without showing one.
                                    loadingDialog.dismiss();


                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_11.this, main_12.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }

                                }

                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same logic as the facebook branch, using the Google interstitial and
                            // isLoaded.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;

                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_11.this, main_12.class);
                                    startActivity(intent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {

                                // Same 3-second polling as the facebook branch.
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
                                        Intent intent = new Intent(main_11.this, main_12.class);
                                        startActivity(intent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }


                                }

                            }
                        }


                    } else {
                        // Below the counter the call is only counted, and the user moves on right
                        // after the two-second delay.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();


                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_11.this,main_12.class);
                            startActivity(intent);
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }

                    }

                } else {
                    // With ads disabled, the user still sees the dialog for two seconds before
                    // moving on.
                    loadingDialog.dismiss();

                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_11.this, main_12.class);
                        startActivity(intent);
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }

                }
            }
        }, 2000);


    }

    /**
     * Shared tap handler. It first may start main_12, then tries to open url in a custom tab
     * pinned to pack.
     */
    private void chrome_Custom() {


        // Switching data to 1 keeps repeated taps from starting main_12 more than once. The static
        // field also carries this state into the next screen.
        if (main_1.data == 0) {
            main_1.data = 1;
            startActivity(new Intent(main_11.this,main_12.class));

        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();


        // Toolbar color from the purple_200 resource, unlike main_10, which uses purple_20.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        // The built intent keeps the color set so far; builder changes after build() do not affect
        // it.
        CustomTabsIntent customTabsIntent = builder.build();

        // Open the custom tab in Chrome
        customTabsIntent.intent.setPackage(pack);



        // If data was 0, main_12 has already been requested before this launch, so that navigation
        // stands even when no tab opens.
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }

        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
