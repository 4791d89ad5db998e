/*
 * Loads and shows ads from whichever network Constants.adType names, placing them in containers
 * found by id in one host activity. showBanner and loadNativeAd build views into those containers.
 * showInterstitial loads an interstitial and keeps it in a field or in the network SDK, and
 * showInterstitialEvery later shows that ad on a counted schedule. Every public method does
 * nothing unless Constants.adsStatus is "on". For AdMob, AppLovin and FAN, showInterstitial has to
 * run before showInterstitialEvery, because the latter reads only what the former stored.
 */
package com.melritor.fakecall.gamecallvideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Banner, interstitial and native ads for the single network named in Constants.adType. Views
 * are looked up by id in the given activity, so its layout must contain the matching containers.
 */
public class AdHelper {

    /**
     * Supplies every container looked up by id and is the context handed to each network SDK. It
     * is fixed for the helper's life, so one helper serves one screen.
     */
    private final Activity activity;
    /**
     * Set when an AdMob interstitial finishes loading, and cleared when it is shown or a load
     * fails. showInterstitialEvery treats null as nothing ready.
     */
    private InterstitialAd admobInterstitial;
    /**
     * One counter shared by all networks. showInterstitialEvery advances and resets it.
     */
    private int showCounter = 1;
    /**
     * Counts consecutive AppLovin load failures and sets the backoff delay. Only a successful load
     * resets it to 0.
     */
    private int appLovinRetryCount;
    /**
     * Replaced by every showInterstitial call for AppLovin or IronSource. The retry and reload
     * callbacks always load through this field, so they act on the newest instance.
     */
    private MaxInterstitialAd appLovinInterstitial;
    /**
     * Holds the most recent AdMob banner. loadAdmobBanner replaces it on every call.
     */
    private AdView admobBanner;
    /**
     * Built by showInterstitial for FAN. showInterstitialEvery polls its loaded state before
     * showing.
     */
    private com.facebook.ads.InterstitialAd fanInterstitial;
    /**
     * Assigned in showBanner before loadAdmobBanner is posted. The banner listener toggles its
     * visibility.
     */
    private FrameLayout admobContainer;
    /**
     * Holds the ad layout inflated by the latest populateNativeAd call.
     */
    private LinearLayout nativeAdView;
    /**
     * Looked up again on every populateNativeAd call rather than cached once.
     */
    private NativeAdLayout nativeAdContainer;
    /**
     * Holds the current FAN native ad. The load listener compares against this reference to skip
     * ads that a later call has replaced.
     */
    NativeAd fanNativeAd;


    /**
     * Only stores the activity. Nothing is loaded until a public method is called.
     */
    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Requires a native_ad_container in the activity layout. Each call inflates and appends one
     * more ad view to that container.
     */
    private void populateNativeAd(NativeAd ad) {
        // Detaches the ad from any views registered earlier before it is bound to the newly
        // inflated layout below.
        ad.unregisterView();
        // The container is found in the activity's current layout on each call. If the id is
        // absent, findViewById returns null and addView below throws.
        nativeAdContainer = activity.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Add the Ad view into the ad container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.ad_native_fb2, nativeAdContainer, false);
        // Inflating with the container as parent but attachToRoot false gives the view the
        // container's layout params. Adding it here makes each call append exactly one view.
        nativeAdContainer.addView(nativeAdView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // The third argument must be the NativeAdLayout that wraps the ad, not the inflated row.
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, nativeAdContainer);
        // Clearing first keeps exactly one AdOptionsView in the choices slot, even if the layout
        // already holds views there.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Every id below must exist in ad_native_fb2. A missing id yields null, and the setText or
        // setVisibility calls that follow would then throw.
        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Set the text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The label is set even when the button is INVISIBLE, so the text stays in step with the
        // ad whatever its visibility.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Body, social context and sponsored label are left out of this list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Requires admobContainer to be set, which showBanner does before posting this method. The
     * container becomes visible only on a successful load and is hidden on failure.
     */
    private void loadAdmobBanner() {
        // A fresh AdView is built on every call and replaces the field's earlier reference.
        admobBanner = new AdView(activity);
        admobBanner.setAdUnitId(Constants.admobBannerUnitId);

        // Removing old children stops repeated showBanner calls from stacking banners in the
        // container.
        admobContainer.removeAllViews();
        admobContainer.addView(admobBanner);

        // The width comes from the current screen metrics, so the banner size matches the
        // orientation at the time of the load.
        com.google.android.gms.ads.AdSize adSize = ChatUtils.getAdSize(activity);
        admobBanner.setAdSize(adSize);

        // This is the same default request that the AdMob interstitial uses.
        AdRequest adRequest = ChatUtils.getAdRequest(activity);
        admobBanner.loadAd(adRequest);

        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only show the container when the ad loads
                admobContainer.setVisibility(View.VISIBLE);
                Log.d("robin", " onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Hide the container if ad failed to load
                admobContainer.setVisibility(View.GONE);
                Log.d("robin", " onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() { }
            @Override
            public void onAdClicked() { }
            @Override
            public void onAdClosed() { }
        });
    }

