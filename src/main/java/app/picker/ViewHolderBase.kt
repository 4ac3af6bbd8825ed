/*
 * Binds one value to a list row through data binding and draws it at once.
 */
package app.picker

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder over a data-binding row: the row's root is the item view, and a value set on a
 * binding variable is drawn at once.
 */
open class ViewHolderBase<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    fun setVariable(variableId: Int, value: Any?) {
        binding.setVariable(variableId, value)
        // Flushes the binding now instead of on the next frame, so the row is measured with its
        // data. A binding that does not accept variableId leaves the row as it was.
        binding.executePendingBindings()
    }

    fun bind(variableId: Int, value: Any?) = setVariable(variableId, value)
}
