/*
 * Loads the transfer-source accounts and the saved beneficiaries at the same time. Each load runs
 * in its own async child that collects a repository flow into a setter writing accountsResult or
 * transferResult. awaitAll suspends until both finish, and inside coroutineScope a failure in one
 * cancels the other and is rethrown.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun TransferToAnotherCustomersViewModel.loadDataConcurrently(): Unit =
    coroutineScope {

        val loadAccounts =
            async {
                logoutRepository.loadAccounts(
                    "ExternalTransfer",
                ).collect(
                    CustomersResultSetter(
                        accountsResult,
                    ),
                )
            }
        val loadBeneficiary =
            async {
                manageBeneficiariesRepository.getBeneficiaries()
                    .collect(
                        AccountsResultSetter(
                            transferResult,
                        ),
                    )
            }
        awaitAll(loadAccounts, loadBeneficiary)
    }
