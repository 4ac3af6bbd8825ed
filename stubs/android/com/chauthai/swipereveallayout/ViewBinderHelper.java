// Stand-in for the unserved swipe-reveal library (com.chauthai:swipe-reveal-layout): only what the app uses.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

/** Keeps which row layout shows which key, so recycled rows are told apart. */
public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    /** With true, at most one row may be open at a time. */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        // Only stored in this stub; the library closes the other rows when one opens.
        this.openOnlyOne = openOnlyOne;
    }

    /** Ties the layout to key; a layout that showed another key is released from it. */
    public void bind(SwipeRevealLayout swipeLayout, String id) {
        layouts.values().remove(swipeLayout);
        layouts.put(id, swipeLayout);
    }
}
