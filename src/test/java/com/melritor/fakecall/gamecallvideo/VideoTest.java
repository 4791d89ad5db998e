/*
 * Walks the video screens in one Robolectric test: the listing ignores system back, a tap on
 * dance2 passes its name in the typevideo extra and finishes the listing, Play turns that name
 * into a remote path and starts playback, and each screen's own back button leads one step up,
 * Play to Listing and Listing to MainActivity.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class VideoTest extends AppTest {

    @Test
    public void listingPlaysTheChosenVideoAndBackLeadsHome() {
        Listing listing = Robolectric.buildActivity(Listing.class).setup().get();
        listing.onBackPressed();
        assertFalse(listing.isFinishing());
        listing.findViewById(R.id.dance2).performClick();
        Intent chosen = nextStarted();
        assertEquals("dance2", chosen.getStringExtra("typevideo"));
        assertTrue(listing.isFinishing());

        Play play = Robolectric.buildActivity(Play.class, chosen).setup().get();
        VideoView video = play.findViewById(R.id.video_view);
        // The dance2 entry maps to 2.mp4 in a folder named by the caller_id string resource.
        assertEquals("https://content.example/fakecall/" + app.getString(R.string.caller_id) + "/2.mp4", shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // Stopping first makes the next START check prove that repeat restarted playback, not the
        // launch.
        video.stopPlayback();
        play.findViewById(R.id.repeat).performClick();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        play.onBackPressed();
        assertFalse(play.isFinishing());
        play.findViewById(R.id.back).performClick();
        assertEquals(Listing.class.getName(), nextStarted().getComponent().getClassName());

        Listing again = Robolectric.buildActivity(Listing.class).setup().get();
        again.findViewById(R.id.back).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
