/*
 * Filters a fixed list of lookups each time the search text changes and pushes the result into the
 * adapter; only afterTextChanged does any work.
 */
package com.a2a.bsombanking.utilities.view.bottomsheet

import android.text.Editable
import android.text.TextWatcher
import com.a2a.datasource.lookup.model.Lookup
import java.util.Locale

class SearchTextWatcher(
    private val lookups: List<Lookup>,
    private val adapter: BottomSheetAdapter
    ): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Matching is a case-insensitive substring test on each Lookup's toString, using the root
     * locale. For example, the query "TrA" keeps an item whose string contains "tra".
     */
    override fun afterTextChanged(editable: Editable?) {
        val lowerCaseQuery = editable.toString()
        val filteredLookups = if (editable.toString().isNotEmpty()) {
            lookups.filter { lookup->
                lookup.toString().lowercase(Locale.ROOT)
                    .contains(lowerCaseQuery.lowercase(Locale.ROOT))
            }
        }else{
            // An empty query shows the full original list again.
            lookups
        }
        adapter.replaceItems(filteredLookups)

    }
}
