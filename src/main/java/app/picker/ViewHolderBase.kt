package app.picker

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row holder that keeps the row's binding; the row view is the binding's root. */
open class ViewHolderBase<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
