/*
 * Checks the no-connection check that a screen runs as it opens, using main_4: with the active
 * network cleared the dialog must show its message, and with Robolectric's default network no
 * dialog may appear.
 */
package com.solmera.hottstar14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoInternetDialogTest {
    @Test
    public void aScreenOpenedWithNoConnectionSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, the first of the two cases
        // NoInternetDialog treats as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        Robolectric.buildActivity(main_4.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection. Please check your connection and try again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aScreenOpenedWithAConnectionShowsNothing() {
        Robolectric.buildActivity(main_4.class).setup();
        // Relies on Robolectric's default active network counting as connected, so no dialog was
        // ever created.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
