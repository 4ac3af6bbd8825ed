/*
 * Empty interface that Hilt_TransferToAnotherCustomersFragment casts its generated component to.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui;

public interface TransferToAnotherCustomersFragmentComponent {
}
