/*
 * Base class for the screen tests. Before each test it gives every media source a 3000 ms duration
 * with no preparation delay, routes AsyncTask work to a paused executor, turns ads off and sets a
 * fixed caller name; Constants and CallerState are static, so this reset keeps one test's values
 * out of the next. Subclasses call serve to point configUrl at a local config server, settle to
 * run queued work, and nextStarted and shown to observe started intents and ad log lines.
 * stopServer stops any server after each test.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;

/**
 * Hosts the app as the start does: media info for the raw sounds, background tasks run on demand,
 * the stand-in config server on request, and the static state the screens share reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    final Application app = ApplicationProvider.getApplicationContext();
    private final PausedExecutorService background = new PausedExecutorService();
    private ConfigServer server;

    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowPausedAsyncTask.overrideExecutor(background);
        Constants.adsStatus = "off";
        CallerState.callerName = "Melritor";
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Call this before launching the activity that fetches the config, since configUrl is read
     * from Constants.
     */
    void serve(Path config) throws IOException {
        server = new ConfigServer(config);
        Constants.configUrl = server.pointAt(Constants.configUrl);
    }

    /** Runs the queued background tasks, then the main looper with 2 s of delayed posts. */
    void settle() {
        background.runAll();
        // Posts delayed up to 2 s run; longer delays stay queued for the next call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    Intent nextStarted() {
        // Each call consumes one started intent, oldest first, and returns null when there are
        // none left.
        return shadowOf(app).getNextStartedActivity();
    }

    /** How many ads of the network the stand-in SDKs have shown. */
    long shown(String network) {
        // A line counts when it begins with the network key and a space and contains " shown". The
        // space stops one key from matching another key that starts with it. Counts include every
        // line since the test began.
        return ShadowLog.getLogsForTag("AdStub").stream()
                .filter(log -> log.msg.startsWith(network + " ") && log.msg.contains(" shown")).count();
    }
}
