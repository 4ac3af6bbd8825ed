/*
 * A TextWatcher that acts only after the text changes, in one of two ways chosen by mode. Mode 0
 * filters a Lookup list by the typed text, redraws the fragment's markers and centers on the first
 * match. Any other mode stores the text as an account input's amount and passes the adapter's
 * items to its onDataListChanged listener. data and target are untyped and cast for each mode, so
 * they must fit it.
 */
package com.a2a.bsombanking.locator.ui

import app.account.ToAccount as AccountInput

import android.location.Location
import android.text.Editable
import android.text.TextWatcher

import com.a2a.bsombanking.tabs.transfer.my_accounts.adapter.ToAccountAdapter
import com.a2a.datasource.lookup.model.Lookup

import java.util.Locale

class SearchTextWatcher(private val data: Any?, private val mode: Int, private val target: Any?) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // Filters the branches by either description and centers the map on the first match
                val txt = editable.toString()
                var dataSet: List<Lookup> = data as List<Lookup>
                // Empty text keeps the full list.
                if (txt.isNotEmpty()){
                    // Case-insensitive match on either eDesc or aDesc, so "ma" matches "Main".
                    dataSet = dataSet.filter { it.eDesc.lowercase(Locale.ROOT).contains(txt.lowercase(Locale.ROOT)) || it.aDesc.lowercase(Locale.ROOT).contains(txt.lowercase(Locale.ROOT))}
                }
                val fragment = target as LocatorFragment
                fragment.addMarkers(dataSet)
                val loc = Location("targetLocation")
                // With no match, the center stays where it was.
                if(dataSet.isNotEmpty()) {
                    // A blank coordinate becomes 0.0; non-numeric text throws
                    // NumberFormatException.
                    loc.latitude = dataSet.first().latitude.ifEmpty{"0.0"}.toDouble()
                    loc.longitude = dataSet.first().longitude.ifEmpty{"0.0"}.toDouble()
                    fragment.centerOnLocation(loc)
                }
            }
            else -> {
                val input = data as AccountInput
                // The raw text is stored without parsing, so clearing the field sets an empty
                // amount.
                input.amount = editable.toString()
                val adapter = target as ToAccountAdapter
                adapter.onDataListChanged.invoke(adapter.items)
            }
        }
    }
}
