/*
 * Predicate object that returns true only for values implementing Checkable, so null gives false.
 */
package com.a2a.core.ui.checkedGroup

import android.widget.Checkable

object CheckableFilter : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is Checkable
    }
}
