/*
 * Shows a menu of three videos. Each video button starts Play with a "typevideo" extra naming the
 * clip, and the back button starts MainActivity. In every case this screen then finishes itself.
 * AdHelper is created once in onCreate to show a banner, an interstitial and a native ad, and
 * every click then asks it for an interstitial paced by Constants.adClick. The system back key
 * does nothing, so these buttons are the only way to leave.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Listing extends AppCompatActivity {

    private String selectedType;
    /**
     * Created in onCreate and captured by every click listener below, so it is non-null whenever a
     * click runs.
     */
    AdHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listing);

        helper = new AdHelper(Listing.this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);
        helper.loadNativeAd();

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing right after starting the next screen keeps this one off the back
                // stack. The ad call runs last, while the activity is already finishing.
                Intent mtype = new Intent(Listing.this, MainActivity.class);
                startActivity(mtype);
                finish();
                helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
            }
        });

        findViewById(R.id.dance1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mtype = new Intent(Listing.this, Play.class);
                // The value must be exactly one of the three strings Play compares against. Any
                // other value leaves Play's video view empty.
                mtype.putExtra("typevideo", "dance1");
                startActivity(mtype);
                finish();
                helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
            }
        });

        findViewById(R.id.dance2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mtype = new Intent(Listing.this, Play.class);
                mtype.putExtra("typevideo", "dance2");
                startActivity(mtype);
                finish();
                helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
            }
        });

        findViewById(R.id.dance3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = "tennis";
                Intent mtype = new Intent(Listing.this, Play.class);
                // This button sends "dance3", so Play loads clip number 3.
                mtype.putExtra("typevideo", "dance3");
                startActivity(mtype);
                finish();
                helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Not calling super is what keeps the activity open when the system back key is pressed.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled on this screen
    }
}
