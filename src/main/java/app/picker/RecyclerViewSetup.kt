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
 * The list set-up screens share: a vertical list whose item clicks go to onClickItem.
 */
fun <VB : ViewDataBinding, MODEL> RecyclerView.setupRecyclerViewDefaults(
    adapter: BindingListAdapter<VB, MODEL>,
    onClickItem: (MODEL) -> Any? = {}
) = setupRecyclerView(RecyclerView.VERTICAL, adapter, this) { onClickItem(it) }

/**
 * The same set-up called with the compiled default-argument mask first; a null onClickItem leaves
 * item clicks unhandled.
 */
fun <VB : ViewDataBinding, MODEL> setupRecyclerViewDefaults(
    defaultsMask: Int,
    adapter: BindingListAdapter<VB, MODEL>,
    recyclerView: RecyclerView,
    onClickItem: ((MODEL) -> Any?)?
) = recyclerView.setupRecyclerViewDefaults(adapter) { onClickItem?.invoke(it) }
