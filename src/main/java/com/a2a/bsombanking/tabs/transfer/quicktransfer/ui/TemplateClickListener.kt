package com.a2a.bsombanking.tabs.transfer.quicktransfer.ui

import android.view.View
import com.a2a.datasource.tabs.transfer.model.Template

/**
 * Holds the fragment and one template, both fixed at construction.
 */
class TemplateClickListener(
    val fragment: QuickTransferFragment,
    val template: Template
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only resolves the fragment's view model; a click has no further effect
        fragment.viewModel
    }
}
