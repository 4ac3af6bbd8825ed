/*
 * Handles a pick from a BaseSpinner's list. It reports the index, passes the item at that index to
 * onItemSelected, stores that item as absolutObject, and recolors the list's first child text.
 */
package app.picker

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.a2a.bsombanking.utilities.view.BaseSpinner

class SpinnerItemClickListener<T>(
    val spinner: BaseSpinner,
    val items: List<T>,
    val onItemSelected: (T) -> Unit,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        spinner.onSelectedItemPositionChanged?.invoke(index)

        // With an empty items list no item is reported or stored, and the other color below is
        // used.
        if (items.isNotEmpty()) {
            onItemSelected(items[index])
            spinner.absolutObject = items[index]
        }
        if (parent != null) {
            if (items.isNotEmpty()) {
                val v = parent.getChildAt(0) as TextView?
                if (v != null) {
                    v.setTextColor(spinner.context.getColor(2131099695))
                }
            } else {
                val v = parent.getChildAt(0) as TextView?
                if (v != null) {
                    v.setTextColor(spinner.context.getColor(2131099777))
                }
            }

        }


    }
}
