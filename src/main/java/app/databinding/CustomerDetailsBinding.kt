/*
 * Fills a profile screen from the customer profile in SessionStore instead of from binding
 * variables. Views come from an 8-slot mapBindings array, and slot 7, the shaped image, is placed
 * by id. invalidateAll sets bit 0x1. executeBindings clears the mask under the lock and on that
 * bit writes a gender-based greeting, the mobile number, e-mail, nationality, formatted birth date
 * and the profile's toString text.
 */
package app.databinding

import app.binding.adapters.TextViewUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.core.extenstion.convertDateFormat
import com.a2a.datasource.common.Gender
import com.google.android.material.imageview.ShapeableImageView
import app.session.SessionStore

class CustomerDetailsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    params: Array<Any?>
) : ShapeImageTextBinding(
    bindingComponent,
    root,
    params[7] as ShapeableImageView,
    params[1] as AppCompatTextView
) {
    /**
     * Starts at -1 until init resets it; only 0x1 is raised from outside, while 0x2 and 0x4 record
     * the gender branch during a pass.
     */
    var mDirtyFlags: Long = -1

    val nameText: AppCompatTextView
    val accountText: AppCompatTextView
    val balanceText: AppCompatTextView
    val typeText: AppCompatTextView
    val dateText: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)
    )

    init {
        (params[0] as ConstraintLayout).setTag(null)
        this.nameText = params[2] as AppCompatTextView
        this.nameText.setTag(null)
        this.accountText = params[3] as AppCompatTextView
        this.accountText.setTag(null)
        this.balanceText = params[4] as AppCompatTextView
        this.balanceText.setTag(null)
        this.typeText = params[5] as AppCompatTextView
        this.typeText.setTag(null)
        this.dateText = params[6] as AppCompatTextView
        this.dateText.setTag(null)
        this.textView.setTag(null)

        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns true for every id without storing anything, because the views read only from
     * SessionStore.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var salutation: String? = null
        var customerBalance: String? = null
        var customerType: String? = null
        var customerDateOfBirth: String? = null
        var dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0
            flags
        }

        val customerFlags = dirtyFlags and 0x1L
        // The profile is read afresh on each pass, and only invalidateAll sets 0x1, so a changed
        // profile appears only after another invalidateAll.
        if (customerFlags != 0L) {
            customerBalance = SessionStore.getCustProfile().eMail
            customerType = SessionStore.getCustProfile().nationalityName
            val gender = SessionStore.getCustProfile().gender
            customerDateOfBirth = SessionStore.getCustProfile().birthDate
            // Gender.MALE picks the first string resource and any other value picks the second;
            // 0x4 or 0x2 records the branch.
            val isMale = gender == Gender.MALE
            if (customerFlags != 0L) {
                dirtyFlags = if (isMale) dirtyFlags or 0x4L else dirtyFlags or 0x2L
            }
            salutation = this.nameText.resources.getString(if (isMale) 2132017880 else 2132017619)
        }

        if ((dirtyFlags and 0x1L) != 0L) {
            TextViewUtils.setHtmlText(this.nameText, salutation)
            TextViewUtils.setHtmlText(this.accountText, SessionStore.getCustProfile().mobileNumber)
            TextViewUtils.setHtmlText(this.balanceText, customerBalance)
            TextViewUtils.setHtmlText(this.typeText, customerType)
            // The birth date is set as plain text through convertDateFormat rather than through
            // setHtmlText like the other fields.
            this.dateText.text = convertDateFormat(customerDateOfBirth!!)
            // textView, the base class's view, shows the whole profile's toString output.
            TextViewUtils.setHtmlText(this.textView, SessionStore.getCustProfile().toString())
        }
    }

    companion object {
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.shapedImage, 7)
        }

        /** Inflates fragment_profile and returns its binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): CustomerDetailsBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.a2a.bsombanking.R.layout.fragment_profile, parent, attachToParent)
    }
}
