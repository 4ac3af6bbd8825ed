/*
 * Builds a pick-from-list field on an AutoCompleteTextView that never takes typed input. setItems
 * stores the items and their labels as two parallel lists and attaches the adapter and the click
 * listener. select is the one place that updates absolutObject, the shown label and the position
 * callback together. populate, populateWithDefaults and the static helper all end in setItems, and
 * every getter reads absolutObject.
 */
package com.a2a.bsombanking.utilities.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import app.picker.SpinnerItemClickListener

/**
 * A drop-down form field: a read-only auto-complete text that lists the items when touched, and a
 * helper line under it. The object picked is kept in absolutObject.
 */
class BaseSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The text that shows the label of the item picked. */
    val autoComplete: AppCompatAutoCompleteTextView = AppCompatAutoCompleteTextView(context)

    private val helperView: AppCompatTextView = AppCompatTextView(context)

    /** The item picked, or null while nothing is picked. */
    var absolutObject: Any? = null

    /** Told the position of every pick. */
    var onSelectedItemPositionChanged: ((Int) -> Unit)? = null

    /**
     * Always the same length and order as labels, since select reads both by one position.
     */
    private var items: List<Any?> = emptyList()

    private var labels: List<String> = emptyList()

    /** The same view as autoComplete, for callers that treat every field as an EditText. */
    val editText: EditText
        get() = autoComplete

    /** The item picked, or null. */
    val selectedItem: Any?
        get() = absolutObject

    /** The item picked, or null. */
    val item: Any?
        get() = absolutObject

    /** The line under the field; null or empty hides it. */
    var helperText: CharSequence?
        get() = helperView.text
        set(value) {
            helperView.text = value
            helperView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    init {
        orientation = VERTICAL
        // With no input type and no focus the soft keyboard stays away, so the field can only be
        // filled by picking.
        autoComplete.inputType = InputType.TYPE_NULL
        autoComplete.isFocusable = false
        autoComplete.threshold = 1
        // A tap opens the full list without waiting for typed text.
        autoComplete.setOnClickListener { autoComplete.showDropDown() }
        addView(autoComplete, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        helperView.visibility = View.GONE
        addView(helperView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The layout names what is picked here with android:hint, shown until an item is picked.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).run {
            autoComplete.hint = getText(0)
            recycle()
        }
    }

    /**
     * Offers items, each shown by itemLabel. With hasKeepSelectFirstItem the first item is picked
     * at once (and onItemSelected told); otherwise the field is cleared until the user picks.
     */
    fun <T> setItems(
        items: List<T>,
        hasKeepSelectFirstItem: Boolean = false,
        onItemSelected: (T) -> Any? = {},
        itemLabel: (T?) -> String = { it?.toString().orEmpty() }
    ) {
        this.items = items
        this.labels = items.map(itemLabel)
        // The adapter shows the labels, so the list shows exactly the text that select writes into
        // the field.
        autoComplete.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, labels))
        // Replaced on every call, so only the latest onItemSelected hears of the user's picks.
        autoComplete.onItemClickListener = SpinnerItemClickListener(this, items) { onItemSelected(it) }
        if (hasKeepSelectFirstItem && items.isNotEmpty()) {
            // select runs first, so the position callback fires and absolutObject is already set
            // when onItemSelected runs.
            select(0)
            onItemSelected(items[0])
        } else {
            // Also reached when the flag is set but the list is empty: the field is cleared and no
            // one is told.
            absolutObject = null
            // Passing false keeps the empty text from filtering or opening the list.
            autoComplete.setText("", false)
        }
    }

    /** Fills the list; the first item is picked when hasKeepSelectFirstItem is set. */
    fun <T> populate(
        valuesList: List<T>,
        hasKeepSelectFirstItem: Boolean = false,
        callback: (T) -> Any? = {}
    ) {
        setItems(valuesList, hasKeepSelectFirstItem, callback)
    }

    /** Fills the list and picks its first item. */
    fun <T> populateWithDefaults(accounts: List<T>, onItemSelected: (T) -> Any? = {}) {
        setItems(accounts, true, onItemSelected)
    }

    /** Picks the item at position; a position outside the list is ignored. */
    fun setSelectedItem(position: Int) {
        // For example, with three items positions 0 to 2 pick, while 3 or -1 change nothing. Only
        // onSelectedItemPositionChanged is told, not onItemSelected.
        if (position in items.indices) {
            select(position)
        }
    }

    /** The item picked, or null. */
    fun getValueView(): Any? = absolutObject

    /** Valid once an item is picked. */
    fun isValid(): Boolean = absolutObject != null

    /** Enables or disables picking. */
    fun applyEnabledCondition(enabled: Boolean) {
        isEnabled = enabled
        autoComplete.isEnabled = enabled
    }

    private fun select(position: Int) {
        absolutObject = items[position]
        // Passing false keeps the label from being treated as a filter query, which would narrow
        // the list.
        autoComplete.setText(labels[position], false)
        onSelectedItemPositionChanged?.invoke(position)
    }

    companion object {
        /** Fills spinnerView with items and picks the first one. */
        @JvmStatic
        fun <T> populateWithDefaults(spinnerView: BaseSpinner, items: List<T>, onItemSelected: (T) -> Any? = {}) {
            spinnerView.populateWithDefaults(items, onItemSelected)
        }
    }
}
