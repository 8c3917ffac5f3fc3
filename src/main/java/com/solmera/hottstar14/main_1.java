/*
 * Screen of eight image buttons that each open a fixed web page in a Custom Tab, with img_start
 * also starting main_2 first. The choice rides on the static flag data: img_start sets it to 0,
 * chrome_Custom sees 0, sets it back to 1 and starts main_2, and every tap then opens url. The
 * incoming "pos" extra is copied into the static position. checkAds applies the same counter-paced
 * interstitial as MainActivity, sharing SplashActivity.increment with it, but on its navigate
 * branches either starts main_2 (data 0) or sets SplashActivity.load_cat to 1 (data 1).
 */
package com.solmera.hottstar14;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

/**
 * data, position and url are static, so their values are shared by every instance of this screen
 * and outlive it for as long as the process runs.
 */
public class main_1 extends AppCompatActivity {
    ImageView img_start,img_1,img_2,img_3,img_4,img_5,img_6,img_7;
    CustomNativeAds customNativeAds;
    LoadingDialog loadingDialog;
    Animation shake;
    NoInternetDialog noInternetDialog;
    /**
     * Starts at 1; only img_start sets 0, and chrome_Custom puts it back to 1 on the same tap, so
     * after any click handler finishes it holds 1.
     */
    public  static  int data=1;
    /**
     * Filled from the "pos" extra in onCreate; getIntExtra returns 0 when the extra is missing.
     * MainActivity sends 0 when opening this screen.
     */
    public static  int position;

    /**
     * Static and not final, so it can be changed at runtime; chrome_Custom reads it on each tap.
     */
    public static String url= "https://552.win.qureka.com/intro";
    public static final String pack ="com.android.chrome";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_1);
        img_start = findViewById(R.id.img_start);
    img_1 = findViewById(R.id.img_1);

    img_2 = findViewById(R.id.img_2);

    img_3 = findViewById(R.id.img_3);

    img_4 = findViewById(R.id.img_4);

    img_5 = findViewById(R.id.img_5);

    img_6 = findViewById(R.id.img_6);

    img_7 = findViewById(R.id.img_7);



        customNativeAds = new CustomNativeAds(this);
    loadingDialog=new LoadingDialog(this);
    noInternetDialog=new NoInternetDialog(this);

        position=getIntent().getIntExtra("pos",0);
        // data is set to 0 before the call so chrome_Custom starts main_2 as well as opening the
        // tab.
        img_start.setOnClickListener(view -> {
            data=0;
            chrome_Custom();
        });
        // The other seven images leave data at 1, so they only open the web page.
        img_1.setOnClickListener(view -> {
            chrome_Custom();
        });
        img_2.setOnClickListener(view -> {
            chrome_Custom();
        });
        img_3.setOnClickListener(view -> {
            chrome_Custom();

        });
        img_4.setOnClickListener(view -> {
            chrome_Custom();

        });
        img_5.setOnClickListener(view -> {
            chrome_Custom();

        });
        img_6.setOnClickListener(view -> {
            chrome_Custom();

        });
        img_7.setOnClickListener(view -> {
            chrome_Custom();

        });

    }

    /**
     * Same rules as MainActivity's banner method, adding the banner to banner_container in
     * activity_main_1; that view must be a RelativeLayout for the typed lookup to succeed.
     */
    private void bannerad() {
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel==null){
                return;
            }
            if(SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                adView.loadAd();
            }else if(SplashActivity.adsModel.getAdtype().equals("admob")){
                AdView adsBanner=new AdView(main_1.this);
                adsBanner.setAdSize(AdSize.BANNER);
                adsBanner.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adsBanner);
                AdRequest adRequest=new AdRequest.Builder().build();
                adsBanner.loadAd(adRequest);
            }
        }

    }

    /**
     * Counter-paced like MainActivity's checkAds and sharing SplashActivity.increment with it, so
     * taps on either screen bring the next ad closer. Its outcome depends on data when the 2000 ms
     * wait ends, not when it is called: 0 starts main_2, 1 only sets SplashActivity.load_cat to 1
     * and stays on this screen. It does not reset data.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SplashActivity.res_ads){
                    // Example: with a counter of 2, a call with increment 1 takes the else branch
                    // and raises it to 2; the next call matches and tries the ad.
                    if(SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                        if(SplashActivity.addtype.equals("facebook")){
                            if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                loadingDialog.dismiss();
                                // Reset to 1 before the ad so counting restarts for both screens.
                                SplashActivity.increment=1;
                                if(data==0){
                                    Intent intent=new Intent(main_1.this,main_2.class);
                                    startActivity(intent);
                                }else if(data==1){
                                    // With data 1 nothing is started; the flag in SplashActivity
                                    // is the only effect besides the ad.
                                    SplashActivity.load_cat=1;
                                }
                                CustomInterstitialAds.interstitialAd.show();
                            }else {
                                // Retries by re-entering checkAds after 1000 ms, which adds its
                                // own 2000 ms wait.
                                if(CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                }else {
                                    loadingDialog.dismiss();
                                    if(data==0){
                                        Intent intent=new Intent(main_1.this,main_2.class);
                                        startActivity(intent);
                                    }else if(data==1){
                                        SplashActivity.load_cat=1;
                                    }
                                }
                            }
                        }else if(SplashActivity.addtype.equals("admob")){
                            if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                loadingDialog.dismiss();
                                SplashActivity.increment=1;
                                if(data==0){
                                    Intent intent=new Intent(main_1.this,main_2.class);
                                    startActivity(intent);
                                }else if(data==1){
                                    SplashActivity.load_cat=1;
                                }
                                CustomInterstitialAds.ginterstitialAd.show();
                            }else {
                                if(CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                }else {
                                    loadingDialog.dismiss();
                                    if(data==0){
                                        Intent intent=new Intent(main_1.this,main_2.class);
                                        startActivity(intent);
                                    }else if(data==1){
                                        SplashActivity.load_cat=1;
                                    }
                                }
                            }
                        }
                    }else {
                        // An ad-free visit moves the shared count one step toward the counter.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(data==0){
                            Intent intent=new Intent(main_1.this,main_2.class);
                            startActivity(intent);
                        }else if(data==1){
                            SplashActivity.load_cat=1;
                        }
                    }
                }else {
                    // Ads off: the same data-based outcome, with no counting.
                    loadingDialog.dismiss();
                    if(data==0){
                        Intent intent=new Intent(main_1.this,main_2.class);
                        startActivity(intent);
                    }else if(data==1){
                        SplashActivity.load_cat=1;
                    }
                }
            }
        },2000);
    }

    /**
     * data is put back to 1 before main_2 starts, so a later tap on another image does not open
     * main_2 again.
     */
    private void chrome_Custom() {
        if(data==0){
        data=1;
        startActivity(new Intent(main_1.this,main_2.class));
        }

        // The tab opens after main_2 is started, so it appears above main_2. It is tied to the
        // package in pack.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_200));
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
