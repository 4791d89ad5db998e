/*
 * Checks the launch path through Spash: the manifest's launcher entry, Myappl as the application
 * initializing the ad and push SDKs once, config values copied into Constants, and routing to
 * Chatting for a push launch with chat true and to MainActivity otherwise. It also covers
 * fallbacks for bad or missing config and the no-network dialog. launch builds Spash with an
 * intent and settles, so the config fetch and the next start complete; opened pops the next
 * started activity's class name, or null.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SplashTest extends AppTest {

    /**
     * The same file feeds AdsTest, so its values are the ones asserted below.
     */
    static final Path CONFIG = Paths.get("stubs/config.json");

    private Spash launch(Intent intent) {
        Spash splash = Robolectric.buildActivity(Spash.class, intent).setup().get();
        settle();
        return splash;
    }

    private String opened() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void appStartsThroughMyapplAtTheSplash() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Spash.class.getName(), launcher.getComponent().getClassName());
        assertTrue(app instanceof Myappl);
        // Exactly one initialization line each shows Myappl set up the SDKs once for the
        // application.
        assertEquals(1, ShadowLog.getLogsForTag("AdStub").stream().filter(log -> log.msg.equals("fan initialized")).count());
        assertEquals(1, ShadowLog.getLogsForTag("AdStub").stream().filter(log -> log.msg.startsWith("push init")).count());
    }

    @Test
    public void configFillsConstantsThenHomeOpens() throws Exception {
        serve(CONFIG);
        Spash splash = launch(new Intent(app, Spash.class));
        assertEquals("on", Constants.adsStatus);
        assertEquals("admob", Constants.adType);
        assertEquals("ca-app-pub-test/banner", Constants.admobBannerUnitId);
        assertEquals(2, Constants.adClick);
        assertEquals("fb-native", Constants.fbNativeId);
        assertEquals(MainActivity.class.getName(), opened());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pushLaunchOpensTheChatAndAFalseFlagOpensHome() throws Exception {
        serve(CONFIG);
        launch(new Intent(app, Spash.class).putExtra("ispushnoti", true).putExtra("chat", true));
        assertEquals(Chatting.class.getName(), opened());

        // With chat false, the push flag alone still leads home.
        Spash splash = launch(new Intent(app, Spash.class).putExtra("ispushnoti", true).putExtra("chat", false));
        assertEquals(MainActivity.class.getName(), opened());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void entryMissingAKeyOrWithABadClickCountKeepsTheEarlierOneAndNoConfigKeepsConstants() throws Exception {
        // The copy below changes ADTYPE and drops fbnativeid, then is written as the second array
        // entry. adType staying at the first entry's value shows the incomplete entry was rejected
        // and the earlier one kept.
        JSONObject entry = new JSONObject(new String(Files.readAllBytes(CONFIG))).getJSONArray("boobacall").getJSONObject(0);
        JSONObject partial = new JSONObject(entry.toString()).put("ADTYPE", "unity");
        partial.remove("fbnativeid");
        Path file = Files.createTempFile("config", ".json");
        Files.write(file, new JSONObject().put("boobacall", new JSONArray().put(entry).put(partial)).toString().getBytes());
        serve(file);
        launch(new Intent(app, Spash.class));
        assertEquals("admob", Constants.adType);
        assertEquals(MainActivity.class.getName(), opened());

        // An empty adclick also makes the entry rejected, so adType again stays at the first
        // entry's value.
        partial = new JSONObject(entry.toString()).put("ADTYPE", "unity").put("adclick", "");
        Files.write(file, new JSONObject().put("boobacall", new JSONArray().put(entry).put(partial)).toString().getBytes());
        launch(new Intent(app, Spash.class));
        assertEquals("admob", Constants.adType);
        assertEquals(MainActivity.class.getName(), opened());

        // The server keeps running on the deleted path, so no config arrives. The value set just
        // before then survives the launch, and home still opens.
        Files.delete(file);
        Constants.adsStatus = "off";
        launch(new Intent(app, Spash.class));
        assertEquals("off", Constants.adsStatus);
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void noNetworkOffersTryAgainWithTheSameIntentOrExit() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, Spash.class).putExtra("chat", true);
        Spash splash = launch(intent);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.err_internet_not_conn), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(app.getString(R.string.err_connect_net_try), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Try again finishes the splash and restarts it. filterEquals compares action, data and
        // component but not extras, so the chat extra is checked separately.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(splash.isFinishing());
        Intent again = nextStarted();
        assertTrue(again.filterEquals(intent) && again.getBooleanExtra("chat", false));

        // The network is still off, so the retried splash shows the dialog again; its negative
        // button finishes it without starting anything.
        Spash retried = launch(again);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(retried.isFinishing());
        assertNull(nextStarted());
    }
}
