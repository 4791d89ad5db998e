/*
 * Starts a Chronometer and a looping voice clip when created, and shows the shared
 * CallerState.callerName. The player follows the same lifecycle as in Calling: paused in onPause
 * while playing, restarted in onResume, released in onDestroy. quitCallEvent stops the player,
 * opens MainActivity, finishes the activity and requests an interstitial.
 */
package com.melritor.fakecall.gamecallvideo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * In-call screen reached from Calling.acceptCallEvent. The timer and the looping sound run until
 * quitCallEvent; the sound pauses while the screen is left.
 */
public class Dialing extends AppCompatActivity {


    public Chronometer callTimer;
    public MediaPlayer ringtonePlayer;
    AdHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialing);
        helper = new AdHelper(this);
        helper.showBanner(Constants.showBanner);
        helper.showInterstitial(Constants.showInterstitial);
        this.callTimer = findViewById(R.id.chronometer2);
        // With no base set, the Chronometer counts from the elapsed-realtime recorded when the
        // view was created, so the timer starts near zero.
        this.callTimer.start();

        TextView callerNameView = findViewById(R.id.textView4);
        callerNameView.setText("" + CallerState.callerName);

        this.ringtonePlayer = MediaPlayer.create(this, R.raw.spidervoice);
        this.ringtonePlayer.setLooping(true);
        this.ringtonePlayer.start();
    }

    public void onPause() {
        super.onPause();
        if (this.ringtonePlayer.isPlaying()) {
            this.ringtonePlayer.pause();
        }
    }

    public void onResume() {
        super.onResume();
        // start() resumes from the paused point. On first display it also runs right after
        // onCreate has already started playback.
        this.ringtonePlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.ringtonePlayer.release();
    }

    /**
     * This is the only place the looping sound is stopped; onPause only pauses it.
     */
    public void quitCallEvent(View view) {
        this.ringtonePlayer.stop();
        startActivity(new Intent(this, MainActivity.class));
        finish();
        helper.showInterstitialEvery(Constants.showInterstitial, Constants.adClick);
    }

    @Override
    public void onBackPressed() {
    }
}
