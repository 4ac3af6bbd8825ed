/*
 * On click, passes the adapter's item at the position captured at bind time to onItemClick.
 */
package app.picker

import android.view.View

class ItemClickListener<T>(
    val adapter: BindingListAdapter<*, T>,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(adapter.items[position])
    }
}
