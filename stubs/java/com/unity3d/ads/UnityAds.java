/* Stand-in for the Unity Ads SDK's UnityAds (the real SDK is an ad service this build cannot have):
 * initialize succeeds for a non-empty game id; show reports start, then complete. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Context and testMode are ignored, and the result is posted to the main looper without any
     * network setup.
     */
    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gameId != null && !gameId.isEmpty()) {
                initialized = true;
                Log.i("AdStub", "unity initialized " + gameId);
                if (listener != null) {
                    listener.onInitializationComplete();
                }
            } else {
                Log.i("AdStub", "unity initialize failed: empty id");
                if (listener != null) {
                    listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT,
                            "Game id is empty");
                }
            }
        });
    }

    /**
     * True for any non-empty placement once initialized, with no ad ever loaded, unlike the real
     * SDK, which reports readiness per loaded placement.
     */
    public static boolean isReady(String placementId) {
        return initialized && placementId != null && !placementId.isEmpty();
    }

    /**
     * Never checks initialization or readiness and never fails, unlike the real SDK, which reports
     * NOT_INITIALIZED through onUnityAdsShowFailure; no ad appears.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        Log.i("AdStub", "unity ad shown " + placementId);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (showListener != null) {
                showListener.onUnityAdsShowStart(placementId);
            }
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart(placementId);
            }
        });
        handler.post(() -> {
            if (showListener != null) {
                showListener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            }
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INTERNAL_ERROR
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, INTERNAL_ERROR
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
