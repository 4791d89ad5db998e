/* Stand-in for the Audience Network SDK's NativeAdLayout (the real SDK is an ad service this build cannot
 * have): the container a native ad is laid out in; layouts inflate it from XML. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
