/*
 * Launch screen. It starts the Mobile Ads SDK and checks connectivity. Offline, it shows a
 * retry/exit dialog; online, it fetches a remote JSON config in the background. The fetch copies
 * ad settings from the config into static Constants fields that the other screens read.
 * onPostExecute then opens Chatting or MainActivity as a fresh task and finishes this screen.
 * Navigation follows the fetch whether parsing succeeded or not, so after a failure Constants keep
 * whatever values they already had.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Spash extends AppCompatActivity {
    private Thread splashThread;
    private int splashDelay = 6200;
    private String tag = Spash.class.getSimpleName();

    /**
     * The dialog cannot be cancelled, so the user must press a button. "Try again" appears only
     * when the title text equals one of the two error strings, so callers must pass those exact
     * resource strings to get a retry.
     */
    private void showErrorDialog(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        if(title.equals(getString(R.string.err_internet_not_conn)) || title.equals(getString(R.string.err_server))) {
            builder.setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Relaunches with the same intent, so extras such as the push flags survive
                    // the retry.
                    finish();
                    startActivity(getIntent());
                }
            });
        }

        builder.setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, and the null check turns
     * that into false. The call needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spash);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // When offline, no fetch starts, so onPostExecute never navigates. The user leaves only
        // through the dialog's buttons.
        if(isNetworkAvailable()) {
            FetchConfigTask config = new FetchConfigTask();
            config.execute();
        }
        else{
            showErrorDialog(getString(R.string.err_internet_not_conn), getString(R.string.err_connect_net_try));
        }

        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    //sleeping for splashDelay milliseconds
                    sleep(splashDelay);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        };
        splashThread.start();

    }

    /**
     * doInBackground does the network fetch and parsing off the main thread. onPostExecute then
     * runs on the main thread to start the next screen.
     */
    private class FetchConfigTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpFetcher httpFetcher = new HttpFetcher();
            String url = Constants.configUrl;
            // A null result is handled by the else branch below, which only logs. Navigation still
            // happens afterwards.
            String jsonStr = httpFetcher.fetchText(url);

            Log.e(tag, "Response from url: " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array
                    JSONArray entries = jsonObj.getJSONArray("boobacall");

                    // looping through all config entries
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);

                        // All reads come before any write. A missing key throws JSONException,
                        // and an adclick that is not an integer ("" or "3.5") throws
                        // NumberFormatException, before this entry assigns anything, leaving the
                        // previous entry's values in place and ending the loop.
                        String adsStatusLocal = entry.getString("ADSTATUS");
                        String adTypeLocal = entry.getString("ADTYPE");
                        String admobAppOpenUnitIdLocal = entry.getString("admobappopenadunitid");
                        String admobBannerUnitIdLocal = entry.getString("admobbannerunitid");
                        String admobInterstitialUnitIdLocal = entry.getString("admobinterstitialunitid");
                        String admobNativeUnitIdLocal = entry.getString("admobnativeunitid");
                        String applovinBannerUnitIdLocal = entry.getString("APPLOVINBANNERUNITID");
                        String applovinInterstitialUnitIdLocal = entry.getString("APPLOVININTERSTITIALUNITID");
                        String applovinNativeUnitIdLocal = entry.getString("APPLOVINNATIVEUNITID");
                        String startappAppIdLocal = entry.getString("STARTAPPAPPID");
                        String unityGameIdLocal = entry.getString("UNITYGAMEID");
                        String unityBannerPlacementIdLocal = entry.getString("UNITYBANNERPLACEMENTID");
                        String unityInterstitialPlacementIdLocal = entry.getString("UNITYINTERSTITIALPLACEMENTID");
                        // adclick arrives as a string and is parsed, so "5" becomes 5.
                        // Constants.adClick is the value the screens pass to
                        // showInterstitialEvery.
                        int adClickLocal = Integer.parseInt(entry.getString("adclick"));
                        String fbBannerIdLocal = entry.getString("fbbanid");
                        String fbInterstitialIdLocal = entry.getString("fbinterid");
                        String fbNativeIdLocal = entry.getString("fbnativeid");

                        // These writes happen on the background thread before onPostExecute runs
                        // on the main thread, so the activities started from there read the new
                        // values.
                        Constants.adsStatus = adsStatusLocal;
                        Constants.adType = adTypeLocal;
                        Constants.admobAppOpenUnitId = admobAppOpenUnitIdLocal;
                        Constants.admobBannerUnitId = admobBannerUnitIdLocal;
                        Constants.admobInterstitialUnitId = admobInterstitialUnitIdLocal;
                        Constants.admobNativeUnitId = admobNativeUnitIdLocal;
                        Constants.applovinBannerUnitId = applovinBannerUnitIdLocal;
                        Constants.applovinInterstitialUnitId = applovinInterstitialUnitIdLocal;
                        Constants.applovinNativeUnitId = applovinNativeUnitIdLocal;
                        Constants.startappAppId = startappAppIdLocal;
                        Constants.unityGameId = unityGameIdLocal;
                        Constants.unityBannerPlacementId = unityBannerPlacementIdLocal;
                        Constants.unityInterstitialPlacementId = unityInterstitialPlacementIdLocal;
                        Constants.adClick = adClickLocal;
                        Constants.fbBannerId = fbBannerIdLocal;
                        Constants.fbInterstitialId = fbInterstitialIdLocal;
                        Constants.fbNativeId = fbNativeIdLocal;

                    }
                } catch (final JSONException | NumberFormatException e) {
                    Log.e(tag, "Json parsing error: " + e.getMessage());
                }

            } else {
                Log.e(tag, "Couldn't get json from server.");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            //Start the chat or the main activity
            try
            {
                // On a plain launch getExtras() returns null, and this call throws
                // NullPointerException. The catch below then opens MainActivity.
                boolean isPushNotification = getIntent().getExtras().getBoolean("ispushnoti", false);
                boolean isChat = getIntent().getExtras().getBoolean("chat", false);

                // Chat opens only when both flags are true; otherwise MainActivity opens.
                Intent mIntent = new Intent(Spash.this, isPushNotification && isChat ? Chatting.class : MainActivity.class);
                // NEW_TASK together with CLEAR_TASK replaces the whole task, so back from the next
                // screen cannot return to the splash screen.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mIntent);
                Spash.this.finish();
            }
            catch (Exception e)
            {

                // Fallback for any exception in the block above, including missing extras. It
                // always opens MainActivity with the same task-clearing flags.
                Intent mIntent = new Intent(Spash.this, MainActivity.class);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(mIntent);
                Spash.this.finish();
            }
        }
    }
}
