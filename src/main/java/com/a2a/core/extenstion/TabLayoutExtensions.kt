/*
 * Wraps a lambda as a TabLayout listener, and can repeat it when a tab is reselected.
 */
package com.a2a.core.extenstion

import com.google.android.material.tabs.TabLayout

/**
 * Calls onTabSelected with each tab the user selects; with onReselect, a tap on the tab already
 * selected calls it again.
 */
fun TabLayout.addOnTabSelectedListener(onReselect: Boolean = false, onTabSelected: (TabLayout.Tab) -> Unit) {
    // Resolves to TabLayout's own method that takes a listener object, not back to this extension,
    // because members win over extensions.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected.invoke(tab)

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {
            if (onReselect) onTabSelected.invoke(tab)
        }
    })
}
