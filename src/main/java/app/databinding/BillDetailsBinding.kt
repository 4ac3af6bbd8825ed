/*
 * Shows a DomainBill on a bill details screen with an amount input, a fee layout, detail and item
 * sections and nine text views. Views come from a 17-slot mapBindings array, with slots 14 to 16
 * placed by id. setVariable with id 4 stores the bill and raises bit 0x1, and invalidateAll resets
 * the mask to 0x4. executeBindings clears the mask under the lock and, on either bit, writes the
 * amount, shows the sections and passes null HTML text to every text view.
 */
package app.databinding

import app.binding.adapters.TextViewUtils
import app.binding.adapters.ViewVisibilityUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainBill
import com.a2a.bsombanking.utilities.view.BaseEditText
import input.TextInputAdapter

/**
 * Slots 13, 0 and 6 go to BillFormBinding as a BaseEditText and two LinearLayouts; the casts throw
 * if the layout puts other view kinds there.
 */
class BillDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    params: Array<Any?>
) : BillFormBinding(
    bindingComponent,
    root,
    params[13] as BaseEditText,
    params[0] as LinearLayout,
    params[6] as LinearLayout
) {
    /**
     * Starts at -1 until init resets it to 0x4; bit 0x1 marks a new bill and 0x4 a full rebind.
     */
    var mDirtyFlags: Long = -1

    val mboundView1: AppCompatTextView
    val titleText: AppCompatTextView
    val detailLayout: LinearLayout
    val dateText: AppCompatTextView
    val referenceText: AppCompatTextView
    val amountText: AppCompatTextView
    val itemsLayout: LinearLayout
    val labelText: AppCompatTextView
    val valueText: AppCompatTextView
    val noteText: AppCompatTextView
    val footerText: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds)
    )

    /**
     * Each extra view is cast from its own slot, which doesn't follow declaration order (titleText
     * is slot 2, mboundView1 slot 1), and has its tag cleared before the first pass is queued.
     */
    init {
        this.amountInput.setTag(null)
        this.root.setTag(null)
        this.feeLayout.setTag(null)
        this.mboundView1 = params[1] as AppCompatTextView
        this.mboundView1.setTag(null)
        this.detailLayout = params[10] as LinearLayout
        this.detailLayout.setTag(null)
        this.dateText = params[11] as AppCompatTextView
        this.dateText.setTag(null)
        this.referenceText = params[12] as AppCompatTextView
        this.referenceText.setTag(null)
        this.titleText = params[2] as AppCompatTextView
        this.titleText.setTag(null)
        this.amountText = params[3] as AppCompatTextView
        this.amountText.setTag(null)
        this.itemsLayout = params[4] as LinearLayout
        this.itemsLayout.setTag(null)
        this.labelText = params[5] as AppCompatTextView
        this.labelText.setTag(null)
        this.valueText = params[7] as AppCompatTextView
        this.valueText.setTag(null)
        this.noteText = params[8] as AppCompatTextView
        this.noteText.setTag(null)
        this.footerText = params[9] as AppCompatTextView
        this.footerText.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
        // The bill is stored before bit 0x1 is set under the lock, so the scheduled pass reads it;
        // ids other than 4 and 11 return false.
        if (4 == variableId) {
            bill = variable as DomainBill?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            requestRebind()
        } else if (11 == variableId) {
            variable as String?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear happen in one locked step, so a setVariable during the pass sets
        // fresh bits and causes another pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }

        val bill = bill
        // Both the new-bill bit and the full-rebind bit lead to the same full update of the views.
        val billFlags = dirtyFlags and 0x5L
        val amount: String?
        val selectable: Boolean
        if (billFlags != 0L) {
            // The amount field gets the bill's amount, "0.0" without a bill, and the sections
            // become visible.
            amount = bill?.amount ?: 0.0.toString()
            // selectable is true on every pass that writes views, so the fee, detail and item
            // sections are only ever made visible here, never hidden.
            selectable = true
        } else {
            amount = null
            selectable = false
        }
        val detailsVisible = selectable
        val itemsVisible = selectable
        if (billFlags != 0L) {
            TextInputAdapter.setText(this.amountInput, amount)
            TextInputAdapter.setFormValidation(0.0, 0, 0, this.amountInput)
            ViewVisibilityUtils.setVisible(this.feeLayout, selectable)
            // Each pass hands null to setHtmlText for all nine text views, so their content
            // depends only on how TextViewUtils handles null.
            TextViewUtils.setHtmlText(this.mboundView1, null)
            ViewVisibilityUtils.setVisible(this.detailLayout, detailsVisible)
            TextViewUtils.setHtmlText(this.dateText, null)
            TextViewUtils.setHtmlText(this.referenceText, null)
            TextViewUtils.setHtmlText(this.titleText, null)
            TextViewUtils.setHtmlText(this.amountText, null)
            ViewVisibilityUtils.setVisible(this.itemsLayout, itemsVisible)
            TextViewUtils.setHtmlText(this.labelText, null)
            TextViewUtils.setHtmlText(this.valueText, null)
            TextViewUtils.setHtmlText(this.noteText, null)
            TextViewUtils.setHtmlText(this.footerText, null)
        }
    }

    companion object {
        /**
         * Shared by all instances and filled once in the companion init: it gives the slots for
         * the three views placed by id.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.amountInput, 14)
            sViewsWithIds.put(R.id.paymentLayout, 15)
            sViewsWithIds.put(R.id.totalLayout, 16)
        }
    }
}
