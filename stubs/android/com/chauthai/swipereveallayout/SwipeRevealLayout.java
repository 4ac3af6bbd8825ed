// Stand-in for the unserved swipe-reveal library (com.chauthai:swipe-reveal-layout): only what the app uses.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row that can't swipe: its children, the main view and the actions behind it, stand side by side. */
public class SwipeRevealLayout extends LinearLayout {

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
