/*
 * Home screen. If Constants.adsStatus is "on", it starts the single ad SDK named by
 * Constants.adType. It then builds AdHelper, arms the rating prompt and wires the buttons that
 * open the call, video list and chat screens, the store, or a share sheet. initAds runs before
 * AdHelper is created, so the chosen SDK has been started before any banner or interstitial is
 * requested. The Constants values are read when onCreate runs, so they reflect whatever was
 * assigned before this screen started, such as by the splash screen's config fetch.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import hotchemi.android.rate.AppRate;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Kept as fields but used only inside onCreate, to attach the click listeners.
     */
    LinearLayout callButton, messengerButton, rateButton, shareButton;
    LinearLayout listingButton, contactButton;

    AdHelper helper;


    /**
     * Runs at most one branch per call. If adType matches no case, or adsStatus is anything but
     * "on", no SDK is initialised here. All completion callbacks are empty, so success or failure
     * of initialisation is not acted on.
     */
    public void initAds() {
        if (Constants.adsStatus.equals("on")) {
            switch (Constants.adType) {
                case "admob":
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {
                        @Override
                        public void onInitializationComplete(InitializationStatus initializationStatus) {
                        }
                    });
                    break;

                case "unity":
                    // The listener is registered before initialize. All of its ad lifecycle
                    // callbacks are empty.
                    UnityAds.addListener(new IUnityAdsListener() {
                        @Override
                        public void onUnityAdsReady(String s) {

                        }

                        @Override
                        public void onUnityAdsStart(String s) {

                        }

                        @Override
                        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                        }

                        @Override
                        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

                        }
                    });

                    // The third argument turns Unity test mode off.
                    UnityAds.initialize(getApplicationContext(), Constants.unityGameId, false, new IUnityAdsInitializationListener() {
                        @Override
                        public void onInitializationComplete() {

                        }

                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

                        }
                    });

                    break;

                case "applovin":
                    // The MAX mediation provider is set before initializeSdk, so the SDK starts
                    // with it.
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.getInstance(this).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                        @Override
                        public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                        }
                    });

                    // Compares the key the SDK picked up with the string resource. A mismatch only
                    // logs an error; initialisation has already been requested either way.
                    if (!AppLovinSdk.getInstance(getApplicationContext()).getSdkKey().equals(getString(R.string.applovin_sdk_key))) {
                        Log.e(TAG, "AppLovin ERROR : Please update your sdk key in the manifest file.");
                    }
                    break;

                case "startapp":
                    // Records a granted consent of the given type, stamped with the current time,
                    // each time initAds runs.
                    StartAppSDK.setUserConsent (this,
                            "pas",
                            System.currentTimeMillis(),
                            true);
                    StartAppAd.disableSplash();
                    break;

            }
        }
    }

    /**
     * Tries the store app through a market: URI first. If no activity can handle it,
     * ActivityNotFoundException triggers the web store URL with the same package name.
     */
    public void rateApp() {
        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Builds plain-text ACTION_SEND content and always shows a chooser, so the user picks the
     * target app every time.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Marks the share target so it is cleared from the task when the task is reset.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "SpiderBoy Calling you NOW!!!");
        // The package name is appended straight after the SHARE_APP_LINK resource with no
        // separator. The resource therefore has to end where an app id belongs.
        String shareBody = getString(R.string.SHARE_APP_LINK) + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        Intent shareIntent = Intent.createChooser(sendIntent, "Share Link!");
        startActivity(shareIntent);
    }

    /**
     * Depends on helper, so it is only valid after onCreate has built it. The navigation buttons
     * call it after starting their screen.
     */
    public void showAd() {
        helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must run before AdHelper is created, so the chosen SDK is started before ads are
        // requested.
        initAds();

        helper = new AdHelper(MainActivity.this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);

        // Install days 0 means no wait after install. Launch times 2 means the prompt cannot
        // appear on the first launch. monitor() counts this launch before
        // showRateDialogIfMeetsConditions checks it, so on the second onCreate the count reaches 2
        // and the dialog may show. Remind interval 5 is the day gap after the user asks to be
        // reminded later.
        AppRate rateDialog = AppRate.with(MainActivity.this);
        rateDialog.setInstallDays(0);
        rateDialog.setLaunchTimes(2);
        rateDialog.setRemindInterval(5);
        rateDialog.monitor();
        AppRate.showRateDialogIfMeetsConditions(MainActivity.this);

        callButton = findViewById(R.id.callBtn);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list and chat buttons, this one finishes MainActivity, so back from
                // the call screen will not land here.
                Intent mContact = new Intent(MainActivity.this, Calling.class);
                startActivity(mContact);
                finish();
                showAd();
            }
        });

        listingButton = findViewById(R.id.listingplay);
        listingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mTrending = new Intent(MainActivity.this, Listing.class);
                startActivity(mTrending);
                showAd();
            }
        });

        contactButton = findViewById(R.id.listincontact);
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        messengerButton = findViewById(R.id.Messangerly);
        messengerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mMessenger = new Intent(MainActivity.this, Chatting.class);
                startActivity(mMessenger);
                showAd();
            }
        });

        // Opens the publisher's app list with the same market-first, web-fallback pattern as
        // rateApp.
        findViewById(R.id.listapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Apps+Studio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
                }
            }
        });

        rateButton = findViewById(R.id.ratebtn);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        shareButton = findViewById(R.id.sharebtn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
    }




    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
