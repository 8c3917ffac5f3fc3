package com.solmera.hottstar14;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solmera.hottstar14.Utils.AdsModel;

/**
 * The launcher screen. It opens MainActivity and closes. It also holds the ad settings that every
 * screen reads; nothing sets them here, so ads stay off.
 */
public class SplashActivity extends AppCompatActivity {
    public static boolean res_ads = false;
    public static AdsModel adsModel;
    public static String addtype = "";
    public static int increment = 1;
    public static int load_cat;
    public static int exit_int;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }
}
