package com.solmera.hottstar14;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened once the user has confirmed leaving: it closes every screen of the app.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