    /**
     * Builds and loads a banner for the network in Constants.adType, each in its own container id.
     * Every network except FAN shows its container only when the network reports a load. Each call
     * adds a new banner view, and only the AdMob path clears the container first.
     */
    @SuppressLint("MissingPermission")
    public void showBanner(Boolean enabled) {
        // enabled is unboxed here, so a null value throws NullPointerException. Ads run only when
        // adsStatus is exactly "on".
        if (Constants.adsStatus.equals("on") && enabled) {
            // A value matching no case label falls to default, and nothing is loaded.
            switch (Constants.adType) {
                case "admob":
                    // If the layout lacks this id, admobContainer is null and the post call below
                    // throws.
                    admobContainer = activity.findViewById(R.id.admob_banner_view_container);
                    // admobContainer must be assigned before this post, because loadAdmobBanner
                    // reads it. Posting runs the load later on the UI thread's message queue.
                    admobContainer.post(() -> loadAdmobBanner());
                    break;
                case "unity":
                    RelativeLayout unityBannerContainer = activity.findViewById(R.id.unity_banner_view_container);
                    // 320x50 is the standard phone banner size.
                    BannerView bottomBanner = new BannerView(activity, Constants.unityBannerPlacementId, new UnityBannerSize(320, 50));
                    // The container's visibility is changed only by this listener: VISIBLE once
                    // loaded, and GONE on failure, with the error logged.
                    bottomBanner.setListener(new BannerView.IListener() {
                        @Override
                        public void onBannerLoaded(BannerView bannerView) {
                            unityBannerContainer.setVisibility(View.VISIBLE);
                            Log.d("Unity_banner", "ready");
                        }

                        @Override
                        public void onBannerClick(BannerView bannerView) {

                        }

                        @Override
                        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                            Log.d("SupportTest", "Banner Error" + bannerErrorInfo);
                            unityBannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onBannerLeftApplication(BannerView bannerView) {

                        }
                    });
                    // The view is added to the container before load is called, so it is already
                    // in the hierarchy when the network renders into it.
                    unityBannerContainer.addView(bottomBanner);
                    bottomBanner.load();
                    break;
                case "irs":
                    LinearLayout irsBannerContainer = activity.findViewById(R.id.irs_banner_view_container);
                    // BANNER is the network's fixed standard banner size.
                    ISBannerSize bannerSize = ISBannerSize.BANNER;
                    IronSourceBannerLayout banner = IronSource.createBanner(activity, bannerSize);
                    irsBannerContainer.addView(banner);
                    // The listener is set before loadBanner is called, so the load result reaches
                    // it. Only load success and failure change the container.
                    banner.setBannerListener(new BannerListener() {
                        @Override
                        public void onBannerAdLoaded() {
                            irsBannerContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onBannerAdLoadFailed(IronSourceError adError) {
                            irsBannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onBannerAdClicked() {
                        }

                    });

                    IronSource.loadBanner(banner);

                    break;
                case "fan":
                    LinearLayout fanBannerContainer = activity.findViewById(R.id.fan_banner_view_container);
                    // BANNER_HEIGHT_50 fixes the height at 50 dp, while the width follows the
                    // container.
                    com.facebook.ads.AdView fanBanner = new com.facebook.ads.AdView(activity, Constants.fbBannerId, AdSize.BANNER_HEIGHT_50);

                    fanBannerContainer.addView(fanBanner);
                    // Unlike the other networks, the FAN container is made visible before the load
                    // finishes, and it is never hidden on failure.
                    fanBannerContainer.setVisibility(View.VISIBLE);
                    fanBanner.loadAd();
                    break;
                case "applovin":
                    RelativeLayout applovinBannerContainer = activity.findViewById(R.id.applovin_banner_view_container);
                    // The unit id comes first and the activity second in this constructor.
                    MaxAdView adView = new MaxAdView(Constants.applovinBannerUnitId, activity);
                    adView.setListener(new MaxAdViewAdListener() {
                        @Override
                        public void onAdLoaded(MaxAd ad) {
                            applovinBannerContainer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdLoadFailed(String adUnitId, MaxError error) {
                            applovinBannerContainer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdDisplayed(MaxAd ad) {
                        }

                        @Override
                        public void onAdHidden(MaxAd ad) {
                        }

                        @Override
                        public void onAdClicked(MaxAd ad) {
                        }

                        @Override
                        public void onAdExpanded(MaxAd ad) {
                        }

                        @Override
                        public void onAdCollapsed(MaxAd ad) {
                        }

                        @Override
                        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        }
                    });

                    // Stretch to full width and set custom height
                    int height = activity.getResources().getDimensionPixelSize(R.dimen.applovin_banner_height);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            height);
                    adView.setLayoutParams(params);
                    // The layout params are applied before the view is added, so the container
                    // lays it out at full width and the dimension's height.
                    applovinBannerContainer.addView(adView);
                    // Load the ad
                    adView.loadAd();
                default:
                    break;
            }
        }
    }

    /**
     * This only loads or prepares an interstitial; displaying it is left to showInterstitialEvery.
     * enabled must be non-null for the same unboxing reason as in showBanner.
     */
    public void showInterstitial(Boolean enabled) {

        // Only the network named in adType loads anything. The other networks' interstitial fields
        // keep their earlier values.
        if (Constants.adsStatus.equals("on") && enabled) {
            switch (Constants.adType) {
                case "admob":

                    // The loaded ad arrives asynchronously in the callback and is stored there.
                    // Nothing is shown from here.
                    InterstitialAd.load(activity, Constants.admobInterstitialUnitId, ChatUtils.getAdRequest(activity), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Storing the ad in the field is what lets showInterstitialEvery see
                            // it as ready.
                            admobInterstitial = interstitialAd;
                            admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

                                // Dismissal starts the next load by calling showInterstitial(true)
                                // again, so a new ad is stored for a later showInterstitialEvery
                                // call. That call checks adsStatus and adType again.
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    showInterstitial(true);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("Ads class robin", "The ad failed to show.");
                                }

                                // The field is cleared when the ad is shown, not when it is
                                // dismissed. So showInterstitialEvery finds nothing ready while
                                // the ad is on screen, and until the reload started on dismissal
                                // completes.
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    admobInterstitial = null;
                                    Log.d("Ads class robin", "The ad was shown.");
                                }
                            });
                            Log.i("Ads class robin", "onAdLoaded");

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.i("Ads class robin", loadAdError.getMessage());
                            // After a failed load the field stays null and nothing retries from
                            // here. Only another showInterstitial call, or a later dismissal,
                            // loads again.
                            admobInterstitial = null;
                            Log.d("Ads class robin", "Failed load AdMob Interstitial Ad");

                        }
                    });
                    break;
                case "irs":
                    IronSource.loadInterstitial();

                    // Every method of this listener is empty. Readiness is read later through
                    // IronSource.isInterstitialReady in showInterstitialEvery.
                    IronSource.setInterstitialListener(new InterstitialListener() {
                        @Override
                        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                        }

                        @Override
                        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {


                        }

                        @Override
                        public void onInterstitialAdClicked() {

                        }

                        @Override
                        public void onInterstitialAdReady() {

                        }

                        @Override
                        public void onInterstitialAdOpened() {

                        }

                        @Override
                        public void onInterstitialAdClosed() {

                        }

                        @Override
                        public void onInterstitialAdShowSucceeded() {

                        }

                    });

                    // Falls through: the AppLovin interstitial is set up as well.
                case "applovin":
                    // Each call builds a new AppLovin interstitial and replaces the previous
                    // reference.
                    appLovinInterstitial = new MaxInterstitialAd(Constants.applovinInterstitialUnitId, activity);
                    // The listener is attached before the first loadAd below, so the result of
                    // that first load reaches onAdLoaded or onAdLoadFailed.
                    appLovinInterstitial.setListener(new MaxAdListener() {
                        @Override
                        public void onAdLoaded(final MaxAd ad) {
                            // Interstitial ad is ready to be shown.
                            appLovinRetryCount = 0; // Reset retry count on success
                            Log.d("Ads class robin", "AppLovin Interstitial Ad loaded...");
                        }

                        @Override
                        public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                            appLovinRetryCount++;

                            // Exponential backoff delay: 2^retryCount seconds
                            long delayMillis = TimeUnit.SECONDS.toMillis((long)
                                    Math.pow(2, Math.min(6, appLovinRetryCount))); // Cap delay at 64 seconds

                            // Exponential backoff. The retry count 1 gives 2 s, 2 gives 4 s, and 6
                            // gives 64 s. Any higher count stays at 64 s because of the min(6,
                            // ...) cap. The count returns to 0 only in onAdLoaded, and creating a
                            // new MaxInterstitialAd in this method does not clear it.
                            new Handler().postDelayed(this::reloadAd, delayMillis);
                            Log.d("Ads class robin", "failed to load AppLovin Interstitial");
                        }

                        // Reads the field when the delay expires. If a newer showInterstitial call
                        // has replaced the instance, the retry loads the newer one.
                        private void reloadAd() {
                            appLovinInterstitial.loadAd(); // Retry loading the ad
                        }


                        @Override
                        public void onAdDisplayed(final MaxAd ad) {
                        }

                        // Reloading after the ad is hidden makes isReady turn true again, ready
                        // for a later showInterstitialEvery call.
                        @Override
                        public void onAdHidden(final MaxAd ad) {
                            // Interstitial ad is hidden. Pre-load the next ad
                            appLovinInterstitial.loadAd();
                        }

                        @Override
                        public void onAdClicked(final MaxAd ad) {
                        }

                        // A display failure also starts a new load, so the next ready check has a
                        // fresh ad rather than the failed one.
                        @Override
                        public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                            // Interstitial ad failed to display. Load the next ad
                            appLovinInterstitial.loadAd();
                        }
                    });

                    // Load the first ad
                    appLovinInterstitial.loadAd();
                    break;
                case "fan":
                    // The load result is only logged; showInterstitialEvery later polls
                    // isAdLoaded.
                    fanInterstitial = new com.facebook.ads.InterstitialAd(activity, Constants.fbInterstitialId);
                    InterstitialAdListener fanInterstitialAdListener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial ad displayed callback
                            Log.e("Ads class robin", "Interstitial ad displayed.");
                        }

                        // Dismissal only logs. Unlike the AdMob and AppLovin paths, no next FAN
                        // interstitial is loaded here.
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial ad dismissed callback
                            Log.e("Ads class robin", "Interstitial ad dismissed.");
                        }

                        // Errors are only logged, and fanInterstitial keeps the failed instance.
                        // Its isAdLoaded check then fails until another showInterstitial call
                        // builds a new one.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Log.e("Ads class robin", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                            Log.d("Ads class robin", "Interstitial ad is loaded and ready to be displayed!");

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                            Log.d("Ads class robin", "Interstitial ad clicked!");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                            Log.d("Ads class robin", "Interstitial ad impression logged!");
                        }
                    };

                    // Load an interstitial ad

                    fanInterstitial.loadAd(
                            fanInterstitial.buildLoadAdConfig()
                                    .withAdListener(fanInterstitialAdListener)
                                    .build());


                    break;
                case "unity":
                    // Nothing is loaded for Unity here; showInterstitialEvery shows a Unity ad
                    // only once UnityAds reports the placement ready.
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * There is no enabled flag, so only adsStatus gates this method. Only the FAN network loads a
     * native ad; every other network is a no-op.
     */
    public void loadNativeAd() {


        // The gate is adsStatus alone, so this runs even when banners or interstitials are
        // disabled by their flags.
        if (Constants.adsStatus.equals("on")) {
            switch (Constants.adType) {
                case "fan":
                    // A new NativeAd is built on every call. The earlier one is only dropped from
                    // the field here.
                    fanNativeAd = new NativeAd(activity, Constants.fbNativeId);
                    NativeAdListener fanNativeAdListener = new NativeAdListener() {
                        @Override
                        public void onMediaDownloaded(Ad ad) {
                            // Native ad finished downloading all assets
                            Log.e("Ads class robin", "Native ad finished downloading all assets.");
                        }

                        // A failed load leaves the native container untouched, and nothing retries
                        // from here.
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                            Log.e("Ads class robin", "Native ad failed to load: " + adError.getErrorMessage());
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.d("Ads class robin", "Native ad is loaded and ready to be displayed! yes robin");
                            // Ignores callbacks from an earlier NativeAd that a later loadNativeAd
                            // call has replaced in fanNativeAd, so only the current ad is
                            // populated.
                            if (fanNativeAd == null || fanNativeAd != ad) {
                                return;
                            }
                            // This callback is the only place the container gets filled. So the ad
                            // appears asynchronously after loadAd returns, and never when the load
                            // fails.
                            populateNativeAd(fanNativeAd);


                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                            Log.d("Ads class robin", "Native ad clicked!");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                            Log.d("Ads class robin", "Native ad impression logged!");
                        }
                    };

                    // Load a new ad
                    fanNativeAd.loadAd(
                            fanNativeAd.buildLoadAdConfig()
                                    .withAdListener(fanNativeAdListener)
                                    .build());

                    break;
                // Constants holds native unit ids for AdMob and AppLovin, but this method uses
                // neither of them.
                case "admob":
                    break;
                case "applovin":
                    break;
                case "irs":
                    break;
                case "unity":
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the loaded interstitial for the current network on every everyCount-th call that finds
     * one ready. No new ad is loaded from here.
     */
    public void showInterstitialEvery(Boolean enabled, int everyCount) {
        // enabled is unboxed as in showBanner. The counter does not move when this gate fails or
        // when the ready check below is false.
        if (Constants.adsStatus.equals("on") && enabled) {
            switch (Constants.adType) {
                case "admob":
                    if (admobInterstitial != null) {
                        // showCounter is shared by every network and starts at 1. It moves only on
                        // calls where an ad is ready, so calls with nothing loaded do not count.
                        // With everyCount 3, two ready calls raise it to 3, and the third shows
                        // the ad and resets it to 1. With everyCount 1, every ready call shows an
                        // ad. With everyCount 0 or less, nothing is ever shown, because the
                        // counter never goes below 1.
                        if (showCounter == everyCount) {
                            // show needs the activity. The field is cleared in
                            // onAdShowedFullScreenContent, not here.
                            admobInterstitial.show(activity);
                            showCounter = 1;
                        } else {
                            showCounter++;
                        }
                    }
                    break;
                case "applovin":
                    if (appLovinInterstitial.isReady()) {
                        if (showCounter == everyCount) {
                            // The next load comes from onAdHidden or onAdDisplayFailed in
                            // showInterstitial's listener, not from this branch.
                            appLovinInterstitial.showAd();
                            showCounter = 1;
                        } else {
                            showCounter++;
                        }
                    }

                    break;
                case "irs":
                    // Readiness comes from the SDK rather than a field, so this check works even
                    // though the IronSource listener is empty.
                    if (IronSource.isInterstitialReady()) {
                        if (showCounter == everyCount) {
                            // This shows whatever ad the SDK holds. Nothing in this branch
                            // requests the next one.
                            IronSource.showInterstitial();
                            showCounter = 1;
                        } else {
                            showCounter++;
                        }
                    }

                    break;
                case "fan":
                    if (fanInterstitial.isAdLoaded()) {
                        if (showCounter == everyCount) {
                            // The activity was given when the ad was built, so show takes no
                            // argument.
                            fanInterstitial.show();
                            showCounter = 1;
                        } else {
                            showCounter++;
                        }
                    }
                    break;
                case "unity":

                    // Readiness is polled by placement id each time, so a ready placement counts
                    // even if showInterstitial was never called.
                    if (UnityAds.isReady(Constants.unityInterstitialPlacementId)) {
                        // The counter resets as soon as the show is requested, whatever the
                        // outcome, because the listener ignores every result.
                        if (showCounter == everyCount) {
                            UnityAds.show(activity, Constants.unityInterstitialPlacementId, new IUnityAdsShowListener() {
                                @Override
                                public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

                                }

                                @Override
                                public void onUnityAdsShowStart(String s) {

                                }

                                @Override
                                public void onUnityAdsShowClick(String s) {

                                }

                                @Override
                                public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                                }
                            });
                            showCounter = 1;
                        } else {
                            showCounter++;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
