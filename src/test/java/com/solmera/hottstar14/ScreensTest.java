/*
 * Walks the app's chain of screens. A tap is expected to open a Chrome tab on the current screen's
 * url and, where the screen leads on, to start the next screen. Robolectric only records started
 * intents, so tap reads them back and open builds the screen they name, letting a test chain
 * screens by hand. openHome resets the static fields main_1.data and main_3.pos before each test,
 * because statics outlive a single test and one test changes them.
 */
package com.solmera.hottstar14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    MainActivity home;

    @Before
    public void openHome() {
        main_1.data = 1;
        main_3.pos = 0;
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view, checks that the tab opened on url, and returns the screen that the tap started, if any. */
    static Intent tap(Activity screen, int id, String url) {
        screen.findViewById(id).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // The tab is expected as the first started intent; the second, if any, is the next screen.
        Intent tab = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(url), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        Intent next = shadow.getNextStartedActivity();
        // A third intent would mean the tap started more than a tab and one screen.
        assertNull(shadow.getNextStartedActivity());
        return next;
    }

    /**
     * Checks the intent's target before building it, so a wrong target fails here instead of
     * building a screen the intent never named.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void homeButtonsOpenTheirScreenWithTheirPosAndTheTab() {
        int[] buttons = {R.id.main_btn_1, R.id.main_btn_2, R.id.main_btn_3};
        // The second and third buttons both lead to main_3, told apart only by the "pos" extra,
        // which must equal the button's index: 0, 1 and 2.
        Class<?>[] screens = {main_1.class, main_3.class, main_3.class};
        for (int pos = 0; pos < 3; pos++) {
            Intent next = tap(home, buttons[pos], home.url);
            assertEquals(screens[pos].getName(), next.getComponent().getClassName());
            assertEquals(pos, next.getIntExtra("pos", -1));
        }
    }

    @Test
    public void eachNextLeadsOnToTheFollowingScreenAndMain13BackToMain3() {
        // next[i] is the view tapped on chain[i], urls[i] is that screen's url and chain[i + 1] is
        // the screen expected; for example i = 0 taps img_start on main_1 with main_1.url and
        // expects main_2. chain has one entry more than next, ending again at main_3 after
        // main_13.
        int[] next = {R.id.img_start, R.id.image_1, R.id.img1, R.id.next1, R.id.next2, R.id.next3, R.id.next4,
                R.id.next5, R.id.next6, R.id.next7, R.id.next8, R.id.next9, R.id.next10};
        Class<?>[] chain = {main_1.class, main_2.class, main_3.class, main_4.class, main_5.class, main_6.class,
                main_7.class, main_8.class, main_9.class, main_10.class, main_11.class, main_12.class, main_13.class,
                main_3.class};
        String[] urls = {main_1.url, main_2.url, main_3.url, main_4.url, main_5.url, main_6.url, main_7.url,
                main_8.url, main_9.url, main_10.url, main_11.url, main_12.url, main_13.url};
        Activity screen = open(main_1.class, tap(home, R.id.main_btn_1, home.url));
        for (int i = 0; i < next.length; i++) {
            screen = open(chain[i + 1].asSubclass(Activity.class), tap(screen, next[i], urls[i]));
        }
    }

    @Test
    public void aTextScreenShowsTheTextForThePosThatHomeChose() {
        // The second home button gives pos 1; only the opening marks of main_4's text are checked.
        main_3 list = open(main_3.class, tap(home, R.id.main_btn_2, home.url));
        main_4 text = open(main_4.class, tap(list, R.id.img1, main_3.url));
        assertTrue(((TextView) text.findViewById(R.id.txt_2)).getText().toString().startsWith(" ☛  ☛ "));
    }

    @Test
    public void otherViewsOpenOnlyTheTabOnceTheScreenHasMovedOn() {
        main_1 first = open(main_1.class, tap(home, R.id.main_btn_1, home.url));
        assertNull(tap(first, R.id.img_1, main_1.url));

        main_2 second = open(main_2.class, tap(first, R.id.img_start, main_1.url));
        // Set after main_2 has opened, so only the tap that follows sees the new value.
        main_1.data = 0;
        assertNull(tap(second, R.id.image_8, main_2.url));

        main_4 text = open(main_4.class, tap(open(main_3.class, tap(second, R.id.image_1, main_2.url)), R.id.img1, main_3.url));
        // main_4 has already started main_5 here, so its next tap must open only the tab.
        open(main_5.class, tap(text, R.id.next1, main_4.url));
        assertNull(tap(text, R.id.img_8, main_4.url));
    }

    @Test
    public void withoutChromeATapStillLeadsOnAndTheScreenStaysOpen() {
        // With this set, Robolectric throws when an intent matches no activity, as the Chrome
        // intent does here, and records no tab.
        shadowOf(home.getApplication()).checkActivities(true);
        Activity sixth = Robolectric.buildActivity(main_6.class).setup().get();
        Activity seventh = open(main_7.class, clickNext(sixth, R.id.next3));
        // The screen that led on is expected to stay open rather than finish.
        assertFalse(sixth.isFinishing());
        open(main_8.class, clickNext(seventh, R.id.next4));
        assertFalse(seventh.isFinishing());
    }

    /**
     * Like tap, but expects exactly one started intent, the next screen, and checks no url.
     */
    static Intent clickNext(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNull(shadowOf(screen).getNextStartedActivity());
        return next;
    }
}
