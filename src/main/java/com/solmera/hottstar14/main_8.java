/*
 * Shows one text passage and sends each tap on its text or images to a Chrome Custom Tab for a
 * fixed web page. Every tap goes through chrome_Custom, which reads and writes the static flag
 * main_1.data: while it is 0, a tap first opens main_9 and sets the flag to 1, so later taps from
 * this screen only open the tab. bannerad and checkAds read static ad settings held by
 * SplashActivity and CustomInterstitialAds. checkAds places the move to main_9 behind a shared
 * counter and an interstitial ad.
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

public class main_8 extends AppCompatActivity {
    TextView txt_10;
    ImageView next5,img_16,img_17,photos4;

    //animation
    Animation shake;

    //chrome custom tab
    public final static String pack="com.android.chrome";
    /**
     * The field is static and not final, so any code can change the page that every later tap
     * opens, on this screen or any other instance of it.
     */
    public static String url="https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";

    // for native ads
    CustomNativeAds customNativeAds;
    // for interstitial ad
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_8);
        txt_10=findViewById(R.id.txt_10);
        next5=findViewById(R.id.next5);
        img_16=findViewById(R.id.img_16);
        img_17=findViewById(R.id.img_17);
        photos4=findViewById(R.id.photos4);
        customNativeAds=new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);

        // main_3.pos is a static of another class. All three branches set the same passage, and a
        // pos outside 0 to 2 leaves txt_10 with the layout's own text.
        if(main_3.pos==0)
        {
            txt_10.setText("☛ The HOTSTAR Internet TV's remote is quite sleek and petite  - most people will fill find it comforrable enough to hold i the hand.As it is connected to the STB via Bluetooth, there is no need to point it towards the STB. Yo can even use it from the bathroom if you want to! One feature which is supposes to be an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the HOTSTAR Internet TV a little bit of a chore.");

        }
        else if(main_3.pos==1)
        {
            txt_10.setText("☛ The HOTSTAR Internet TV's remote is quite sleek and petite  - most people will fill find it comforrable enough to hold i the hand.As it is connected to the STB via Bluetooth, there is no need to point it towards the STB. Yo can even use it from the bathroom if you want to! One feature which is supposes to be an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the HOTSTAR Internet TV a little bit of a chore.");

        }
        else if(main_3.pos==2)
        {
            txt_10.setText("☛ The HOTSTAR Internet TV's remote is quite sleek and petite  - most people will fill find it comforrable enough to hold i the hand.As it is connected to the STB via Bluetooth, there is no need to point it towards the STB. Yo can even use it from the bathroom if you want to! One feature which is supposes to be an impovement vis-a-vis regular remotes - the trackpad - is the most anoying aspect the HOTSTAR Internet TV a little bit of a chore.");

        }


        // Resetting main_1.data to 0 before the shared handler makes chrome_Custom open main_9 on
        // every tap of this button, even after an earlier tap already opened it.
        next5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data=0;
                chrome_Custom();

            }
        });

        // The remaining four views call chrome_Custom without touching the flag, so they open
        // main_9 only while main_1.data is still 0.
        img_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });


        img_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

        photos4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

        txt_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });


    }



    /**
     * Adds one banner to banner_container when SplashActivity.res_ads is set: a Facebook banner
     * for ad type "facebook" or an empty type, an AdMob banner for "admob", and nothing for any
     * other type.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            // With no ads model there is no type or key to read, so the method adds no banner
            // rather than failing.
            if (SplashActivity.adsModel==null) return;

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView2 = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // banner_container must be a RelativeLayout in activity_main_8, or this lookup
                // throws.
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView2);
                adView2.loadAd();
            } else {
                if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.BANNER);
                    // AdMob requires the ad unit id to be set before loadAd is called, so this
                    // line must stay ahead of the request.
                    adView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                    RelativeLayout adContainer = findViewById(R.id.banner_container);
                    adContainer.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
            }
        }
    }
    /**
     * Shows the loading dialog, then after 2000 ms decides whether to show an interstitial before
     * moving on. Moving on means starting main_9 when main_1.data is 0, or setting
     * SplashActivity.load_cat to 1 when it is 1. For any other value it does neither.
     */
    private void checkAds() {
        loadingDialog.show();
        // A Handler built with no arguments posts to the Looper of the thread that calls checkAds,
        // so the decision later runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads){

                // The ad shows only when the shared counter reaches the ad model's target. With a
                // target of 3 and increment at 1, the first call raises increment to 2 and the
                // second to 3 without an ad. The third call matches the target and tries to show
                // one.
                if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){

                    // A value of addtype other than "facebook" or "admob" takes neither branch, so
                    // the dialog stays on screen and the user does not move on.
                    if (SplashActivity.addtype.equals("facebook")) {
                        if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                            loadingDialog.dismiss();
                            // Resetting increment to 1 restarts the count, so the next
                            // interstitial waits until the target is reached again.
                            SplashActivity.increment = 1;
                            if(main_1.data==0) {
                                Intent i = new Intent(main_8.this, main_9.class);
                                startActivity(i);
                            }else if(main_1.data==1)
                            {
                                SplashActivity.load_cat=1;
                            }
                            // The ad is shown only after main_9 has been started or load_cat has
                            // been set.
                            CustomInterstitialAds.interstitialAd.show();
                        } else {
                            // While CustomInterstitialAds.ads is true, the check repeats: a 1000
                            // ms wait, then checkAds shows the dialog and waits 2000 ms more, so
                            // retries are about 3000 ms apart. increment is left unchanged, so it
                            // still matches the target on the retry.
                            if (CustomInterstitialAds.ads){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                },1000);
                            }else {
                                // Here the user moves on with no ad, and increment stays at the
                                // target, so the next call tries again to show one.
                                loadingDialog.dismiss();
                                if(main_1.data==0)
                                {
                                    Intent i = new Intent(main_8.this, main_9.class);
                                    startActivity(i);}
                                else if(main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        }
                    } else if (SplashActivity.addtype.equals("admob")) {
                        if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                            loadingDialog.dismiss();
                            SplashActivity.increment = 1;
                            if(main_1.data==0) {
                                Intent i = new Intent(main_8.this, main_9.class);
                                startActivity(i);
                            }else if(main_1.data==1)
                            {
                                SplashActivity.load_cat=1;
                            }
                            CustomInterstitialAds.ginterstitialAd.show();
                        } else {
                            if (CustomInterstitialAds.ads){
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkAds();
                                    }
                                },1000);
                            }else {
                                loadingDialog.dismiss();
                                if(main_1.data==0)
                                {
                                    Intent i = new Intent(main_8.this, main_9.class);
                                    startActivity(i);}
                                else if(main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }

                            }

                        }
                    }
                }else {
                    // Below the target, a call only counts up and moves on without an ad.
                    SplashActivity.increment++;
                    loadingDialog.dismiss();
                    if(main_1.data==0)
                    {
                        Intent i = new Intent(main_8.this, main_9.class);
                        startActivity(i);}
                    else if(main_1.data==1)
                    {
                        SplashActivity.load_cat=1;
                    }
                }

            }else {
                // With res_ads false, no ad state is read or changed, and the call only moves on.
                loadingDialog.dismiss();
                if(main_1.data==0)
                {
                    Intent i = new Intent(main_8.this, main_9.class);
                    startActivity(i);}
                else if(main_1.data==1)
                {
                    SplashActivity.load_cat=1;
                }
                }
            }
        }, 2000);
    }
    /**
     * Opens url in a Custom Tab with a purple toolbar, first starting main_9 if main_1.data is
     * still 0.
     */
    private void chrome_Custom()
    {
        if(main_1.data==0) {
            // The flag is set before main_9 starts, so only a tap that arrives while it is 0 opens
            // the next screen. Later taps go straight to the tab.
            main_1.data=1;
            Intent i=new Intent(main_8.this,main_9.class);
            startActivity(i);
        }
        CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(main_8.this,R.color.purple_20));
        CustomTabsIntent customTabsIntent=builder.build();
        // Pinning the intent to pack means the page opens only in that browser package and never
        // falls back to another browser. If the package is absent, launchUrl throws
        // ActivityNotFoundException.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(main_8.this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }
}
