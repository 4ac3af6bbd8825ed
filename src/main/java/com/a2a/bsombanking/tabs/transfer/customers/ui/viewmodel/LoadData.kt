package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.repository.BeneficiariesRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Runs both loads concurrently and returns only when both flows complete. If one fails, the other
 * is cancelled and the error is rethrown.
 */
suspend fun TransferToAnotherCustomersViewModel.loadData(): Unit =
    coroutineScope {

        val loadAccounts =
            async {
                logoutRepository.loadAccounts(
                    "ExternalTransfer",
                ).collect(
                    CustomersResultSetter(
                        transferResult,
                    ),
                )
            }
        val loadBeneficiary =
            async {
                manageBeneficiariesRepository.getBeneficiaries()
                    .collect(
                        AccountsResultSetter(
                            accountsResult,
                        ),
                    )
            }
        awaitAll(loadAccounts, loadBeneficiary)
    }
