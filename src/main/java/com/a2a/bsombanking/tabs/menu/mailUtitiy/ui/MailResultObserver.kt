/*
 * Works as a function object chosen by kind. Kind 0 passes the current adapter's items to
 * readMails with false. Other kinds handle a mail-list ApiResult. On Success, either the OTP flow
 * takes over with a MailListLoadCallback, or one MailListResponse fills the inbox adapter, the
 * outbox adapter and listOfTrash. Failure goes to mapError with a refresh listener, and Loading
 * toggles the progress indicator.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import com.a2a.datasource.network.ApiResult
import mail.MailListResponse

class MailResultObserver(private val fragment: MailUtilityFragment, private val kind: Int) :
    (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> run {
                fragment.viewModel.readMails(fragment.currentAdapter.items, false)
                Unit
            }
            else -> run {
                val result = p as ApiResult<*>
                when (result) {
                    is ApiResult.Success -> {
                        if (result.isOtpNeeded) {
                            fragment.handleOtp(MailListLoadCallback(fragment))
                        } else {
                            fragment.successMessage = result.successMessage
                            fragment.inboxAdapter.replaceItems((result.value as MailListResponse).inboxList)
                            fragment.outboxAdapter.replaceItems((result.value as MailListResponse).outboxList)
                            fragment.listOfTrash = (result.value as MailListResponse).trashList
                            // The empty state is judged from the inbox items whichever tab is
                            // showing.
                            fragment.updateEmptyState(fragment.inboxAdapter.items)
                        }
                    }
                    is ApiResult.Failure<*> ->
                        fragment.mapError(result, MailRepositoryRefreshClickListener(result))
                    is ApiResult.Loading -> fragment.showProgress(result.isLoading)
                }
                Unit
            }
        }
    }
}
