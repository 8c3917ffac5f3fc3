/*
 * Shows a grid of eight images; tapping any of them opens one fixed web page in a custom browser
 * tab, and a tap may also move the flow on to main_3. The shared static main_1.data decides the
 * path: chrome_Custom opens main_3 only while the flag is 0, then sets it to 1, so later taps open
 * just the tab. A banner builder and an interstitial gate read ad settings held in static fields
 * on SplashActivity and CustomInterstitialAds. The gate shows a loading dialog, then either
 * continues to main_3 or sets SplashActivity.load_cat. These static fields are shared with other
 * screens, so a change made here is seen there.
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

public class main_2 extends AppCompatActivity {

    /**
     * Bound in onCreate, each with its own click listener; only the first and last change
     * main_1.data before opening the tab.
     */
    ImageView image_1,image_2,image_3,image_4,image_5,image_6,image_7,image_8;
    CustomNativeAds customNativeAds;
    NoInternetDialog noInternetDialog;
    Animation shake;
    LoadingDialog loadingDialog;
    /**
     * Page that every tap opens; it is public and not final, so any class may replace it before
     * chrome_Custom reads it.
     */
    public static String url = "https://552.win.qureka.com/intro";
    /**
     * Package the custom tab is pinned to; if that browser is absent, launchUrl throws
     * ActivityNotFoundException, which chrome_Custom catches.
     */
    public static final String pack = "com.android.chrome";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setting the listeners throws.
        setContentView(R.layout.activity_main_2);

        image_1 = findViewById(R.id.image_1);
        image_2 = findViewById(R.id.image_2);
        image_3 = findViewById(R.id.image_3);
        image_4 = findViewById(R.id.image_4);
        image_5 = findViewById(R.id.image_5);
        image_6 = findViewById(R.id.image_6);
        image_7 = findViewById(R.id.image_7);
        image_8 = findViewById(R.id.image_8);

        // Each helper takes this activity as its context; the loading dialog is the one checkAds
        // shows and dismisses.
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        image_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forcing the flag to 0 makes chrome_Custom open main_3 as well as the tab, after
                // which the flag is 1.
                main_1.data = 0;
                chrome_Custom();

            }
        });


        image_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves main_1.data as it is: if it is still 0 this tap also opens main_3,
                // otherwise only the tab opens.
                chrome_Custom();
            }
        });

        image_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chrome_Custom();
            }
        });

        image_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        image_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        image_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        image_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chrome_Custom();
            }
        });

        image_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting 1 first means this tap never opens main_3, only the tab, whatever the
                // flag held before.
                main_1.data = 1;
                chrome_Custom();
            }
        });
    }
    /**
     * Adds one banner to banner_container according to adsModel's ad type; nothing is added when
     * res_ads is false, the model is null, or the type matches no branch.
     */
    private void bannerad(){
        if (SplashActivity.res_ads){
            if (SplashActivity.adsModel == null){
                return;
            }

            // An empty ad type falls into the facebook branch along with "facebook" itself.
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")){
                // The facebook banner takes its placement id from getFbBanner() and a fixed 50dp
                // height.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(),com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                RelativeLayout adContainer = findViewById(R.id.banner_container);
                // Add the ad view to your activity layout
                adContainer.addView(adView);
                // Request an ad
                adView.loadAd();

            }else if (SplashActivity.adsModel.getAdtype().equals("admob")){

                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
                // Size and unit id are both set before loadAd, as the AdMob AdView requires.
                adView.setAdSize(AdSize.BANNER);

                adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());

                RelativeLayout adContainer = findViewById(R.id.banner_container);

                adContainer.addView(adView);

                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adView.loadAd(adRequest);

            }
        }
    }
    /**
     * Shows the loading dialog, then after 2 seconds decides whether an interstitial plays before
     * moving on. SplashActivity.increment counts calls against adsModel.getCounter(): with a
     * counter of 3 and increment at 1, the first two calls only raise increment to 2 and 3 and
     * move on, and the third tries the ad. Moving on means opening main_3 when main_1.data is 0,
     * or setting SplashActivity.load_cat to 1 when it is 1.
     */
    private void checkAds(){
        loadingDialog.show();

        // Handler() binds to the calling thread's looper, so when called on the main thread the
        // runnable runs on the UI thread and may touch the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads){
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment){
                        if (SplashActivity.addtype.equals("facebook")){
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                // Resetting to 1 restarts the count, so with a counter of 3 the ad
                                // is tried again on the third call after this one.
                                SplashActivity.increment= 1;

                                if (main_1.data == 0){
                                    Intent i=new Intent(main_2.this,main_3.class);
                                    startActivity(i);
                                }
                                else if (main_1.data == 1){
                                    SplashActivity.load_cat = 1;
                                }

                                // The ad is shown only after the next screen has been requested or
                                // load_cat has been set.
                                CustomInterstitialAds.interstitialAd.show();

                            }
                            else {
                                // While the shared flag CustomInterstitialAds.ads is true,
                                // checkAds runs again after 1 second; that call reshows the dialog
                                // and waits 2 more seconds, so each retry takes about 3 seconds.
                                if (CustomInterstitialAds.ads){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    },1000);
                                }else {
                                    // With the flag false the ad is skipped and increment is not
                                    // reset, so it stays equal to the counter and the next call
                                    // tries the ad again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0){
                                        Intent i=new Intent(main_2.this,main_3.class);
                                        startActivity(i);
                                    }
                                    else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }else if (SplashActivity.addtype.equals("admob")){

                            // Same steps as the facebook branch, using the AdMob interstitial and
                            // its isLoaded check.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment= 1;
                                if (main_1.data == 0){
                                    Intent i=new Intent(main_2.this,main_3.class);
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
                                        Intent i=new Intent(main_2.this,main_3.class);
                                        startActivity(i);
                                    }
                                    else if (main_1.data == 1){
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    }else {
                        // Not yet the counter's turn: this call is counted and the flow moves on
                        // without an ad.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if (main_1.data == 0){
                            Intent i=new Intent(main_2.this,main_3.class);
                            startActivity(i);
                        }
                        else if (main_1.data == 1){
                            SplashActivity.load_cat = 1;
                        }
                    }
                }else {
                    // With ads off, the dialog closes and the flow moves on straight after the
                    // 2-second wait.
                    loadingDialog.dismiss();
                    if (main_1.data == 0){
                        Intent i=new Intent(main_2.this,main_3.class);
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
     * Opens url in a custom tab pinned to pack, first starting main_3 when main_1.data is 0.
     * Because the flag is set to 1 before startActivity, only a call made while the flag is 0
     * opens main_3; each later call opens the tab alone.
     */
    private void chrome_Custom() {
        if (main_1.data == 0){
            main_1.data = 1;
            Intent i=new Intent(main_2.this,main_3.class);
            startActivity(i);
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Toolbar color comes from the app's purple_200 resource and must be set before build() to
        // reach the intent.
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.purple_200));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the package keeps the system from choosing another browser; without it,
        // launchUrl would go to the default handler for the link.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }

        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }
}
