/*
 * Shows one screen of a text sequence: main_3.pos picks the paragraph, and every tappable view
 * opens url in a browser tab. Moving on to main_11 depends on the static main_1.data flag.
 * chrome_Custom starts main_11 only while the flag is 0, and then sets it to 1. The next7 button
 * clears the flag first, so it always moves on. bannerad and checkAds read their ad settings from
 * static SplashActivity fields. checkAds waits behind a loading dialog and shows an interstitial
 * once SplashActivity.increment reaches the configured counter, then either starts main_11 or sets
 * SplashActivity.load_cat, depending on main_1.data.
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

public class main_10 extends AppCompatActivity {
    Animation shake;
    /**
     * Browser package that the custom tab is pinned to; launchUrl in chrome_Custom throws
     * ActivityNotFoundException when no app with this package can handle the intent.
     */
    public static final String pack = "com.android.chrome";
    NoInternetDialog noInternetDialog;
    LoadingDialog loadingDialog;
    ImageView next7;
    TextView txt_12,txt_13;
    /**
     * Page opened by chrome_Custom from every listener in onCreate; it is public static, so the
     * value is shared by all instances and readable from other classes.
     */
    public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    ImageView photos6,img_20,img_21;
   CustomNativeAds customNativeAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise those lookups
        // return null and the setText and setOnClickListener calls fail.
        setContentView(R.layout.activity_main_10);


        txt_12 = findViewById(R.id.txt_12);
        txt_13 = findViewById(R.id.txt_13);
        next7=findViewById(R.id.next7);
        img_20=findViewById(R.id.img_20);
        img_21=findViewById(R.id.img_21);
        photos6=findViewById(R.id.photos6);

        // Each helper takes this activity as its context.
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);


        //Paragraph

        if (main_3.pos == 0) {
            // txt_12 is blanked for each of the three known pos values; for any other pos both
            // views keep their layout text.
            txt_12.setText("");
            txt_13.setText("☛  HOTSTAR Internet TV comprises of two main interfaces - the HOTSTAR Digital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");

        }

        // These checks are independent ifs rather than else-if, but pos holds one value, so at
        // most one branch runs; the three texts differ only in leading spacing.
        if (main_3.pos == 1) {
            txt_12.setText("");
            txt_13.setText(" \u261B  HOTSTAR Internet TV comprises of two main interfaces - the HOTSTAR Digital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");

        }
        if (main_3.pos == 2) {
            txt_12.setText("");
            txt_13.setText("☛  HOTSTAR Internet TV comprises of two main interfaces - the HOTSTAR Digital TV interface from where you control and view the 500 plus live TV channles and the Android TV interface which is use to launch all your installed apps access Android setings.In the latter also reside all Gogle services like Google Play Movies and TV. Google Play store and Google Play Music.");

        }




        // next7 resets main_1.data to 0 before chrome_Custom. The 0 check there then always
        // passes, so this button always starts main_11, while the other views do so only if the
        // flag is still 0.
        next7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main_1.data = 0;
                chrome_Custom();

            }
        });


        // The other tappable views share chrome_Custom and leave the flag as it is. After one tap
        // has set it to 1, further taps only reopen the tab.
        img_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();

            }
        });


        img_21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        photos6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();

            }
        });

        txt_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });



    }


    /**
     * Adds a banner to banner_container, but only when SplashActivity.res_ads is true and adsModel
     * is non-null; otherwise the container stays empty.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) {

            } else {
                // An empty adtype is handled the same as "facebook". An adtype matching neither
                // branch adds no banner.
                if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {

                    // The facebook banner takes its placement id from getFbBanner and a fixed
                    // 50-unit height.
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    // banner_container must be a RelativeLayout in activity_main_10, or this lookup
                    // throws ClassCastException.
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(adView);
                    adView.loadAd();

                } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {

                    // The AdMob banner takes its unit id from getBannerKey and is attached before
                    // loadAd, so the container shows the ad once it loads.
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
     * Shows the loading dialog at once and makes the ad decision two seconds later on the main
     * thread via Handler.
     */
    private void checkAds() {
        loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {

                    // Frequency gate. Example with counter 3: calls with increment 1 and 2 only
                    // increment it and move on, the third call (increment 3) shows an ad, and the
                    // reset to 1 starts the cycle again.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        // This branch reads SplashActivity.addtype, not adsModel.getAdtype() as
                        // bannerad does, so banner and interstitial networks can differ.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // increment is reset before navigation, so the next ad needs
                                // another full run of counter calls.
                                SplashActivity.increment = 1;

                                // For data 0 this starts main_11 and then shows the interstitial.
                                // For data 1 it only sets load_cat. For any other value neither
                                // happens.
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_10.this, main_11.class);
                                    startActivity(intent);

                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.interstitialAd.show();
                            } else {

                                // When CustomInterstitialAds.ads is true, the ad is treated as
                                // still loading. Each retry waits 1000 ms and then calls checkAds
                                // again, which adds its own 2000 ms, so retries come every 3
                                // seconds until the ad loads or the flag turns false.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // When no ad is expected, the user is moved on without one,
                                    // following the same data rules as the loaded case.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_10.this, main_11.class);
                                        startActivity(intent);

                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }

                                }

                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Mirrors the facebook path using the Google interstitial and its
                            // isLoaded check.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;


                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_10.this, main_11.class);
                                    startActivity(intent);

                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }


                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {

                                // Same 3-second retry cycle as the facebook path.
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
                                        Intent intent = new Intent(main_10.this, main_11.class);
                                        startActivity(intent);

                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }

                                }

                            }
                        }


                    } else {
                        // Below the counter, the call only counts itself and moves on immediately
                        // after the two-second wait.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();


                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_10.this, main_11.class);
                            startActivity(intent);

                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }

                    }

                } else {
                    // With ads off, the call still waits two seconds behind the dialog before
                    // moving on.
                    loadingDialog.dismiss();

                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_10.this, main_11.class);
                        startActivity(intent);

                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }

                }
            }
        }, 2000);


    }

    /**
     * Handles every tap. It may start main_11 and then always tries to open url in a custom tab
     * pinned to pack.
     */
    private void chrome_Custom() {


        // Setting data to 1 after the first start stops later taps from stacking more main_11
        // instances. Because the field is static, main_11 sees the new value too.
        if (main_1.data == 0) {
            main_1.data = 1;
            startActivity(new Intent(main_10.this, main_11.class));
        }

        // The toolbar color is read from the purple_20 color resource.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();


        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        // build() captures the builder's settings at this point, so later builder calls do not
        // change customTabsIntent.
        CustomTabsIntent customTabsIntent = builder.build();

        // Open the custom tab in Chrome
        customTabsIntent.intent.setPackage(pack);



        // main_11 has already been requested when data was 0, so a failed launch still leaves that
        // navigation in place.
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }

        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
