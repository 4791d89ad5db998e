/*
 * Plays a looping ring sound from the raw resources as soon as the screen is created, and shows
 * the shared CallerState.callerName. Two public View handlers end the call. Accepting opens
 * Dialing, and denying returns to MainActivity. Each handler stops the player, finishes the
 * activity and requests an interstitial. The player is created in onCreate, paused in onPause,
 * restarted in onResume and released in onDestroy, so the handlers rely on onCreate having run
 * first.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Incoming-call screen. The ring loops until the user accepts or denies, paused while the screen
 * is left.
 */
public class Calling extends AppCompatActivity {

    public MediaPlayer ringPlayer;
    private TextView callerNameView;
    AdHelper helper;

    public void acceptCallEvent(View view) {
        Intent acceptIntent = new Intent(this, Dialing.class);
        startActivity(acceptIntent);
        // onPause only pauses playback, so every way out of this screen must stop ringPlayer
        // itself.
        this.ringPlayer.stop();
        finish();
        helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
    }

    public void denyCall(View view) {
        this.ringPlayer.stop();
        Intent startIntent = new Intent(this, MainActivity.class);
        startActivity(startIntent);
        finish();
        helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
    }

    /**
     * Left empty so Back does nothing here; the accept and deny handlers are what leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_call);
        helper = new AdHelper(this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);
        this.ringPlayer = MediaPlayer.create(this, R.raw.ring);
        this.ringPlayer.setLooping(true);
        this.ringPlayer.start();
        this.callerNameView = findViewById(R.id.textView4);
        // The name comes from the static CallerState.callerName, which the avatar options in
        // Chatting write.
        this.callerNameView.setText(CallerState.callerName + " ...");
    }

    public void onPause() {
        super.onPause();
        if (this.ringPlayer.isPlaying()) {
            this.ringPlayer.pause();
        }
    }

    public void onResume() {
        super.onResume();
        // start() resumes from the paused position. It also runs on first display, just after
        // onCreate has already started playback.
        this.ringPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.ringPlayer.release();
    }
}
