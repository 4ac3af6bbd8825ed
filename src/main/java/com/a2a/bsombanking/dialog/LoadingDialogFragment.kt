/*
 * Shows the loading layout as a dialog that the user cannot dismiss while a request is in
 * progress.
 */
package com.a2a.bsombanking.dialog

import androidx.databinding.ViewDataBinding
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseDialogFragment

/**
 * The progress destination of BaseFragment.showProgress; it cannot be cancelled by the user and is
 * popped by showProgress(false).
 */
class LoadingDialogFragment : BaseDialogFragment<ViewDataBinding>() {
    override val layoutId: Int = R.layout.dialog_loading_fragment

    override fun onResume() {
        super.onResume()
        // This is set on every resume, after the base class runs, so a back press or an outside
        // tap never closes it while it is shown.
        isCancelable = false
    }
}
