/*
 * Checks ad routing driven by the static Constants. For each network key, the home screen shows
 * that network's banner container, and every second showAd call shows an interstitial, counted
 * from AdStub log lines. The native ad fills the listing screen, interstitials count only calls
 * that are ready and enabled, and turning ads off shows nothing. Constants stay set across
 * activities within a test, so adType is set before building each screen that reads it.
 */
package com.melritor.fakecall.gamecallvideo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class AdsTest extends AppTest {

    @Test
    public void eachNetworkShowsItsBannerAndEveryNthInterstitialAndFanItsNative() throws Exception {
        // The splash run first loads the config, so Constants hold ads on, the ids and the click
        // interval before any screen reads them.
        serve(SplashTest.CONFIG);
        Robolectric.buildActivity(Spash.class, new Intent(app, Spash.class)).setup();
        settle();
        Map<String, Integer> banners = Map.of("admob", R.id.admob_banner_view_container,
                "unity", R.id.unity_banner_view_container, "irs", R.id.irs_banner_view_container,
                "fan", R.id.fan_banner_view_container, "applovin", R.id.applovin_banner_view_container);
        for (Map.Entry<String, Integer> network : banners.entrySet()) {
            Constants.adType = network.getKey();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            assertEquals(network.getKey(), View.VISIBLE, main.findViewById(network.getValue()).getVisibility());
            main.showAd();
            settle();
            // Zero after the first call and one after the second fits the config's adClick of 2
            // that SplashTest asserts. shown counts per network key, so each loop starts from
            // zero.
            assertEquals(network.getKey(), 0, shown(network.getKey()));
            main.showAd();
            settle();
            assertEquals(network.getKey(), 1, shown(network.getKey()));
        }
        Constants.adType = "fan";
        Listing listing = Robolectric.buildActivity(Listing.class).setup().get();
        settle();
        assertEquals(1, ((ViewGroup) listing.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void interstitialCountsOnlyReadyEnabledCallsAndAdsOffShowNothing() {
        Constants.adsStatus = "on";
        Constants.adType = "fan";
        Constants.fbBannerId = "fan-banner";
        Constants.fbInterstitialId = "fan-interstitial";
        AdHelper helper = new AdHelper(Robolectric.buildActivity(MainActivity.class).setup().get());
        helper.showInterstitial(true);
        // This call comes before settle, while the interstitial is not yet loaded, so it does not
        // count. After settle, the enabled calls count 1 and 2 (false is skipped), with none
        // shown, and the third shows one.
        helper.showInterstitialEvery(true, 3);
        settle();
        helper.showInterstitialEvery(true, 3);
        helper.showInterstitialEvery(false, 3);
        helper.showInterstitialEvery(true, 3);
        assertEquals(0, shown("fan"));
        helper.showInterstitialEvery(true, 3);
        assertEquals(1, shown("fan"));

        Constants.adsStatus = "off";
        MainActivity quiet = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With adsStatus off, neither the interstitial nor the native ad logs a show, so the count
        // stays at the one from the first half.
        quiet.helper.showInterstitialEvery(true, 1);
        quiet.helper.loadNativeAd();
        settle();
        assertEquals(View.GONE, quiet.findViewById(R.id.fan_banner_view_container).getVisibility());
        assertEquals(1, shown("fan"));
    }
}
