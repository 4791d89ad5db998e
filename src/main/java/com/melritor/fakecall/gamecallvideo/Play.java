/*
 * Plays one of three remote clips, chosen by the "typevideo" extra that Listing sets. The URL is a
 * fixed base plus the caller_id string resource plus a clip number. The repeat button reloads the
 * same path, and the back button starts Listing and finishes this screen, with an interval-paced
 * interstitial. Ads are set up as in Listing, and the system back key is ignored.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

public class Play extends AppCompatActivity {

    AdHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);

        helper = new AdHelper(Play.this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);
        helper.loadNativeAd();


        VideoView mVideoView = findViewById(R.id.video_view);

        Bundle b = getIntent().getExtras();
        // Declared final because the repeat listener below reads it after onCreate returns.
        final String videoType = b.getString("typevideo");

        // The three ifs are independent, but at most one matches. For example, "dance2" becomes
        // the base path plus caller_id plus "/2.mp4". An unmatched value loads nothing.
        if(videoType.equals("dance1")) {
            mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/1.mp4");
            mVideoView.start();
        }

        if(videoType.equals("dance2")) {
            mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/2.mp4");
            mVideoView.start();
        }

        if(videoType.equals("dance3")) {
            mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/3.mp4");
            mVideoView.start();
        }

        // Setting the path again and calling start plays the clip from the beginning instead of
        // resuming it.
        findViewById(R.id.repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoType.equals("dance1")) {
                    mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/1.mp4");
                    mVideoView.start();
                }

                if(videoType.equals("dance2")) {
                    mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/2.mp4");
                    mVideoView.start();
                }

                if(videoType.equals("dance3")) {
                    mVideoView.setVideoPath("https://content.example/fakecall/"+getString(R.string.caller_id)+"/3.mp4");
                    mVideoView.start();
                }
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to a new Listing screen, because that screen finished itself when it
                // opened this one.
                Intent mtype = new Intent(Play.this, Listing.class);
                startActivity(mtype);
                finish();
                helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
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

    @Override
    public void onBackPressed() {
        // Back button is disabled on this screen
    }
}
