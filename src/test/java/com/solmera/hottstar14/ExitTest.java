/*
 * Checks, under Robolectric, the confirmation that the home screen shows on Back: its title and
 * message, that the negative button only closes it, and that the positive button opens a Chrome
 * tab on the home url and then ExitActivity, which finishes as soon as it is created. JUnit makes
 * a new ExitTest for each test, so each test gets its own home screen.
 */
package com.solmera.hottstar14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * setup() runs create, start and resume, so the screen is ready to take Back presses.
     */
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Shared first step for both tests: the newest dialog Robolectric recorded must be showing
     * with the expected texts before a test presses a button; the title is found by the AppCompat
     * id because the dialog is an androidx AlertDialog.
     */
    AlertDialog pressBack() {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Are You Sure you want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void noClosesTheDialogAndStays() {
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work that the click posted to the main looper, such as the dismissal, before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // A null here means the home screen started no other screen or tab.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void yesOpensExitActivityAndTheTabAndExitActivityClosesTheApp() {
        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Started intents come back in the order they were started, so the tab must come first and
        // ExitActivity second.
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse(home.url), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // ExitActivity calls finishAffinity in onCreate, so it is already finishing once setup
        // returns.
        assertTrue(Robolectric.buildActivity(ExitActivity.class, exit).setup().get().isFinishing());
    }
}
