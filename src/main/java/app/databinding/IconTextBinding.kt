/*
 * Shows an AccountTypeFilters item on a row made of an icon and a label. setVariable with id 32
 * stores the item and raises bit 0x1, and invalidateAll resets the mask to 0x2. executeBindings
 * clears the mask under the lock and, on either bit, sets the item's icon and label resources.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import filters.AccountTypeFilters

class IconTextBinding(
    bindingComponent: Any?,
    root: View,
    iconImage: AppCompatImageView,
    titleText: AppCompatTextView
) : IconTextBaseBinding(bindingComponent, root, iconImage, titleText) {
    /**
     * Starts at 0, and the constructor doesn't call invalidateAll, so no pass is pending until
     * setVariable or invalidateAll runs.
     */
    var mDirtyFlags: Long = 0

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (32 == variableId) {
            this.itemModel = variable as AccountTypeFilters?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(32)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }

        val itemModel = this.itemModel
        val modelFlags = dirtyFlags and 0x3L
        var iconResInt = 0
        var labelResInt = 0
        // A null item leaves both ids at 0, and a zero id is skipped below, so the previous icon
        // and label stay in place instead of being cleared.
        if (modelFlags != 0L && itemModel != null) {
            iconResInt = itemModel.iconRes
            labelResInt = itemModel.labelRes
        }

        if (modelFlags != 0L) {
            val image = this.iconImage
            if (iconResInt != 0) {
                image.setImageResource(iconResInt)
            }
            if (labelResInt != 0) {
                this.labelText.setText(labelResInt)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /** Inflates row_service and returns its binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): IconTextBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_service, parent, attachToParent)
    }
}
