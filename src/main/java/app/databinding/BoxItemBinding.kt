package app.databinding

import app.binding.adapters.TextViewUtils
import app.binding.adapters.ViewVisibilityUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.datasource.tabs.menu.mailUtility.model.Box
import com.chauthai.swipereveallayout.SwipeRevealLayout
import app.dispatch2.formatDate

/**
 * Binds one Box row. In mDirtyFlags, bit 0x1 is a new or wholly changed box, 0x4 its selection,
 * 0x8 its hold-press state and 0x10 a full invalidation.
 */
class BoxItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    params: Array<Any?>
) : RevealItemBinding(
    bindingComponent,
    root,
    params[5] as RadioButton,
    params[9] as ConstraintLayout,
    params[8] as ImageView,
    params[0] as SwipeRevealLayout,
    params[3] as AppCompatTextView,
    params[2] as AppCompatTextView,
    params[1] as AppCompatTextView
) {
    /**
     * Starts with every bit set. The invalidateAll call in init then replaces it with 0x10 alone.
     */
    var mDirtyFlags: Long = -1

    val mboundView3: AppCompatImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    init {
        this.selectRadio.setTag(null)
        this.mboundView3 = params[4] as AppCompatImageView
        mboundView3.setTag(null)
        this.revealLayout.setTag(null)
        this.titleText.setTag(null)
        this.dateText.setTag(null)
        this.amountText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 19 is accepted, so setVariable returns true, but the value only goes through the
        // Boolean? cast.
        if (19 == variableId) {
            variable as Boolean?
        } else if (5 == variableId) {
            val box = variable as Box?
            // observe the new box and drop the listener of the previous one
            if (box == null) {
                val listener: ViewDataBinding.WeakListener? = mLocalFieldObservers[0]
                listener?.unregister()
            } else {
                val listener: ViewDataBinding.WeakListener? = mLocalFieldObservers[0]
                val creator: ViewDataBinding.CreateWeakListener = ViewDataBinding.CREATE_PROPERTY_LISTENER
                if (listener != null) {
                    // Identity, not equals: setting the same Box instance again leaves slot 0 as
                    // it is.
                    if (listener.getTarget() !== box) {
                        listener.unregister()
                        registerTo(0, box, creator)
                    }
                } else {
                    registerTo(0, box, creator)
                }
            }
            this.mailBox = box
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Slot 0 is the one the box was registered in by setVariable; any other slot reports no
     * change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeMailBox(`object` as Box?, fieldId)
        }
        return false
    }

    // 31 marks the selection, 16 the hold-press state of the box
    private fun onChangeMailBox(box: Box?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            31 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            16 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var selected = false
        var dateText: String? = null
        var amountText: String? = null
        var titleText: String? = null
        var unread = false
        var holdPress = false
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and asks for another rebind.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }

        val box = mailBox

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, so any pending bit reads the box.
        if ((dirtyFlags and 0x1dL) != 0L) {

            if ((dirtyFlags and 0x11L) != 0L) {
                var readFlag = false
                if (box != null) {
                    // read box.date
                    dateText = box.date
                    // read box.subject
                    amountText = box.subject
                    // read box.text
                    titleText = box.text
                    // read box.readFlag
                    readFlag = box.readFlag
                }
                // A null box leaves readFlag false, so the unread icon shows.
                unread = !readFlag
            }
            // 0x19 is a new box, a hold-press change or a full invalidation.
            if ((dirtyFlags and 0x19L) != 0L && box != null) {
                // read box.holdPress
                holdPress = box.holdPress
            }
            // 0x15 is a new box, a selection change or a full invalidation.
            if ((dirtyFlags and 0x15L) != 0L && box != null) {
                // read box.selected
                selected = box.selected
            }
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            // Writes only when the value differs, so an unchanged selection leaves the RadioButton
            // untouched.
            if (this.selectRadio.isChecked != selected) {
                this.selectRadio.isChecked = selected
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            ViewVisibilityUtils.setVisible(this.selectRadio, holdPress)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            ViewVisibilityUtils.setVisible(this.mboundView3, unread)
            // With a null date, toString on null yields the text "null".
            this.titleText.text = (if (dateText != null) dateText.formatDate() else null).toString()
            TextViewUtils.setHtmlText(this.dateText, titleText)
            TextViewUtils.setHtmlText(this.amountText, amountText)
        }
    }

    companion object {
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.mailContent, 6)
            sViewsWithIds.put(R.id.mailReveal, 7)
            sViewsWithIds.put(R.id.mailRead, 8)
            sViewsWithIds.put(R.id.mailBack, 9)
        }

        /** Inflates row_mail_utility and returns its binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): BoxItemBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.row_mail_utility, parent, attachToParent)
    }
}
