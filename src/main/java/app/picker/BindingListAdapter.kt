/*
 * Base RecyclerView adapter: rows are inflated through the supplied binding factory and filled by
 * a subclass in bindItem. Each bound row then gets a click listener that passes its item to
 * onItemClick, and is restyled by the decorator's owner.
 */
package app.picker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsCallback
import app.styling.ItemStyler

abstract class BindingListAdapter<VB : ViewDataBinding, MODEL>(
    val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    val decorator: SettingsCallback? = SettingsCallback(ItemStyler()),
) : RecyclerView.Adapter<BindingListAdapter.BindingViewHolder<VB>>() {

    var items: MutableList<MODEL> = mutableListOf()
    /**
     * Always true, so every bound row gets a click listener.
     */
    val clickable: Boolean = true
    var onItemClick: (MODEL) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    abstract fun bindItem(holder: BindingViewHolder<VB>, position: Int, item: MODEL)

    final override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bindItem(holder, position, items[position])
        val root = holder.itemView
        if (clickable)
            root.setOnClickListener(ItemClickListener(this, position))
        // A null decorator or a null owner skips restyling; an owner that is not an ItemStyler
        // throws at the cast.
        if (decorator != null) {
            (decorator.owner as ItemStyler?)?.applyDynamicColors(root)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // The flag is false because RecyclerView attaches the row view itself.
        val binding = inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(items: List<MODEL>?) {
        this.items.clear()
        items?.let {
            this.items.addAll(it)
            notifyItemRangeChanged(this.items.size, it.size)
        }
        notifyDataSetChanged()
    }

    fun assignItems(items: List<MODEL>?) {
        // A null list keeps the current items; otherwise the list is copied, and no change is
        // notified.
        items?.let { this.items = ArrayList(it) }
    }

    class BindingViewHolder<VB : ViewDataBinding>(binding: VB) : ViewHolderBase<VB>(binding)
}
