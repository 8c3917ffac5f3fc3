/*
 * Second grid screen of the same flow: each of seven images opens the fixed web page in a custom
 * tab, and the next screen from here is main_4. chrome_Custom reads and flips the shared
 * main_1.data, so only a tap made while the flag is 0 also starts main_4; img1 is the only image
 * that sets it back to 0 first. onCreate also stores the launching intent's pos extra in a static
 * field. The ad helpers read the same static SplashActivity and CustomInterstitialAds settings as
 * the other screens and share the same call counter.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdSize;
import com.solmera.hottstar14.Utils.CustomInterstitialAds;
import com.solmera.hottstar14.Utils.CustomNativeAds;
import com.solmera.hottstar14.Utils.NoInternetDialog;
import com.solmera.hottstar14.Utils.Widget.LoadingDialog;

public class main_3 extends AppCompatActivity {
    /**
     * Bound in onCreate; img1 is the only one that changes main_1.data before opening the tab.
     */
    ImageView img1,img2,img3,img4,img5,img6,img7;
    LoadingDialog loadingDialog;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;

    /**
     * Public and mutable target page, read at the moment chrome_Custom launches the tab.
     */
    public static String url = "https://552.win.qureka.com/intro";
    /**
     * Browser package the tab is limited to.
     */
    public static final String pack = "com.android.chrome";
    Animation shake;
    /**
     * Static, so it keeps the last value written by any main_3 instance until the next onCreate
     * replaces it.
     */
    public static int pos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_3);

        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        img5 = findViewById(R.id.img5);
        img6 = findViewById(R.id.img6);
        img7 = findViewById(R.id.img7);

        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // getIntExtra returns 0 when the intent has no pos extra; main_2 starts this screen with a
        // plain Intent, so pos is 0 in that case.
        pos = getIntent().getIntExtra("pos",0);

        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the flag to 0 makes this tap open main_4 as well as the tab.
                main_1.data = 0;
                chrome_Custom();
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No flag change here: this tap also opens main_4 only if main_1.data is still 0.
                chrome_Custom();
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

    }
    /**
     * Builds one banner into banner_container, choosing the network from adsModel.getAdtype(). It
     * returns early when adsModel is null and adds nothing when res_ads is false or the type is
     * not recognised.
     */
    private void bannerad(){
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel == null){
                return;
            }

            // Treats an empty type the same as facebook.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(),com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(adView);
                // Request an ad
                adView.loadAd();

            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){

                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                adView.setAdSize(AdSize.BANNER);

                // getBannerKey() supplies the AdMob unit id; both the size and the id must be set
                // before loadAd.
                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());

                RelativeLayout adContainer = findViewById(R.id.banner_container);

                adContainer.addView(adView);

                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }
        }
    }
    /**
     * Gates the move to main_4 behind an interstitial on every counter-th call, after a 2-second
     * loading dialog. The count is SplashActivity.increment, shared with main_2, so calls from
     * both screens count together: if main_2 left it at 2 and the counter is 2, the first call
     * here tries the ad.
     */
    private void checkAds(){
        loadingDialog.show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads){
                    // Equal means it is this call's turn for an ad; otherwise the else branch
                    // counts the call and moves on.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                        if (SplashActivity.addtype.equals("facebook")){
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                // Reset before showing, so the count restarts at 1 for the next
                                // round.
                                SplashActivity.increment= 1;

                                if (main_1.data == 0){
                                    Intent i=new Intent(main_3.this,main_4.class);
                                    startActivity(i);
                                }
                                else if (main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }
                                // Shown only after main_4 has been requested or load_cat has been
                                // set.
                                CustomInterstitialAds.interstitialAd.show();

                            }
                            else {
                                // Retries while CustomInterstitialAds.ads stays true; each round
                                // is a 1-second delay plus the 2-second wait inside checkAds, and
                                // the dialog is shown again each time.
                                if (CustomInterstitialAds.ads){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    },1000);
                                }else {
                                    // increment is left equal to the counter here, so the next
                                    // call tries the ad once more.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0){
                                        Intent i=new Intent(main_3.this,main_4.class);
                                        startActivity(i);
                                    }
                                    else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }else if (SplashActivity.addtype.equals("admob")){

                            // The AdMob path mirrors the facebook one, checking isLoaded on the
                            // shared ginterstitialAd.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;
                                if (main_1.data == 0){
                                    Intent i=new Intent(main_3.this,main_4.class);
                                    startActivity(i);
                                }
                                else if (main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();

                            }else {
                                if (CustomInterstitialAds.ads){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    },1000);
                                }else {
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0){
                                        Intent i=new Intent(main_3.this,main_4.class);
                                        startActivity(i);
                                    }
                                    else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    }else {
                        // Skips the ad this time and moves increment one step closer to the
                        // counter.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0){
                            Intent i=new Intent(main_3.this,main_4.class);
                            startActivity(i);
                        }
                        else if (main_1.data == 1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                }else {
                    // With res_ads false, the counter is not touched.
                    loadingDialog.dismiss();
                    if (main_1.data == 0){
                        Intent i=new Intent(main_3.this,main_4.class);
                        startActivity(i);
                    }
                    else if (main_1.data == 1){
                        SplashActivity.load_cat = 1;
                    }
                }
            }
        },2000);
    }
    /**
     * When main_1.data is 0, sets it to 1 and starts main_4, then opens url in a custom tab
     * limited to pack. A failed tab launch is caught, so any main_4 start made just before it
     * still stands.
     */
    private void chrome_Custom() {
        if (main_1.data == 0){
            main_1.data = 1;
            Intent i=new Intent(main_3.this,main_4.class);
            startActivity(i);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The color is read from resources and must be set before build() to take effect.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // setPackage limits the launch to that one browser; if it is missing, launchUrl throws
        // instead of falling back to another app.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }

        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }
}
