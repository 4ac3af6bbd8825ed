/*
 * Horizontal LinearLayoutManager that rescales every attached child after each layout pass and
 * after each horizontal scroll, so sizes track the current positions. Scale depends on how far a
 * child's decorated center sits from the middle of the RecyclerView.
 */
package com.a2a.core.utilities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager protected constructor(context: android.content.Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    // Factors used to scale each child
    private val shrinkAmount = 0f
    private val shrinkDistance = 0f

    // Apply scale on layout complete
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        applyZoomScale()
    }

    // Scale each child along its distance from the horizontal center
    fun applyZoomScale() {
        val midpoint = width / 2f
        // shrinkDistance is a fraction of half the width, so with width 1000 and shrinkDistance
        // 0.5 it becomes 250 px.
        val maxDistance = shrinkDistance * midpoint
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            // Distance is capped at maxDistance, so children farther out all get the same smallest
            // scale.
            val d = min(maxDistance, abs(midpoint - childMidpoint))
            // The guard avoids dividing by zero: with maxDistance 0 every child stays at scale 1;
            // otherwise, with shrinkAmount 0.2 and d = maxDistance, scale is 0.8.
            val childScale = if (maxDistance > 0f) 1f - shrinkAmount * d / maxDistance else 1f
            child.scaleX = childScale
            child.scaleY = childScale
        }
    }

    // Scale the child on scroll change
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Scaling runs after the base class has moved the children, so it sees their new
        // positions.
        return if (orientation == VERTICAL) {
            0
        } else super.scrollHorizontallyBy(dx, recycler, state).also { applyZoomScale() }
    }
}
