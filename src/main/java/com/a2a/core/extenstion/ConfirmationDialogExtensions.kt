package com.a2a.core.extenstion

import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.core.callBacks.ConfirmationListener

/**
 * Asks the user to confirm with BaseFragment's dialog (title, message, confirm, cancel); confirming
 * runs listener.onExecute, cancelling does nothing.
 */
fun BaseFragment<*>.showConfirmationDialog(title: String, message: String, listener: ConfirmationListener) =
    showDialog(title = title, message = message, listener = { listener.onExecute("") })

/** The same, with the transfer confirmation's title and message. */
fun BaseFragment<*>.showConfirmationDialog(listener: ConfirmationListener) =
    showConfirmationDialog(getString(R.string.transfer_title), getString(R.string.transfer_confirm), listener)
