package app.picker

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Installs a non-reversed linear layout manager. Item clicks go to onClickItem, replacing any
 * earlier handler on the adapter.
 */
@SuppressLint("WrongConstant")
fun <VB : ViewDataBinding, MODEL> setupRecyclerView(
    orientation: Int = RecyclerView.VERTICAL,
    adapter: BindingListAdapter<VB, MODEL>,
    recyclerView: RecyclerView,
    onClickItem: (MODEL) -> Unit = {}
) {
    val context = recyclerView.context
    val layoutManager = LinearLayoutManager(context, orientation, false)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    adapter.onItemClick = { onClickItem(it) }
}

/**
 * setupRecyclerView with its defaults: [spanCount] says which of them apply. With the 2 bit set the
 * list keeps the default vertical orientation, otherwise it runs horizontally; a null [onItemClick]
 * keeps the default no-op click.
 */
fun <VB : ViewDataBinding, MODEL> setupRecyclerViewDefaults(
    spanCount: Int,
    adapter: BindingListAdapter<VB, MODEL>,
    recyclerView: RecyclerView,
    onItemClick: ((MODEL) -> Any?)? = null
) = setupRecyclerView(
    if (spanCount and 2 != 0) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
    adapter,
    recyclerView
) { onItemClick?.invoke(it) }

/** The same for the receiver list, vertical, with clicks going to [onItemClick] when given. */
fun <VB : ViewDataBinding, MODEL> RecyclerView.setupRecyclerViewDefaults(
    adapter: BindingListAdapter<VB, MODEL>,
    onItemClick: ((MODEL) -> Any?)? = null
) = setupRecyclerViewDefaults(2, adapter, this, onItemClick)
