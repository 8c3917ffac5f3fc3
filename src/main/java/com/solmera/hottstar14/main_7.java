/*
 * Second screen of the same pattern as main_6. It shows one review text chosen by main_3.pos, and
 * every tap on its images or text opens a fixed web page in a custom tab pinned to one browser
 * package. The shared static main_1.data gates the move to main_8. While it is 0, the tap also
 * starts main_8 and sets it to 1, so later taps only reopen the page. The next4 arrow first resets
 * it to 0, so it always advances. bannerad builds a banner from the ad settings on SplashActivity.
 * checkAds counts passes in SplashActivity.increment and shows an interstitial only when the count
 * reaches adsModel.getCounter().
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

public class main_7 extends AppCompatActivity {
    TextView txt_9;
    ImageView next4, photos8, img_14, img_15, img_image_3;
    Animation shake;

    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;


    /**
     * Browser package the tab intent is restricted to. Devices without that package get no tab, as
     * the catch in chrome_Custom shows.
     */
    public static final String pack = "com.android.chrome";

    /**
     * Not final, so each tap loads whatever the static field holds at that moment.
     */
    public static String url = "https://552.win.qureka.com/intro";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_7);
        txt_9 = findViewById(R.id.txt_9);
        next4 = findViewById(R.id.next4);
        img_image_3 = findViewById(R.id.img_image_3);
        img_14 = findViewById(R.id.img_14);
        img_15 = findViewById(R.id.img_15);
        photos8 = findViewById(R.id.photos8);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);


        noInternetDialog = new NoInternetDialog(this);


        // Only pos 0, 1 and 2 set txt_9, and the three strings differ only in surrounding spaces.
        // Other values keep the layout's text.
        if (main_3.pos == 0) {
            txt_9.setText("☛ I ended up putting black tape on it.10The main HOTSTAR Digital TV interface.Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box.");

        } else if (main_3.pos == 1) {
            txt_9.setText(" ☛ I ended up putting black tape on it.10The main HOTSTAR Digital TV interface.Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box. ");


        } else if (main_3.pos == 2) {
            txt_9.setText(" ☛ I ended up putting black tape on it.10The main HOTSTAR Digital TV interface.Another aesthetically aggravating aspect of the STB is the smart card which sticks out like a sore thumb from the right side of the box.");

        }


        next4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forcing the gate to 0 means the arrow starts main_8 on every tap, whatever
                // earlier taps did to the gate.
                main_1.data = 0;
                chrome_Custom();

            }
        });
        // These listeners leave the gate alone. The first of them to fire while main_1.data is 0
        // also opens main_8, and later ones only reopen the page.
        img_image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chrome_Custom();

            }
        });

        img_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chrome_Custom();
            }
        });

        img_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        photos8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });

        txt_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                chrome_Custom();

            }
        });
    }



    /**
     * Chooses the banner type from SplashActivity.adsModel.getAdtype(). "facebook" and the empty
     * type both produce a 50dp-high Facebook banner, and "admob" produces an AdMob BANNER with the
     * stored banner key. Other values, res_ads false or a null model leave banner_container
     * untouched. Repeated calls stack extra banners in the container.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            if (SplashActivity.adsModel == null) {


                return;
            }
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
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
     * After a 2 s wait behind the loading dialog, either shows an interstitial and moves to
     * main_8, or simply moves on. An ad is attempted only when increment equals the model's
     * counter. Otherwise increment goes up by one, so with a counter of 2 every second call
     * reaches the ad branch.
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
                                // Resetting to 1 restarts the count, so the next ad is again
                                // counter passes away.
                                SplashActivity.increment = 1;
                                // Gate 0 starts main_8, gate 1 only sets SplashActivity.load_cat,
                                // and any other gate value skips both. The same choice repeats in
                                // every exit branch below.
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_7.this, main_8.class);
                                    startActivity(intent);
                                }else if (main_1.data == 1){

                                    SplashActivity.load_cat = 1;

                                }

                                CustomInterstitialAds.interstitialAd.show();


                            } else {
                                // While CustomInterstitialAds.ads stays true the method polls
                                // again after 1 s. Each poll re-runs checkAds and adds its own 2 s
                                // wait. Once the flag is false, it continues without the ad.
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
                                        Intent intent = new Intent(main_7.this, main_8.class);
                                        startActivity(intent);
                                    }else if (main_1.data == 1){

                                        SplashActivity.load_cat = 1;

                                    }
                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // AdMob counterpart of the Facebook branch, using isLoaded() instead
                            // of isAdLoaded().
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0) {
                                    Intent intent = new Intent(main_7.this, main_8.class);
                                    startActivity(intent);
                                }else if (main_1.data == 1){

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
                                        Intent intent = new Intent(main_7.this, main_8.class);
                                        startActivity(intent);
                                    }else if (main_1.data == 1){

                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Below the counter: record this pass and continue with no ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent intent = new Intent(main_7.this, main_8.class);
                            startActivity(intent);
                        }else if (main_1.data == 1){

                            SplashActivity.load_cat = 1;
                        }

                    }
                }

                else {
                    // With ads disabled the only delay is the 2 s wait before the dialog closes.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent intent = new Intent(main_7.this, main_8.class);
                        startActivity(intent);
                    }else if (main_1.data == 1){

                        SplashActivity.load_cat = 1;
                    }
                }

            }
        }, 2000);


    }


    /**
     * The first call while the gate is 0 opens main_8 and sets the gate to 1. Every call then
     * opens url in a custom tab coloured purple_200, so the page opens whether or not the next
     * screen was started.
     */
    private void chrome_Custom() {

        if (main_1.data == 0) {
            main_1.data = 1;
            Intent intent = new Intent(this, main_8.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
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
