/*
 * Tracks which item a SnapHelper would snap to and reports each change, either on every scroll
 * step or only when scrolling stops.
 */
package com.a2a.core.utilities

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import snap.SnapPositionChangeListener

/**
 * Reports the position the snap helper settles on: while scrolling, or only once the list is idle, as behavior says.
 * The listener hears each new position once.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: SnapPositionChangeListener? = null,
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION, so the first snap view found is always reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        // If there is no layout manager or no snap view, for example in an empty list, the
        // position stays unchanged and nothing is reported.
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // For example, scrolling from item 0 to item 2 in NOTIFY_ON_SCROLL reports each item that
        // becomes the snap view on the way, such as 1 and then 2. NOTIFY_ON_SCROLL_STATE_IDLE
        // reports only 2.
        if (position != snapPosition) {
            onSnapPositionChangeListener?.onSnapPositionChange(position)
            // Stored even when there is no listener, so a listener set later hears only later
            // changes.
            snapPosition = position
        }
    }
}
