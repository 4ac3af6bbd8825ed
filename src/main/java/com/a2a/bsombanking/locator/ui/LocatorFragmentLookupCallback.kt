/*
 * Invokable callback that casts its argument to Lookup and passes it to the fragment's
 * onLocationSelected, whatever the branch value.
 */
package com.a2a.bsombanking.locator.ui

import com.a2a.datasource.lookup.model.Lookup

class LocatorFragmentLookupCallback(
    private val fragment: LocatorFragment,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(branch){
            0 -> {fragment.onLocationSelected(p1 as Lookup)}
            else -> {fragment.onLocationSelected(p1 as Lookup)}
        }
    }
}
