/*
 * Shows one text screen whose body text is picked by the shared main_3.pos, and makes nearly every
 * view on it call chrome_Custom. chrome_Custom reads and writes the shared static main_1.data:
 * while it is 0 a tap also starts main_13 and sets it to 1, so later taps only open the page in a
 * custom tab pinned to the browser package in pack. The next9 view sets data back to 0 first, so
 * it always moves on. bannerad and checkAds hold banner and interstitial logic driven by
 * SplashActivity's static ad settings and counters, and checkAds ends in the same data-driven
 * choice between starting main_13 and setting SplashActivity.load_cat.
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

public class main_12 extends AppCompatActivity {
    /**
     * Heading and body views; the heading is blanked in onCreate, and tapping either one opens the
     * page.
     */
    TextView txt_16, txt_17;
    /**
     * Tap targets found in onCreate; next9 is the only one that resets main_1.data before calling
     * chrome_Custom.
     */
    ImageView next9, img_24, img_25, photos8;
    Animation shake;
    CustomNativeAds customNativeAds;
    /**
     * Shown by checkAds for its 2000 ms wait; dismissed before it moves on, and left showing while
     * it retries.
     */
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
   /**
    * Page opened in the custom tab; it is public static and not final, so other code can reassign
    * it before chrome_Custom reads it.
    */
   public static String url = "https://www.gamezop.com/?id=YOUR_GAMEZOP_ID";
    /**
     * Package the custom-tab intent is restricted to in chrome_Custom; if no installed app has
     * this package, launchUrl throws ActivityNotFoundException.
     */
    public static final String pack = "com.android.chrome";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below, or findViewById returns null and setting
        // a listener on that view throws.
        setContentView(R.layout.activity_main_12);
        txt_16 = findViewById(R.id.txt_16);
        txt_17 = findViewById(R.id.txt_17);
        next9 = findViewById(R.id.next9);
        img_24 = findViewById(R.id.img_24);
        img_25 = findViewById(R.id.img_25);
        photos8 = findViewById(R.id.photos8);
        customNativeAds = new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog = new NoInternetDialog(this);

        // Body text follows the list position saved in main_3.pos; for any value other than 0, 1
        // or 2 no branch runs and both views keep the layout's own text.
        if (main_3.pos == 0) {
            txt_16.setText("");
            txt_17.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        } else if (main_3.pos == 1) {
            txt_16.setText("");
            txt_17.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        } else if (main_3.pos == 2) {
            txt_16.setText("");
            txt_17.setText(" ☛   The Bluetooth based remote supports Google's voice search feature. Simply put, you can just tell the remote what you want to watch. That is how it is supposed to work in practice. However, the voice feature for now is quite umreliable. When it works, it does work well and save time in apps like YouTube and HOTSTAR.");
        }


        // Resetting data to 0 first makes this tap always start main_13 as well as opening the tab.
        next9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data = 0;
                chrome_Custom();
            }
        });
        // The remaining views call chrome_Custom without touching data, so they start main_13 only
        // while data is still 0: a first tap on img_24 with data 0 starts main_13 and sets data to
        // 1, and a second tap only opens the page.
        img_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        img_25.setOnClickListener(new View.OnClickListener() {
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

        // The text views behave like the images, so tapping the text itself opens the page too.
        txt_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });
        txt_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();
            }
        });

    }


    /**
     * Adds a banner to R.id.banner_container only when SplashActivity.res_ads is true and an ads
     * model exists; adsModel.getAdtype() picks the network, where "facebook" or an empty string
     * gives the com.facebook.ads banner, "admob" the Google Mobile Ads banner, and any other value
     * adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads) {
            // Without this check a null model would throw on getAdtype() just below.
            if (SplashActivity.adsModel == null) {
                return;
            }
            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                // A banner 50 dp tall, its placement id taken from getFbBanner().
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                RelativeLayout banner_container = this.findViewById(R.id.banner_container);
                banner_container.addView(adView);
                adView.loadAd();
            } else if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                // Built in code rather than from the layout, so its size and unit id are set here,
                // before loadAd sends the request.
                AdView mAdView = new AdView(this);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.setAdUnitId(SplashActivity.adsModel.getBannerKey());
                RelativeLayout adContainerView = findViewById(R.id.banner_container);
                adContainerView.addView(mAdView);
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            }



        }
    }

    /**
     * Shows the loading dialog, then after 2000 ms decides whether to show an interstitial before
     * moving on. An ad is tried only when adsModel.getCounter() equals SplashActivity.increment:
     * with a counter of 3 and increment at 1, the first two calls raise increment to 2 and 3 and
     * go straight on, and the third shows the ad and resets increment to 1.
     */
    private void checkAds() {
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads) {
                    // The network is chosen here from SplashActivity.addtype, not from
                    // adsModel.getAdtype() as in bannerad.
                    if (SplashActivity.adsModel.getCounter() == SplashActivity.increment) {

                        if (SplashActivity.addtype.equals("facebook")) {
                            // Loaded ad: the dialog closes and the count restarts, then main_13 is
                            // started or load_cat set, and show() is called last.
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;

                                // Same outcome as chrome_Custom's first step: data 0 leads to
                                // main_13, data 1 only sets SplashActivity.load_cat to 1, and any
                                // other value does neither.
                                if (main_1.data == 0) {
                                    Intent mIntent = new Intent(main_12.this, main_13.class);
                                    startActivity(mIntent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.interstitialAd.show();
                            } else {

                                // While CustomInterstitialAds.ads is true, checkAds runs again
                                // after 1000 ms; that call shows the dialog again and waits
                                // another 2000 ms, so each retry takes about 3 s and they repeat
                                // until the ad loads or the flag turns false.
                                if (CustomInterstitialAds.ads) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    }, 1000);
                                } else {
                                    // No ad to wait for: move on without one, leaving increment
                                    // equal to the counter, so the next call tries for an ad
                                    // again.
                                    loadingDialog.dismiss();
                                    if (main_1.data == 0) {
                                        Intent mIntent = new Intent(main_12.this, main_13.class);
                                        startActivity(mIntent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }

                            }
                        } else if (SplashActivity.addtype.equals("admob")) {
                            // Same steps as the branch above, using the Google interstitial held
                            // in CustomInterstitialAds.ginterstitialAd.
                            if (CustomInterstitialAds.ginterstitialAd.isLoaded()) {
                                loadingDialog.dismiss();
                                SplashActivity.increment = 1;

                                if (main_1.data == 0) {
                                    Intent mIntent = new Intent(main_12.this, main_13.class);
                                    startActivity(mIntent);
                                } else if (main_1.data == 1) {
                                    SplashActivity.load_cat = 1;
                                }

                                CustomInterstitialAds.ginterstitialAd.show();
                            } else {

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
                                        Intent mIntent = new Intent(main_12.this, main_13.class);
                                        startActivity(mIntent);
                                    } else if (main_1.data == 1) {
                                        SplashActivity.load_cat = 1;
                                    }
                                }
                            }
                        }
                    } else {
                        // Below the counter: count this call and move on with no ad.
                        SplashActivity.increment += 1;
                        loadingDialog.dismiss();
                        if (main_1.data == 0) {
                            Intent mIntent = new Intent(main_12.this, main_13.class);
                            startActivity(mIntent);
                        } else if (main_1.data == 1) {
                            SplashActivity.load_cat = 1;
                        }
                    }
                } else {
                    // Ads switched off: no ad is tried, but the dialog and the 2000 ms wait still
                    // come first.
                    loadingDialog.dismiss();
                    if (main_1.data == 0) {
                        Intent mIntent = new Intent(main_12.this, main_13.class);
                        startActivity(mIntent);
                    } else if (main_1.data == 1) {
                        SplashActivity.load_cat = 1;
                    }

                }
            }
        }, 2000);
    }


    /**
     * Opens url in a custom tab pinned to pack; when main_1.data is 0 it first starts main_13 and
     * sets data to 1, so with data at 1 a tap opens the page without changing screens.
     */
    private void chrome_Custom() {
        if (main_1.data == 0) {
            Intent mIntent = new Intent(main_12.this, main_13.class);
            startActivity(mIntent);
            // Setting data to 1 keeps the other views here from starting main_13 again; main_13's
            // chrome_Custom also reads 1, so it skips its own screen change unless its next10
            // resets data.
            main_1.data = 1;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // The toolbar color comes from the app's purple_20 resource and is set before build()
        // turns the builder into the intent.
        builder.setToolbarColor(ContextCompat.getColor(this,R.color.purple_20));
        CustomTabsIntent customTabsIntent = builder.build();
        // Pinning the intent to pack means only that browser can open the tab; without it the
        // system would pick any app that can view the link.
        customTabsIntent.intent.setPackage(pack);

        try {
            // Runs after the screen change above, so when data was 0 one tap both starts main_13
            // and opens the page.
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));
    }
}
