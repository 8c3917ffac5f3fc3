package com.solmera.hottstar14.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/**
 * Made by every screen as it opens: with no network connection it shows a dialog that says so.
 */
public class NoInternetDialog {
    public NoInternetDialog(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            new AlertDialog.Builder(context)
                    .setTitle("No Internet!")
                    .setMessage("No internet connection. Please check your connection and try again.")
                    .setPositiveButton("OK", null)
                    .show();
        }
    }
}
