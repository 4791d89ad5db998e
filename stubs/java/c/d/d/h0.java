/* Stand-in for the IronSource SDK's banner layout (the real SDK is an ad service this build cannot have),
 * under the obfuscated names the app calls: h0 is the banner view, setBannerListener sets its a_2 listener. */
package c.d.d;

import android.app.Activity;
import android.widget.TextView;

import c.d.d.r1.a_2;

public class h0 extends TextView {

    final a0 size;
    a_2 listener;

    h0(Activity activity, a0 size) {
        super(activity);
        this.size = size;
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }
}
