/* Stand-in for the IronSource SDK's interstitial listener (the real SDK is an ad service this build cannot
 * have), under the obfuscated names the app calls: f load failed, a show failed, l ready, g opened,
 * c closed, j show succeeded. */
package c.d.d.r1;

import c.d.d.o1.c_2;

public interface k {

    void f(c_2 error);

    void a(c_2 error);

    void onInterstitialAdClicked();

    void l();

    void g();

    void c();

    void j();
}
