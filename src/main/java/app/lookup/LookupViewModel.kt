/*
 * Holds the locator screen's state: two lists of lookups, written into lookups and
 * secondaryLookups and read through several LiveData names, plus the tab, map and permission
 * flags.
 */
package app.lookup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.a2a.bsombanking.base.BaseViewModel
import com.a2a.datasource.lookup.model.Lookup

/**
 * The locator's lookups: branches (lookups) and ATMs (secondaryLookups), filled once by the
 * factory from the session's lookup answer, whose locations come nearest first.
 */
class LookupViewModel : BaseViewModel() {
    val lookups = MutableLiveData<List<Lookup>>()
    val secondaryLookups = MutableLiveData<List<Lookup>>()

    /**
     * These are the same objects as the mutable fields, not copies. A value posted to lookups
     * therefore reaches branchLocations and networkStatus alike.
     */
    val branchLocations: LiveData<List<Lookup>> = lookups
    val atmLocations: LiveData<List<Lookup>> = secondaryLookups

    /** Branch results: the nearest and all-branches lists are built from them. */
    val networkStatus: LiveData<List<Lookup>> = branchLocations

    /** ATM results: the lists shown first and the markers drawn when the map is ready. */
    val lookupResult: LiveData<List<Lookup>> = atmLocations

    /** true while the first tab (ATMs) is selected, false for the second (branches). */
    val isFirstTabSelected = MutableLiveData<Boolean>()

    /**
     * Starts false, so the list is shown first; isListShown always returns the opposite.
     */
    var isMapShown = false

    /** Set once the location permission is granted. */
    var locationFlag = false

    val isListShown: Boolean
        get() = !isMapShown
}
