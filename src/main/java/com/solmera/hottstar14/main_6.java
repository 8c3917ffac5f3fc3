/*
 * Shows one of three nearly identical review texts chosen by main_3.pos and turns each tap on its
 * images and texts into a jump to a fixed web page. The first jump also starts main_7, while later
 * ones only reopen the page. The shared static main_1.data acts as the gate for that. At 0, main_7
 * has not been opened from here yet; chrome_Custom sets it to 1, and the next3 arrow puts it back
 * to 0 so that arrow always advances. bannerad and checkAds read ad settings kept as statics on
 * SplashActivity and CustomInterstitialAds. checkAds only shows an interstitial once every
 * adsModel.getCounter() passes before moving on.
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
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solmera.hottstar14.Utils.CustomInterstitialAds;
import com.solmera.hottstar14.Utils.CustomNativeAds;
import com.solmera.hottstar14.Utils.NoInternetDialog;
import com.solmera.hottstar14.Utils.Widget.LoadingDialog;

public class main_6 extends AppCompatActivity {
    TextView txt_6, txt_7, txt_8;
    ImageView photos3, next3, img_12, img_13;
    Animation shake;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;

    /**
     * Package name the custom tab intent is tied to, so the page resolves only to that one browser
     * and never to the device's default browser.
     */
    public static final String pack = "com.android.chrome";

    /**
     * Static and not final, so chrome_Custom reads whatever value the field holds at the moment of
     * the tap, not a copy taken when the screen was created.
     */
    public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_6);
        txt_6 = findViewById(R.id.txt_6);
        txt_7 = findViewById(R.id.txt_7);
        txt_8 = findViewById(R.id.txt_8);
        next3 = findViewById(R.id.next3);
        img_12 = findViewById(R.id.img_12);
        img_13 = findViewById(R.id.img_13);
        photos3 = findViewById(R.id.photos3);
        customNativeAds = new CustomNativeAds( this);
        loadingDialog = new LoadingDialog( this);


        noInternetDialog = new NoInternetDialog(this);


        // main_3.pos picks the text. Only 0, 1 and 2 are handled, and they differ just in leading
        // spaces, so any other value leaves the layout's own text showing. txt_6 is blanked in
        // every handled case.
        if (main_3.pos == 0) {
            txt_6.setText("");
            txt_7.setText("☛ Let's get one thing out of the way first - the installation was not smooth.\n" );

            txt_8.setText("☛ HOTSTAR took hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection., the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");
        } else if (main_3.pos == 1) {
            txt_6.setText("");
            txt_7.setText(" ☛  Let's get one thing out of the way first - the installation was not smooth.\n" );
            txt_8.setText(" ☛ HOTSTAR took hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection., the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");
        } else if (main_3.pos == 2) {
            txt_6.setText("");
            txt_7.setText("☛  Let's get one thing out of the way first - the installation was not smooth.\n" );
            txt_8.setText(" ☛ HOTSTAR took hours to activate the subscription and there was a lot of confusion regardin the status of my subscriptions. As with all DTH connection., the Internet TV also requires a dish antenna tobe set on the roof or balcony of your house which is connected to the STB (set top box) via a singular cable.\n");
        }



        next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resetting the gate before calling chrome_Custom makes the arrow open main_7 on
                // every tap, even after an earlier tap on another view has already set the gate to
                // 1.
                main_1.data = 0;
               chrome_Custom();

            }
        });
        // This and the taps below call chrome_Custom without touching the gate. Only the first of
        // them, while main_1.data is still 0, also opens main_7; after that they reopen the web
        // page alone.
        img_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();
            }
        });

        img_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();
            }
        });
        photos3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();
            }
        });

        txt_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();

            }
        });
        txt_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();

            }
        });
        txt_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               chrome_Custom();

            }
        });

    }




    /**
     * Adds a banner to banner_container based on the network name in SplashActivity.adsModel. The
     * type "facebook" or an empty type gives a 50dp-high Facebook banner, "admob" gives an AdMob
     * BANNER using the stored key, and any other type adds nothing. With res_ads false or no
     * model, no banner is built. Each call appends one more view to the container.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) {


                return;
            }
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // Add the ad view to your activity layout
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                // Request an ad
                adView.loadAd();

            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();

                adView.loadAd(adRequest);

            }


        }

    }



    /**
     * Shows the loading dialog, then after 2 s decides whether an interstitial comes before
     * main_7. SplashActivity.increment counts passes. With a counter of 3 and increment at 1, the
     * first call bumps increment to 2 and the second to 3, each moving on without an ad; the third
     * call matches and tries the ad. A retry runs this method again, so each retry waits 1 s and
     * then another 2 s.
     */
    private void checkAds() {
        loadingDialog.show();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (SplashActivity.res_ads) {
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                               loadingDialog.dismiss();
                                // Back to 1 so the next ad again needs a full run of passes up to
                                // the counter.
                                SplashActivity.increment = 1;
                                // The gate picks the outcome here and in each branch below. 0
                                // opens main_7, 1 only sets SplashActivity.load_cat, and any other
                                // value does neither.
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_6.this, main_7.class);
                                    startActivity(intent);
                                }else if (main_1.data == 1){

                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();


                            } else {
                                // The ad is not ready yet. While CustomInterstitialAds.ads is
                                // true, check again in 1 s; otherwise drop the ad and carry on as
                                // if none were due.
                                if (CustomInterstitialAds.ads) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {

                                            checkAds();

                                        }
                                    }, 1000);
                                } else {
                                   loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_6.this, main_7.class);
                                        startActivity(intent);
                                    }else if (main_1.data == 1){

                                        SplashActivity.load_cat = 1;                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same flow as the Facebook branch, but readiness comes from the AdMob
                            // interstitial's isLoaded().
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                               loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_6.this, main_7.class);
                                    startActivity(intent);
                                }else if (main_1.data == 1){

                                    SplashActivity.load_cat = 1;
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.ginterstitialAd.show();

                            } else {
                                if (CustomInterstitialAds.ads) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {

                                            checkAds();

                                        }
                                    }, 1000);
                                } else {
                                  loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent intent = new Intent(main_6.this, main_7.class);
                                        startActivity(intent);
                                    }else if (main_1.data == 1){

                                        SplashActivity.load_cat = 1;                                    }
                                }
                            }
                        }
                    } else {
                        // Not this pass's turn for an ad: count the pass and continue straight
                        // away.
                        SplashActivity.increment++;
                    loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_6.this, main_7.class);
                            startActivity(intent);
                        }else if (main_1.data == 1){

                            SplashActivity.load_cat = 1;                        }
                    }
                }

                else {
                   // Ads are switched off, so the dialog closes after the 2 s wait and the screen
                   // moves on with no interstitial.
                   loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_6.this, main_7.class);
                        startActivity(intent);
                    }else if (main_1.data == 1){

                        SplashActivity.load_cat = 1;                    }
                }

            }
        }, 2000);


    }



    /**
     * Opens main_7 only while the gate is 0, flipping it to 1 so later calls skip that step. It
     * then always launches url in a custom tab with the purple_20 toolbar, so a single tap can
     * both start the next screen and open the page.
     */
    private void chrome_Custom() {

        if (main_1.data == 0) {
            main_1.data = 1;
            Intent intent = new Intent(this, main_7.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }

}
