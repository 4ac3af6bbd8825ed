/*
 * Empty interface that Hilt_TransferBetweenMyAccountsFragment casts its generated component to.
 */
package com.a2a.bsombanking.tabs.transfer.my_accounts.ui;

public interface TransferBetweenMyAccountsFragmentComponent {
}
