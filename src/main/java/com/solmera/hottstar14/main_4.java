/*
 * Shows an article screen whose two text views are filled according to main_3.pos, and makes every
 * tappable view open a fixed web page in a custom tab pinned to the browser package in pack.
 * Moving on to main_5 is coordinated through the shared static flag main_1.data: 0 means the next
 * screen has not been opened yet, so chrome_Custom starts main_5 and sets it to 1. The next1
 * button resets the flag so it always advances. checkAds and bannerad read the ad configuration
 * held statically in SplashActivity. checkAds waits behind a loading dialog, shows an interstitial
 * once every adsModel counter calls and then moves on, while bannerad fills banner_container with
 * a Facebook or AdMob banner.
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

public class main_4 extends AppCompatActivity {

    /**
     * Each of these image views, like both text views, only calls chrome_Custom when tapped; next1
     * also resets main_1.data first.
     */
    ImageView next1,img_8,img_9,photos1;
    /**
     * Shown by checkAds while it waits for an ad decision, and dismissed on the paths that either
     * move on or show an interstitial.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    CustomNativeAds customNativeAds;
    Animation shake;

    TextView txt_1 , txt_2;

    /**
     * The custom-tab intent is pinned to this package, so the page opens in that browser and not
     * in whatever browser the device would otherwise pick.
     */
    public static final String pack  = "com.android.chrome";
    /**
     * Static, so every instance of this screen opens the same page; chrome_Custom parses it again
     * on each tap.
     */
    static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in activity_main_4, otherwise findViewById returns
        // null and the following setOnClickListener calls throw.
        setContentView(R.layout.activity_main_4);


        txt_1 = findViewById(R.id.txt_1);
        txt_2 = findViewById(R.id.txt_2);

        next1 = findViewById(R.id.next1);
        img_8 = findViewById(R.id.img_8);
        img_9 = findViewById(R.id.img_9);
        photos1 = findViewById(R.id.photos1);


        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // main_3.pos selects the text. Values 0, 1 and 2 set both views, and any other value
        // leaves what the layout defines. The three versions differ only in the pointer marks at
        // the start of txt_2.
        if(main_3.pos == 0){
            txt_1.setText("\uD83D\uDD2F HOTSTAR Internet TV");
            txt_2.setText(" ☛ The launch TV of HOTSTAR Internet TV is adeciding chapter in thr battle between traditional ways of watching television lik cable and DTH and video streaming service like HOTSTAR andAmazon Prime Video.\n" +
                    "\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who offer thousands of hours of content at a coniderably cheaper costthat their traditional counterparts.");
        }
        else if(main_3.pos == 1){
            txt_1.setText("\uD83D\uDD2F HOTSTAR Internet TV");
            txt_2.setText(" ☛  ☛   The launch TV of HOTSTAR Internet TV is adeciding chapter in thr battle between traditional ways of watching television lik cable and DTH and video streaming service like HOTSTAR andAmazon Prime Video.\n" +
                    "\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who offer thousands of hours of content at a coniderably cheaper costthat their traditional counterparts.");
        }
        else if(main_3.pos == 2){
            txt_1.setText("\uD83D\uDD2F HOTSTAR Internet TV");
            txt_2.setText(" ☛  The launch TV of HOTSTAR Internet TV is adeciding chapter in thr battle between traditional ways of watching television lik cable and DTH and video streaming service like HOTSTAR andAmazon Prime Video.\n" +
                    "\n" +
                    " The old guard is facing a very real thereat from these new kids on the block who offer thousands of hours of content at a coniderably cheaper costthat their traditional counterparts.");
        }


        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the flag to 0 makes chrome_Custom open main_5 again even if an earlier
                // tap already did, so this button always advances as well as opening the tab.
                main_1.data = 0;
                chrome_Custom();
            }
        });
        // Taps here open the tab, and open main_5 only while main_1.data is still 0, that is, on
        // the first such tap after the flag was last cleared.
        img_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
        img_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        photos1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        txt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });
    }

    private void chrome_Custom(){
        // the first tap also opens the next screen behind the custom tab
        if(main_1.data == 0){
            // The flag is set before startActivity, so later taps on the image and text views open
            // only the tab until something sets it back to 0, as next1 does.
            main_1.data = 1;
            // main_5 is started before the tab is launched, so the tab comes up over main_5 and
            // closing it lands on main_5 rather than on this screen.
            Intent intent = new Intent(main_4.this,main_5.class);
            startActivity(intent);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // The purple_20 resource is applied before build(), since the built intent carries the
        // toolbar color configured up to that call.
        builder.setToolbarColor(ContextCompat.getColor(main_4.this,R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // Without the package the system would resolve the tab against the default browser or
        // offer a chooser.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(main_4.this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }



    /**
     * Shows the loading dialog, then after 2000 ms either shows an interstitial or moves on.
     * Moving on means opening main_5 when main_1.data is 0, or setting SplashActivity.load_cat to
     * 1 when it is 1. SplashActivity.increment counts calls between interstitials. With a counter
     * of 3 and increment at 1, the first two calls raise it to 2 and then 3 and only move on; the
     * third call shows the ad and resets the count to 1.
     */
    private void checkAds() {
        loadingDialog.show();
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // looper thread such as the main thread, where the runnable can touch the dialog and start
        // activities.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With ads switched off, the call only waits out the 2 s delay and then moves on.
                if (SplashActivity.res_ads) {
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        // The interstitial network is picked by SplashActivity.addtype, not by
                        // adsModel.getAdtype() as in bannerad.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Resetting to 1 restarts the count, so the next interstitial
                                // comes another counter calls later.
                                SplashActivity.increment = 1;
                                // Navigation starts before show(), so the interstitial appears
                                // over main_5 and closing it reveals the next screen.
                                if(main_1.data == 0){
                                    Intent intent = new Intent(main_4.this, main_5.class);
                                    startActivity(intent);
                                }
                                else if(main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.interstitialAd.show();

                            } else {
                                // While CustomInterstitialAds.ads is true, a new check is
                                // scheduled for 1000 ms later. Because checkAds itself waits 2000
                                // ms and shows the dialog again, each retry takes about 3 s. The
                                // loop ends only when the ad reports loaded or ads turns false.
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
                                    // The ad is skipped here but increment keeps its value, so the
                                    // next call still matches the counter and tries the ad again.
                                    loadingDialog.dismiss();
                                    if(main_1.data == 0){
                                        Intent intent = new Intent(main_4.this, main_5.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }

                                }
                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same decision for the AdMob interstitial, using isLoaded and show on
                            // ginterstitialAd.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if(main_1.data == 0){
                                    Intent intent = new Intent(main_4.this, main_5.class);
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
                                        Intent intent = new Intent(main_4.this, main_5.class);
                                        startActivity(intent);
                                    }
                                    else if(main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Below the counter, the call only adds one to increment and moves on
                        // without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(main_1.data == 0){
                            Intent intent = new Intent(main_4.this, main_5.class);
                            startActivity(intent);
                        }
                        else if(main_1.data == 1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {

                    loadingDialog.dismiss();
                    if(main_1.data == 0){
                        Intent intent = new Intent(main_4.this, main_5.class);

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
     * Adds a 50 dp-high banner to banner_container when ads are on. An empty ad type falls back to
     * the Facebook banner, and a type other than facebook, admob or empty adds nothing.
     */
    private void bannerad() {

        if (SplashActivity.res_ads) {
            // A missing adsModel returns without a banner, because both branches read their type
            // and keys from it.
            if(SplashActivity.adsModel == null){
                return;
            }

            if (SplashActivity.adsModel.getAdtype().equals("facebook")
                 || SplashActivity.adsModel.getAdtype().equals("")) {
                // The placement id comes from getFbBanner. The view is attached before loadAd, so
                // it can show as soon as the ad arrives.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(adView);
                adView.loadAd();
            } else if(SplashActivity.adsModel.getAdtype().equals("admob"))  {
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(AdSize.BANNER);
                // AdMob needs both the size and the ad unit id set before loadAd; the id comes
                // from adsModel.getBannerKey.
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout relativeLayout = findViewById(R.id.banner_container);
                relativeLayout.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }
        }

    }

}
