/* Stand-in for the IronSource SDK's main class (the real SDK is an ad service this build cannot have),
 * under the obfuscated names the app calls: a creates a banner, d loads it, g loads the interstitial,
 * j sets the interstitial listener, c tells if it is ready, n shows it. There are no ids, so loads succeed. */
package c.d.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.d.r1.a_2;
import c.d.d.r1.k;

public class g0 {

    private static k interstitialListener;
    private static boolean interstitialReady;

    private g0() {
    }

    public static h0 a(Activity activity, a0 size) {
        return new h0(activity, size);
    }

    public static void d(h0 banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            banner.setText("IronSource banner");
            Log.i("AdStub", "irs banner loaded");
            a_2 listener = banner.listener;
            if (listener != null) {
                listener.f();
            }
        });
    }

    public static void g() {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            Log.i("AdStub", "irs interstitial loaded");
            k listener = interstitialListener;
            if (listener != null) {
                listener.l();
            }
        });
    }

    public static void j(k listener) {
        interstitialListener = listener;
    }

    public static boolean c() {
        return interstitialReady;
    }

    public static void n() {
        interstitialReady = false;
        Log.i("AdStub", "irs interstitial shown");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            k listener = interstitialListener;
            if (listener != null) {
                listener.g();
            }
        });
        handler.post(() -> {
            k listener = interstitialListener;
            if (listener != null) {
                listener.j();
            }
        });
        handler.post(() -> {
            k listener = interstitialListener;
            if (listener != null) {
                listener.c();
            }
        });
    }
}
