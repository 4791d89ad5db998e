/*
 * Global static ad configuration that AdHelper reads: whether ads run, which network serves them,
 * the per-network unit ids, and how often interstitials appear.
 */
package com.melritor.fakecall.gamecallvideo;

/**
 * Ad settings that Spash fills from the remote config and the screens read. The defaults let every
 * screen run before or without a config: ads stay off until the config turns them on.
 */
public class Constants {

    /**
     * Where Spash fetches the config. A run or a test may point it at another server.
     */
    public static String configUrl = "https://content.example/adminapps/app/getdata/6";

    /**
     * AdHelper enables ads only for the exact string "on". Any other value, including this
     * default, turns every AdHelper method into a no-op.
     */
    public static String adsStatus = "off";
    /**
     * Must match one of AdHelper's case labels (admob, unity, irs, fan or applovin). Any other
     * value loads nothing.
     */
    public static String adType = "admob";
    /**
     * These are boxed Booleans, so a null passed to AdHelper's enabled parameters throws on
     * unboxing.
     */
    public static Boolean showBanner = true;
    public static Boolean showInterstitial = true;
    public static int adClick = 3;

    /**
     * The unit ids stay null until assigned, and AdHelper passes them straight to the network
     * SDKs.
     */
    public static String admobAppOpenUnitId;
    public static String admobBannerUnitId;
    public static String admobInterstitialUnitId;
    public static String admobNativeUnitId;
    public static String applovinBannerUnitId;
    public static String applovinInterstitialUnitId;
    public static String applovinNativeUnitId;
    public static String startappAppId;
    public static String unityGameId;
    public static String unityBannerPlacementId;
    public static String unityInterstitialPlacementId;
    public static String fbBannerId;
    public static String fbInterstitialId;
    public static String fbNativeId;
}
