/*
 * Shows one text passage, and every tap on its text or images opens a Chrome Custom Tab at a fixed
 * address. All taps go through chrome_Custom, which shares the static flag main_1.data with other
 * screens: while it is 0, a tap first starts main_10 and sets it to 1, and later taps only open
 * the tab. bannerad builds a banner from the static ad settings in SplashActivity. checkAds uses
 * SplashActivity's counter and the interstitials held by CustomInterstitialAds to decide whether
 * an ad comes before moving to main_10.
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

public class main_9 extends AppCompatActivity {
    TextView txt_11;
    ImageView img_18,img_19,img_image_5,next6,photos5;

    //animation
    Animation shake;

    //chrome custom tab
    public final static String pack="com.android.chrome";
    /**
     * Static and not final, so a change made anywhere alters the page opened by every later tap
     * from this screen.
     */
    public static String url="https://YOUR_QUREKA_ID.win.qureka.com/intro";

    // for native ad
    CustomNativeAds customNativeAds;

    // for interstitial ads also 
    LoadingDialog loadingDialog;
    NoInternetDialog noInternetDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_9);
        txt_11=findViewById(R.id.txt_11);
        next6=findViewById(R.id.next6);
        img_image_5=findViewById(R.id.img_image_5);
        img_18=findViewById(R.id.img_18);
        img_19=findViewById(R.id.img_19);
        photos5=findViewById(R.id.photos5);
        customNativeAds=new CustomNativeAds(this);
        loadingDialog = new LoadingDialog(this);
        noInternetDialog=new NoInternetDialog(this);

        // pos is a static of main_3. All three branches load the same passage, and any pos other
        // than 0, 1 or 2 leaves txt_11 with the text from the layout.
        if(main_3.pos==0)
        {
            txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as the trackpad kept getting triggred by mistake. On the positive side, the buttons are not mushy and have nice travel and feel. The remote does not feel cheap or plastickly and it is built well. The remote is also a universal remote which can ben used to turn your TV on and off abd switch HDMI inputs. Happily, all this was done by the HOTSTAR representative who came to install the demo unit at m house.");
        }
        else if(main_3.pos==1)
        {
            txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as the trackpad kept getting triggred by mistake. On the positive side, the buttons are not mushy and have nice travel and feel. The remote does not feel cheap or plastickly and it is built well. The remote is also a universal remote which can ben used to turn your TV on and off abd switch HDMI inputs. Happily, all this was done by the HOTSTAR representative who came to install the demo unit at m house.");

        }
        else if(main_3.pos==2)
        {
            txt_11.setText("☛ I ultimately went old school and used the buttons which was also tricky as the trackpad kept getting triggred by mistake. On the positive side, the buttons are not mushy and have nice travel and feel. The remote does not feel cheap or plastickly and it is built well. The remote is also a universal remote which can ben used to turn your TV on and off abd switch HDMI inputs. Happily, all this was done by the HOTSTAR representative who came to install the demo unit at m house.");

        }


        // next6 resets main_1.data to 0 first, so chrome_Custom always starts main_10 from this
        // button, however many times it was opened before.
        next6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                main_1.data=0;
                chrome_Custom();

            }
        });

        // These four listeners leave the flag alone, so they start main_10 only while main_1.data
        // is 0 and otherwise only open the tab.
        img_image_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });


        img_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

        img_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

        photos5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

        txt_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chrome_Custom();

            }
        });

    }


    /**
     * When SplashActivity.res_ads is true, places one banner in banner_container. The ad type
     * picks the network: "facebook" or an empty string gives a Facebook banner, "admob" gives an
     * AdMob banner, and any other type adds nothing.
     */
    private void bannerad() {
        if (SplashActivity.res_ads){
            // The ad type and keys all come from adsModel, so without it the method returns before
            // touching the layout.
            if (SplashActivity.adsModel==null) return;

            if (SplashActivity.adsModel.getAdtype().equals("facebook") || SplashActivity.adsModel.getAdtype().equals("")) {
                com.facebook.ads.AdView adView2 = new com.facebook.ads.AdView(this, SplashActivity.adsModel.getFbBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                // The view with id banner_container in activity_main_9 must be a RelativeLayout,
                // or this lookup fails.
                RelativeLayout adContainer = findViewById(R.id.banner_container);
                adContainer.addView(adView2);
                adView2.loadAd();
            } else {
                if (SplashActivity.adsModel.getAdtype().equals("admob")) {
                    // The AdMob banner needs its size and unit id before loadAd, which is why both
                    // setters come first.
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
    }
    /**
     * Shows the loading dialog and, 2000 ms later, picks one of three outcomes: show an
     * interstitial and move on, retry, or move on with no ad. Moving on starts main_10 if
     * main_1.data is 0, or sets SplashActivity.load_cat to 1 if it is 1. Any other value does
     * neither.
     */
    private void checkAds() {
        loadingDialog.show();
        // The no-argument Handler is tied to the Looper of the thread running checkAds, so the
        // delayed check runs back on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SplashActivity.res_ads){

                    // SplashActivity.increment counts calls toward the model's target. For a
                    // target of 2 and increment 1, the first call only raises increment to 2. The
                    // second call matches and attempts an interstitial.
                    if (SplashActivity.adsModel.getCounter()==SplashActivity.increment){

                        // An addtype that is neither "facebook" nor "admob" matches no branch, so
                        // the dialog is never dismissed and the user does not move on.
                        if (SplashActivity.addtype.equals("facebook")) {
                            if (CustomInterstitialAds.interstitialAd.isAdLoaded()) {
                                loadingDialog.dismiss();
                                // Only a successfully shown ad resets increment to 1, and the
                                // count toward the next ad then starts over.
                                SplashActivity.increment = 1;
                                if(main_1.data==0) {
                                    Intent i = new Intent(main_9.this, main_10.class);
                                    startActivity(i);
                                }else if(main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }
                                // The Facebook interstitial is shown after main_10 has been
                                // started or load_cat set, not before.
                                CustomInterstitialAds.interstitialAd.show();
                            } else {
                                // If CustomInterstitialAds.ads is true but no ad is loaded yet,
                                // the check repeats. It waits 1000 ms, then checkAds shows the
                                // dialog again and waits its own 2000 ms. increment is not
                                // touched, so the retry still meets the target.
                                if (CustomInterstitialAds.ads){
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkAds();
                                        }
                                    },1000);
                                }else {
                                    // With the ads flag off, the user moves on with no
                                    // interstitial. increment is left equal to the target, so the
                                    // next call again tries for an ad.
                                    loadingDialog.dismiss();
                                    if(main_1.data==0)
                                    {
                                        Intent i = new Intent(main_9.this, main_10.class);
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
                                Intent i = new Intent(main_9.this, main_10.class);
                                startActivity(i);
                            }else if(main_1.data==1)
                                {
                                    SplashActivity.load_cat=1;
                                }
                                // As with Facebook, the AdMob interstitial is shown only after
                                // main_10 has been started or load_cat set.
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
                                        Intent i = new Intent(main_9.this, main_10.class);
                                        startActivity(i);}
                                    else if(main_1.data==1)
                                    {
                                        SplashActivity.load_cat=1;
                                    }

                                }

                            }
                        }
                    }else {
                        // Calls below the target only count up, dismiss the dialog and move on.
                        SplashActivity.increment++;
                        loadingDialog.dismiss();
                        if(main_1.data==0) {
                            Intent i = new Intent(main_9.this, main_10.class);
                            startActivity(i);
                        }else if(main_1.data==1)
                        {
                            SplashActivity.load_cat=1;
                        }
                    }

                }else {
                    // When res_ads is false, the ad counter and ad objects are neither read nor
                    // changed, and the call only moves on.
                    loadingDialog.dismiss();
                    if(main_1.data==0) {
                        Intent i = new Intent(main_9.this, main_10.class);
                        startActivity(i);
                    }else if(main_1.data==1)
                    {
                        SplashActivity.load_cat=1;
                    }
                }
            }
        }, 2000);
    }
    /**
     * Starts main_10 if main_1.data is still 0, then opens url in a Custom Tab whose toolbar takes
     * the purple_200 color.
     */
    private void chrome_Custom()
    {
        if(main_1.data==0) {
            // Flipping the flag before starting main_10 makes this the only tap, while the flag is
            // 0, that opens the next screen. After it, taps reach the tab directly.
            main_1.data=1;
            Intent i=new Intent(main_9.this,main_10.class);
            startActivity(i);
        }
        CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(main_9.this,R.color.purple_200));
        CustomTabsIntent customTabsIntent=builder.build();
        // setPackage restricts the tab to the pack browser, so no other browser is used in its
        // place. When pack is not installed, launchUrl throws ActivityNotFoundException, which the
        // catch below absorbs.
        customTabsIntent.intent.setPackage(pack);
        try {
            customTabsIntent.launchUrl(main_9.this, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // The pinned browser is not installed: no tab opens and this screen stays.
        }
        builder.setToolbarColor(Color.parseColor("#FF0000"));

    }
}
