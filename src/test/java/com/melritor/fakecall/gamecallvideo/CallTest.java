/*
 * Checks the two call screens. Calling loops its ring while in the foreground, ignores back, and
 * leaves only through accept (to Dialing) or deny (to MainActivity), stopping the ring either way.
 * Dialing shows the caller name, loops its sound, counts a timer while its window is visible,
 * ignores back, and ends through hang up; destroying it releases the player.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

public class CallTest extends AppTest {

    @Test
    public void incomingCallRingsUntilAcceptedOrDenied() {
        ActivityController<Calling> screen = Robolectric.buildActivity(Calling.class).setup();
        Calling calling = screen.get();
        // The caller name comes from AppTest.host, followed by " ...".
        assertEquals("Melritor ...", ((TextView) calling.findViewById(R.id.textView4)).getText().toString());
        assertTrue(calling.ringPlayer.isPlaying() && calling.ringPlayer.isLooping());
        // Pausing and stopping the screen stops the ring; starting and resuming it restarts the
        // ring.
        screen.pause().stop();
        assertFalse(calling.ringPlayer.isPlaying());
        screen.start().resume();
        assertTrue(calling.ringPlayer.isPlaying());
        calling.onBackPressed();
        assertFalse(calling.isFinishing());
        calling.findViewById(R.id.accept).performClick();
        assertEquals(Dialing.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(calling.ringPlayer.isPlaying());
        assertTrue(calling.isFinishing());

        Calling denied = Robolectric.buildActivity(Calling.class).setup().get();
        denied.findViewById(R.id.deny).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(denied.ringPlayer.isPlaying());
    }

    @Test
    public void inCallTimerAndVoiceRunUntilHangUp() {
        ActivityController<Dialing> screen = Robolectric.buildActivity(Dialing.class).setup();
        Dialing dialing = screen.get();
        assertEquals("Melritor", ((TextView) dialing.findViewById(R.id.textView4)).getText().toString());
        assertTrue(dialing.ringtonePlayer.isPlaying() && dialing.ringtonePlayer.isLooping());
        // Robolectric leaves the window's visibility GONE, where a device shows it.
        dialing.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of looper time read as minutes:seconds, "00:03"; without the visibility
        // change above, the timer would not tick.
        assertEquals("00:03", dialing.callTimer.getText().toString());
        dialing.onBackPressed();
        assertFalse(dialing.isFinishing());
        dialing.findViewById(R.id.hang_up).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(dialing.ringtonePlayer.isPlaying());
        screen.pause().stop().destroy();
        // END is the player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(dialing.ringtonePlayer).getState());
    }
}
