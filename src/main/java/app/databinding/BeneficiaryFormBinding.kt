/*
 * Fills a beneficiary edit form from a Beneficiary: four BaseEditText fields, a remember CheckBox
 * and a bank BaseSpinner. Views come from a 10-slot mapBindings array, with slots 8 and 9 placed
 * by id through sViewsWithIds. setItem raises bit 0x1 of mDirtyFlags, and invalidateAll resets the
 * mask to 0x2. executeBindings takes and clears the mask under the lock. Either bit pushes the
 * beneficiary's values, and only 0x2 installs the input limits and the layout listener.
 */
package app.databinding

import app.binding.adapters.ViewVisibilityUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.utilities.view.BaseEditText
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import app.binding.ids.attachLayoutChangeListener
import input.TextInputAdapter

/**
 * Slots 2 to 9 of the mapped array are cast to the typed views the base class holds, so the layout
 * must put those view kinds at those slots or the casts throw ClassCastException.
 */
class BeneficiaryFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    params: Array<Any?>
) : AbstractBeneficiaryFormBinding(
    bindingComponent,
    root,
    params[4] as BaseEditText,
    params[2] as BaseEditText,
    params[3] as BaseEditText,
    params[6] as BaseEditText,
    params[9] as AppCompatButton,
    params[8] as AppCompatButton,
    params[7] as CheckBox,
    params[5] as BaseSpinner
) {
    /**
     * Starts at -1, with all bits set, until init replaces it through invalidateAll; 0x1 means a
     * new item and 0x2 a full rebind, while 0x4 and 0x8 are only set locally during a pass.
     */
    var mDirtyFlags: Long = -1

    val rootLayout: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    init {
        // mapBindings has already located these views, so their tags are cleared before
        // invalidateAll queues the first full pass.
        this.accountEdit.setTag(null)
        this.nameEdit.setTag(null)
        this.amountEdit.setTag(null)
        this.referenceEdit.setTag(null)
        this.rememberCheckBox.setTag(null)
        (params[0] as NestedScrollView).setTag(null)
        this.rootLayout = params[1] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.bankSpinner.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigns 0x2 instead of OR-ing because that bit alone triggers both the field pass and the
     * one-time setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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
        if (3 == variableId) {
            setItem(variable as Beneficiary?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before bit 0x1 is raised under the lock, so the scheduled pass reads the
     * new value; notifyPropertyChanged(3) matches the id setVariable accepts.
     */
    override fun setItem(beneficiary: Beneficiary?) {
        this.beneficiary = beneficiary
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var remember: Boolean? = null
        var reference: String? = null
        var name: String? = null
        var amount: String? = null
        var accountNumber: String? = null
        var beneficiaryRemember = false
        var spinnerEnabled = false
        var referenceEnabled = false
        var referenceNotEmpty = false
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }

        val beneficiary = beneficiary
        if ((dirtyFlags and 0x3L) != 0L) {
            var spinnerLocked: Boolean? = null
            var referenceLocked: Boolean? = null
            // With a null beneficiary the locals stay null and safeUnbox makes them false, so the
            // fields are cleared, the box is unchecked, and both the spinner and the reference
            // field are enabled and shown.
            if (beneficiary != null) {
                remember = beneficiary.isFavorite
                name = beneficiary.name
                amount = beneficiary.nickName
                accountNumber = beneficiary.accountNumber
                spinnerLocked = beneficiary.isOtherBank
                referenceLocked = beneficiary.isOtherBank
                reference = beneficiary.relation
            }
            beneficiaryRemember = ViewDataBinding.safeUnbox(remember)
            val isSpinnerLocked = ViewDataBinding.safeUnbox(spinnerLocked)
            val isReferenceLocked = ViewDataBinding.safeUnbox(referenceLocked)
            // A null reference counts as non-empty here; only an empty string leads to the 0x4
            // branch.
            val referenceEmpty = if (reference != null) reference.isEmpty() else false
            spinnerEnabled = !isSpinnerLocked
            referenceEnabled = !isReferenceLocked
            referenceNotEmpty = !referenceEmpty
            // Bit 0x8 (non-empty) or 0x4 (empty) records the decision, so the dash check below
            // runs only for non-empty references.
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = if (referenceNotEmpty) {
                    dirtyFlags or 0x8L
                } else {
                    dirtyFlags or 0x4L
                }
            }
        }
        // a reference of "-" stands for no reference
        val referenceNotDash = if ((dirtyFlags and 0x8L) != 0L) reference != "-" else false
        val fieldFlags = dirtyFlags and 0x3L
        // Worked cases: "ABC" sets 0x8, is not "-" and is shown; "" sets 0x4 and is hidden; "-"
        // sets 0x8 but fails the dash check and is hidden.
        val showReference = if (fieldFlags != 0L) (if (referenceNotEmpty) referenceNotDash else false) else false

        if (fieldFlags != 0L) {
            TextInputAdapter.setText(this.accountEdit, accountNumber)
            TextInputAdapter.setText(this.nameEdit, name)
            TextInputAdapter.setText(this.amountEdit, amount)
            this.referenceEdit.applyEnabledState(referenceEnabled)
            TextInputAdapter.setText(this.referenceEdit, reference)
            ViewVisibilityUtils.setVisible(this.referenceEdit, showReference)
            // Each field pass overwrites whatever the user toggled with the beneficiary's
            // isFavorite.
            if (this.rememberCheckBox.isChecked != beneficiaryRemember) {
                this.rememberCheckBox.isChecked = beneficiaryRemember
            }
            this.bankSpinner.applyEnabledCondition(spinnerEnabled)
        }
        // Only a full rebind reaches this block, so calling setItem alone never reinstalls the
        // validation rules or the layout listener.
        if ((dirtyFlags and 0x2L) != 0L) {
            TextInputAdapter.setFormValidation(0.0, 16, 16, this.accountEdit)
            TextInputAdapter.setFormValidation(0.0, 20, 2, this.nameEdit)
            TextInputAdapter.setFormValidation(0.0, 50, 2, this.amountEdit)
            TextInputAdapter.setFormValidation(0.0, 30, 2, this.referenceEdit)
            this.rootLayout.attachLayoutChangeListener(R.id.main)
        }
    }

    companion object {
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.main, 8)
            sViewsWithIds.put(R.id.rememberLayout, 9)
        }

        /** Inflates fragment_edit_beneficiary_within_bank and returns its binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): BeneficiaryFormBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_edit_beneficiary_within_bank, parent, attachToParent)
    }
}
