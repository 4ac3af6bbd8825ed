// Stand-in for the unserved swipe-reveal library (com.chauthai:swipe-reveal-layout): only what the app uses.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A row whose children are stacked: the actions behind, the main view on top. */
public class SwipeRevealLayout extends FrameLayout {

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
