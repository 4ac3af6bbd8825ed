/*
 * Calls back into LocatorFragment for one of two events chosen by kind: kind 0 opens directions
 * for a Lookup, any other kind syncs the tab flags.
 */
package com.a2a.bsombanking.locator.ui

import com.a2a.datasource.lookup.model.Lookup
import com.google.android.material.tabs.TabLayout

class LocatorCallback(
    val owner: LocatorFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                owner.openDirections(p1 as Lookup)
            }
            else -> {
                val tab = p1 as TabLayout.Tab
                owner.binding.setIsSecondTabSelected(tab.position == 1)
                owner.viewModel.isFirstTabSelected.value = (tab.position == 0)
            }
        }
    }
}
