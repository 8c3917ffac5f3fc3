/*
 * Shows the second article screen: main_3.pos picks the texts, and every tappable view opens a
 * fixed web page in a custom tab pinned to the browser package in pack. It shares the static flag
 * main_1.data with the previous screen. A value of 0 lets chrome_Custom open main_6 once and set
 * the flag to 1, and next2 clears it so that button always advances. checkAds and bannerad use the
 * ad settings stored statically in SplashActivity. checkAds spaces interstitials by a call counter
 * behind a loading dialog before moving on to main_6, and bannerad places a Facebook or AdMob
 * banner in banner_container.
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

public class main_5 extends AppCompatActivity{

    /**
     * Taps on these image views and on both text views all lead to chrome_Custom; only next2
     * clears main_1.data before the call.
     */
    ImageView next2,img_image_1,img_10,img_11,photos2;
    /**
     * Kept visible by checkAds during its delayed ad check and dismissed once it shows an ad or
     * moves on.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    Animation shake;
    TextView txt_3, txt_4;

    /**
     * Pinning the tab intent to this package keeps the page out of any other browser or chooser.
     */
    public static final String pack  = "com.android.chrome";
    /**
     * Public and static, so one page address serves every instance of this screen and is parsed
     * afresh in each chrome_Custom call.
     */
    public static String url = "https://YOUR_QUREKA_ID.win.qureka.com/intro";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views fetched below must exist in activity_main_5; a missing id yields null and the
        // listener setup then throws.
        setContentView(R.layout.activity_main_5);




        txt_3 = findViewById(R.id.txt_3);
        txt_4 = findViewById(R.id.txt_4);

        next2 = findViewById(R.id.next2);
        img_image_1 = findViewById(R.id.img_image_1);
        img_10 = findViewById(R.id.img_10);
        img_11 = findViewById(R.id.img_11);
        photos2 = findViewById(R.id.photos2);


        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);


        // Only pos values 0, 1 and 2 change the texts, and other values keep the layout's
        // defaults. For 0, txt_3 gets a single space rather than an empty string, and the txt_4
        // versions differ only in their leading spaces.
        if(main_3.pos == 0){
            txt_3.setText(" ");
            txt_4.setText("  ☛   India has been a little late to the party but the arrival of Amazone Prime, Video, HOTSTAR and India's very own Hotstar has accelerated the spread and popularity of these services and many people have started to try the out. While other DTH platforms are scratching their heads on how to tackle this 'menace', HOTSTAR has come up with a very ingenious solution. Why fight them when you can join them? The result is HOTSTAR Internet TV which promises to marry the two fprms of media consumtion together 'seamlessly'.\n");
        }
        else if(main_3.pos == 1){
            txt_3.setText("");
            txt_4.setText("☛ India has been a little late to the party but the arrival of Amazone Prime, Video, HOTSTAR and India's very own Hotstar has accelerated the spread and popularity of these services and many people have started to try the out. While other DTH platforms are scratching their heads on how to tackle this 'menace', HOTSTAR has come up with a very ingenious solution. Why fight them when you can join them? The result is HOTSTAR Internet TV which promises to marry the two fprms of media consumtion together 'seamlessly'.\n");
        }
        else if(main_3.pos == 2){
            txt_3.setText("");
            txt_4.setText("  ☛   India has been a little late to the party but the arrival of Amazone Prime, Video, HOTSTAR and India's very own Hotstar has accelerated the spread and popularity of these services and many people have started to try the out. While other DTH platforms are scratching their heads on how to tackle this 'menace', HOTSTAR has come up with a very ingenious solution. Why fight them when you can join them? The result is HOTSTAR Internet TV which promises to marry the two fprms of media consumtion together 'seamlessly'.\n");
        }


        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag makes the following chrome_Custom call open main_6 whatever
                // earlier taps did, so this button always advances as well as opening the tab.
                main_1.data = 0;
                chrome_Custom();


            }
        });
        // This view opens the tab and reaches main_6 only if main_1.data is still 0 from a reset,
        // here or elsewhere.
        img_image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        img_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        img_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        photos2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });


        txt_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
    }



    private void chrome_Custom(){
        // the first tap also opens the next screen behind the custom tab
        if(main_1.data == 0) {
            // The flag flips before startActivity, so repeated taps on the other views open only
            // the tab and do not stack further copies of main_6.
            main_1.data = 1;
            // main_6 is launched first and the tab second, so the tab sits on top and closing it
            // returns to main_6.
            Intent intent = new Intent(main_5.this, main_6.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // The purple_200 resource becomes the toolbar color; it must be set before build() to be
        // part of the resulting intent.
        builder.setToolbarColor(ContextCompat.getColor(main_5.this,R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // Restricting the intent to pack is what can make launchUrl throw
        // ActivityNotFoundException when that browser is absent.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(main_5.this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }



    /**
     * Shows the dialog, waits 2000 ms, then either shows an interstitial or moves on. Moving on
     * opens main_6 when main_1.data is 0, or sets SplashActivity.load_cat to 1 when it is 1. An ad
     * is due only when SplashActivity.increment equals adsModel.getCounter(). For example, with a
     * counter of 2 and increment at 1, one call moves on and bumps increment to 2, and the next
     * call shows the ad and resets it to 1.
     */
    private void checkAds() {
        loadingDialog.show();
        // Created on the calling thread's looper, so this must be invoked from a looper thread;
        // the delayed work then runs there too.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With res_ads false, no ad is considered and the call moves on after the delay.
                if (SplashActivity.res_ads) {
                    // getCounter is read without a null check on adsModel, unlike bannerad, so
                    // this path relies on adsModel being set whenever res_ads is true.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        // Interstitials follow SplashActivity.addtype, while banners follow
                        // adsModel.getAdtype().
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // The count restarts, so the next ad needs another counter calls.
                                SplashActivity.increment = 1;
                                // The next screen is started before the interstitial shows, so the
                                // ad covers main_6 and closing it leaves the user there.
                                if(main_1.data == 0){
                                    Intent intent = new Intent(main_5.this, main_6.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();

                            } else {
                                // A true CustomInterstitialAds.ads keeps the check going: it is
                                // retried after 1000 ms, and each retry adds its own 2000 ms wait
                                // and shows the dialog again, so a retry cycle lasts about 3 s.
                                if (CustomInterstitialAds.ads) {

                                    // ad still loading, check again shortly
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);

                                } else {
                                    // No ad is available, so the screen moves on. Because
                                    // increment is not reset, the next call matches the counter
                                    // again and retries the ad.
                                    loadingDialog.dismiss();
                                    if(main_1.data == 0){
                                        Intent intent = new Intent(main_5.this, main_6.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }

                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // The AdMob branch mirrors the Facebook one, checking isLoaded on
                            // ginterstitialAd before calling show.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if(main_1.data == 0){
                                    Intent intent = new Intent(main_5.this, main_6.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            }
                            else {
                                if (CustomInterstitialAds.ads) {

                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);

                                } else {
                                    loadingDialog.dismiss();
                                    if(main_1.data == 0){
                                        Intent intent = new Intent(main_5.this, main_6.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Not yet at the counter, so the call adds one and moves on without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(main_1.data == 0){
                            Intent intent = new Intent(main_5.this, main_6.class);
                            startActivity(intent);
                        }
                        else if(main_1.data == 1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {

                    loadingDialog.dismiss();
                    if(main_1.data == 0){
                        Intent intent = new Intent(main_5.this, main_6.class);
                        startActivity(intent);
                    }
                    else if(main_1.data == 1){
                        SplashActivity.load_cat = 1;
                    }
                }

            }
        }, 2000);


    }

    /**
     * Inserts a 50 dp-high banner into banner_container when ads are enabled. An empty ad type is
     * treated as Facebook, and any type other than facebook, admob or empty leaves the container
     * untouched.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            // Without adsModel there is no type or key to read, so no banner is added.
            if(SplashActivity.adsModel == null){
                return;
            }

            if (SplashActivity.adsModel.getAdtype().equals("facebook")
                    || SplashActivity.adsModel.getAdtype().equals("")) {
                // The Facebook banner uses the placement id from getFbBanner and is attached
                // before loadAd, so it fills in as soon as the ad arrives.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(adView);
                adView.loadAd();
            } else if(SplashActivity.adsModel.getAdtype().equals("admob"))  {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                // The ad unit id from getBannerKey and the size must both be set before loadAd is
                // called on the AdMob view.
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

    }






}
