/* Stand-in for the Audience Network SDK's MediaView (the real SDK is an ad service this build cannot
 * have): the view that shows a native ad's image or icon; layouts inflate it from XML. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
