/*
 * Home screen whose three image buttons each start a follow-up screen and then open a fixed web
 * page in a Chrome Custom Tab. chrome_Custom maps a position to a target: 0 starts main_1, 1 and 2
 * start main_3 with that number as the "pos" extra, and 3 starts ExitActivity. The back button
 * reaches position 3 through a confirmation dialog. checkAds and refresh_exit put the same
 * navigation behind an interstitial ad, reading and updating static state on SplashActivity
 * (res_ads, adsModel, addtype, increment, exit_int) and the shared ad objects in
 * CustomInterstitialAds. Both show a loading dialog, decide after 2000 ms, and try again after a
 * further 1000 ms while CustomInterstitialAds.ads is true and no ad is loaded.
 */
package com.solmera.hottstar14;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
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
 * Ad pacing is not kept in this class: the tap counter is SplashActivity.increment, a static field
 * that main_1's checkAds also reads and resets, so taps on both screens count toward the same ad.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Buttons 1, 2 and 3 pass positions 0, 1 and 2 to chrome_Custom.
     */
    ImageView main_btn_1,main_btn_2,main_btn_3;
    CustomNativeAds customNativeAds;
    /**
     * Shown by checkAds and refresh_exit during their 2000 ms wait and dismissed on each branch
     * that navigates or shows an ad; it is created in onCreate, so those methods must not run
     * before onCreate.
     */
    LoadingDialog loadingDialog;
    Animation shake;
    NoInternetDialog noInternetDialog;
    /**
     * Page opened by chrome_Custom after each navigation; it is parsed on every call, so a change
     * here takes effect on the next tap.
     */
    String url= "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    /**
     * Wires the three buttons straight to chrome_Custom, so taps here navigate without going
     * through the ad gate in checkAds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        main_btn_1 = findViewById(R.id.main_btn_1);
        main_btn_2 = findViewById(R.id.main_btn_2);
        main_btn_3 = findViewById(R.id.main_btn_3);

        customNativeAds = new CustomNativeAds(this);
        loadingDialog=new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);
        // Each tap both starts the screen for its position and opens the web page, with the tab
        // landing above the new screen.
        main_btn_1.setOnClickListener(view -> {
            chrome_Custom(0);
        });

        main_btn_2.setOnClickListener(view -> {
            chrome_Custom(1);
        });

        main_btn_3.setOnClickListener(view -> {
            chrome_Custom(2);
        });
    }

    /**
     * A banner is added only when SplashActivity.res_ads is true and adsModel is non-null. An
     * empty adtype is handled the same as "facebook", and any other adtype adds no banner.
     * banner_container must be a RelativeLayout, because adContainer below is typed as one.
     */
    private void bannerad() {
        if(SplashActivity.res_ads){
            if(SplashActivity.adsModel==null){
                return;
            }
            // getAdtype() must not return null here, since equals is called on its result and
            // would throw a NullPointerException.
            if(SplashActivity.adsModel.getAdtype().equals("facebook")||SplashActivity.adsModel.getAdtype().equals("")){
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView);
                // The view is attached to the container before loadAd is called, so it already
                // sits in the layout when loading begins.
                adView.loadAd();
            }else if(SplashActivity.adsModel.getAdtype().equals("admob")){
                AdView adsBanner=new AdView(MainActivity.this);
                adsBanner.setAdSize(AdSize.BANNER);
                adsBanner.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adsBanner);
                // A plain AdRequest with no extra settings, built fresh for this banner.
                AdRequest adRequest=new AdRequest.Builder().build();
                adsBanner.loadAd(adRequest);
            }
        }

    }

    /**
     * Navigates to the screen for pos, showing an interstitial first on every Nth visit, where N
     * is adsModel.getCounter(). Example with a counter of 3 and increment at 1: the first tap
     * finds 1 != 3, raises increment to 2 and opens the screen; the second raises it to 3; the
     * third matches, shows the ad if loaded and resets increment to 1. Targets match chrome_Custom
     * for pos 0 to 2; other values start no screen.
     */
    private void checkAds(int pos) {
        loadingDialog.show();
        // The Handler binds to the calling thread's Looper, so this must be called on the main
        // thread for the dialog and startActivity calls to run there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(SplashActivity.res_ads){
                    if(SplashActivity.adsModel!=null){
                        if(SplashActivity.adsModel.getCounter()==SplashActivity.increment){
                            if(SplashActivity.addtype.equals("facebook")){
                                if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                                    loadingDialog.dismiss();
                                    // Resetting to 1 restarts the count, so the next ad comes only
                                    // after counter-1 more ad-free taps.
                                    SplashActivity.increment=1;
                                    if(pos==0){
                                        // The screen is started before show(), so the interstitial
                                        // appears on top of the newly opened screen.
                                        startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                                    }else if(pos==1){
                                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                                    }else if(pos==2){
                                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                                    }

                                    CustomInterstitialAds.interstitialAd.show();
                                }else {
                                    // While CustomInterstitialAds.ads is true, checkAds runs again
                                    // after 1000 ms; that call re-shows the dialog and waits
                                    // another 2000 ms, making each retry about 3 seconds.
                                    // increment is not changed, so the retry compares the same
                                    // values.
                                    if(CustomInterstitialAds.ads) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkAds(pos);
                                            }
                                        }, 1000);
                                    }else {
                                        // The screen opens without an ad; increment stays equal to
                                        // the counter, so the next tap enters this ad branch
                                        // again.
                                        loadingDialog.dismiss();
                                        if(pos==0){
                                            startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                                        }else if(pos==1){
                                            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                                        }else if(pos==2){
                                            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                                        }
                                    }
                                }
                            }else if(SplashActivity.addtype.equals("admob")){
                                // Same flow for AdMob, using isLoaded on the shared
                                // ginterstitialAd.
                                if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                                    loadingDialog.dismiss();
                                    SplashActivity.increment=1;
                                    if(pos==0){
                                        startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                                    }else if(pos==1){
                                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                                    }else if(pos==2){
                                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                                    }
                                    CustomInterstitialAds.ginterstitialAd.show();
                                }else {
                                    if(CustomInterstitialAds.ads) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkAds(pos);
                                            }
                                        }, 1000);
                                    }else {
                                        loadingDialog.dismiss();
                                        if(pos==0){
                                            startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                                        }else if(pos==1){
                                            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                                        }else if(pos==2){
                                            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                                        }
                                    }
                                }
                            }
                        }else {
                            // Counts this ad-free visit before navigating, moving one step closer
                            // to the counter.
                            SplashActivity.increment++;
                            loadingDialog.dismiss();
                            if(pos==0){
                                startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                            }else if(pos==1){
                                startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                            }else if(pos==2){
                                startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                            }
                        }
                    }else {
                        loadingDialog.dismiss();

                    }
                }else {
                    // With SplashActivity.res_ads false, navigation happens right after the 2000
                    // ms wait, with no counting.
                    loadingDialog.dismiss();
                    if(pos==0){
                        startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
                    }else if(pos==1){
                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
                    }else if(pos==2){
                        startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
                    }
                }
            }
        },2000);
    }

    /**
     * For every pos, including values that start no screen, url is then opened in a Custom Tab;
     * pos 3 starts ExitActivity and also gets the tab.
     */
    private void chrome_Custom(int pos) {
        if(pos==0){
            startActivity(new Intent(MainActivity.this,main_1.class).putExtra("pos",0));
        }else if(pos==1){
            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",1));
        }else if(pos==2){
            startActivity(new Intent(MainActivity.this,main_3.class).putExtra("pos",2));
        }else if(pos==3){
            startActivity(new Intent(MainActivity.this,ExitActivity.class));
        }
        // The tab is launched after startActivity, so it opens above the screen just started
        // rather than above this one.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(MainActivity.this,R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the package limits the intent to that one browser instead of the user's default.
        customTabsIntent.intent.setPackage("com.android.chrome");
        try {
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }

    /**
     * Replaces the default back action, so back no longer finishes this activity by itself; only
     * Yes in the dialog moves on, through chrome_Custom(3).
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exit!");
        builder.setMessage("Are You Sure you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Position 3 starts ExitActivity and then opens the web page above it; this
                // activity is not finished here.
                chrome_Custom(3);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Exit path behind an interstitial: unlike checkAds it keeps no counter, so an ad is tried on
     * every call. If an ad is loaded, exit_int is set to 1 and the ad is shown without starting
     * ExitActivity here; if none is loaded and CustomInterstitialAds.ads is false, ExitActivity
     * starts directly.
     */
    private void refresh_exit() {
           loadingDialog.show();
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if(SplashActivity.res_ads){
                       if(SplashActivity.addtype.equals("facebook")){
                           if(CustomInterstitialAds.interstitialAd.isAdLoaded()){
                               loadingDialog.dismiss();
                               // Set before show(), so the flag is already 1 while the ad is on
                               // screen.
                               SplashActivity.exit_int=1;
                               CustomInterstitialAds.interstitialAd.show();
                           }else {
                               // Same retry as checkAds: a fresh refresh_exit after 1000 ms, which
                               // waits another 2000 ms, so each retry takes about 3 seconds.
                               if(CustomInterstitialAds.ads) {
                                   new Handler().postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           refresh_exit();
                                       }
                                   }, 1000);
                               }else {
                                   loadingDialog.dismiss();
                                   Intent intent=new Intent(MainActivity.this,ExitActivity.class);
                                   startActivity(intent);

                               }
                           }

                       }else if(SplashActivity.addtype.equals("admob")){
                           if(CustomInterstitialAds.ginterstitialAd.isLoaded()){
                               loadingDialog.dismiss();
                               SplashActivity.exit_int=1;
                               CustomInterstitialAds.ginterstitialAd.show();
                           }else {
                               if(CustomInterstitialAds.ads) {
                                   new Handler().postDelayed(new Runnable() {
                                       @Override
                                       public void run() {
                                           refresh_exit();
                                       }
                                   }, 1000);
                               }else {
                                   loadingDialog.dismiss();
                                   Intent intent=new Intent(MainActivity.this,ExitActivity.class);
                                   startActivity(intent);
                               }
                           }
                       }

                   }else {
                       // With ads off, ExitActivity starts after the 2000 ms wait.
                       loadingDialog.dismiss();
                       Intent intent=new Intent(MainActivity.this,ExitActivity.class);
                       startActivity(intent);

                   }
               }
           },2000);

    }
}
