/*
 * Checks the home screen. clicked taps a view and reports the started intent's class, or its data
 * URI when the intent names no class. Store, share and screen buttons leave home open, while the
 * call button finishes it. A second creation of MainActivity shows the rate dialog.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    private String clicked(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Intent next = nextStarted();
        // Store links are implicit intents with no component, so their data string is compared
        // instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void buttonsOpenTheirScreensTheStoreAndTheShareChooser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Listing.class.getName(), clicked(main, R.id.listingplay));
        assertEquals(Chatting.class.getName(), clicked(main, R.id.Messangerly));
        assertEquals("market://search?q=pub:Sample+Apps+Studio", clicked(main, R.id.listapps));
        assertEquals("market://details?id=" + app.getPackageName(), clicked(main, R.id.ratebtn));
        main.findViewById(R.id.sharebtn).performClick();
        // Sharing goes through a chooser, and the actual share intent sits under EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.SHARE_APP_LINK) + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(main.isFinishing());
        assertEquals(Calling.class.getName(), clicked(main, R.id.callBtn));
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratePromptShowsFromTheSecondLaunch() {
        // Two creations in one test; the assertion is only on the newest dialog after the second
        // one.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
