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
