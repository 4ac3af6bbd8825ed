/*
 * Loads accounts with the InternalTransfer service id and streams each result through
 * AccountsCollector into the view model's otherBankTransferResult LiveData.
 */
package com.a2a.bsombanking.tabs.transfer.other_bank.ui

class GetAccountsLambda(
    private val viewModel: TransferToOtherBankViewModel
) {

    suspend operator fun invoke() {
        viewModel.logoutRepository.loadAccounts("InternalTransfer").collect(
            AccountsCollector(viewModel.otherBankTransferResult)
        )
    }
}
