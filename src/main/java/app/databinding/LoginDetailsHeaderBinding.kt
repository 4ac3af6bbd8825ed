/*
 * Drives a collapsible menu header, where the expanded flag hides five header views and session
 * data fills the title and detail text. setExpanded stores the flag and raises bit 0x1, and
 * invalidateAll resets the mask to 0x2. executeBindings clears the mask under the lock. Either bit
 * updates visibility, and only 0x2 rereads SessionStore and rebuilds the texts.
 */
package app.databinding

import app.binding.adapters.TextViewUtils
import app.binding.adapters.ViewVisibilityUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.a2a.bsombanking.R
import com.google.android.material.imageview.ShapeableImageView
import app.session.SessionStore
import app.dispatch2.formatDate

class LoginDetailsHeaderBinding(
    root: View,
    expandImage: AppCompatImageView,
    optionImage: AppCompatImageView,
    titleText: AppCompatTextView,
    subtitleText: AppCompatTextView,
    headerLayout: ConstraintLayout,
    recyclerView: RecyclerView,
    userImage: ShapeableImageView,
    bindingComponent: Any?
) : ExpandableBindingBase(
    root,
    expandImage,
    optionImage,
    titleText,
    subtitleText,
    headerLayout,
    recyclerView,
    userImage,
    bindingComponent
) {
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so nothing binds until
     * setExpanded or invalidateAll runs.
     */
    var mDirtyFlags: Long = 0

    /**
     * The flag is stored before 0x1 is raised under the lock, so the scheduled pass reads it; id
     * 25 matches setVariable.
     */
    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            // The cast to a non-null Boolean throws for null or for any other type under id 25.
            setExpanded(variable as Boolean)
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

        val expanded = this.expanded
        var loginName: String? = null
        // Session data is read only on a full rebind, so a new login date appears only after
        // invalidateAll; a null loginDetails leaves loginName null.
        if ((dirtyFlags and 0x2L) != 0L) {
            val details = SessionStore.getLoginResponse().loginDetails
            loginName = details?.lastLoginDate
        }
        // Worked: expanded = true gives false and hides the five views; false gives true and shows
        // them.
        val expandedJavaLangObjectNot = if ((dirtyFlags and 0x3L) != 0L) !expanded else false

        if ((dirtyFlags and 0x3L) != 0L) {
            ViewVisibilityUtils.setVisible(this.secondaryImage, expandedJavaLangObjectNot)
            ViewVisibilityUtils.setVisible(this.primaryImage, expandedJavaLangObjectNot)
            ViewVisibilityUtils.setVisible(this.avatarImage, expandedJavaLangObjectNot)
            ViewVisibilityUtils.setVisible(this.titleText, expandedJavaLangObjectNot)
            ViewVisibilityUtils.setVisible(this.detailText, expandedJavaLangObjectNot)
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            val titleView = this.titleText
            // Builds a space, the string resource, a space and the formatted date; when loginName
            // is null, StringBuilder appends the text "null".
            titleView.text = StringBuilder(" ")
                .append(titleView.context.getString(2132017521))
                .append(' ')
                .append(if (loginName != null) loginName.formatDate() else null)
                .toString()
            TextViewUtils.setHtmlText(this.detailText, SessionStore.getCustProfile().toString())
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
        /**
         * Shared by all instances and filled by the companion init below: it maps headerLayout to
         * slot 6 and userTitle to slot 7.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        /** Inflates fragment_menu and returns its binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): LoginDetailsHeaderBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_menu, parent, attachToParent)

        init {
            sViewsWithIds.put(R.id.headerLayout, 6)
            sViewsWithIds.put(R.id.userTitle, 7)
        }
    }
}
