/*
 * Picks which lookup text the terms/about screen shows, from the session's lookup answer in
 * SessionStore and the screen's navigation arguments in the SavedStateHandle.
 */
package app.handle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.session.SessionStore
import com.a2a.bsombanking.utilities.enums.DataType
import com.a2a.datasource.lookup.model.Lookup

/**
 * The text of the terms-and-conditions / about screen: the lookup entry that the screen's
 * "dataType" argument names (terms and conditions unless it is ABOUT); an empty entry when the
 * lookup has none.
 */
class HandleViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * This is computed on every read, so it follows the latest lookup answer saved in
     * SessionStore. A missing "dataType" argument counts as not ABOUT and gives the terms text.
     */
    val lookup: Lookup
        get() {
            val lookupResponse = SessionStore.getLookupResponse()
            val content = if (savedStateHandle.get<DataType>("dataType") == DataType.ABOUT) {
                lookupResponse.about
            } else {
                lookupResponse.termsCondition
            }
            return content ?: Lookup()
        }
}
