/*
 * Hilt_TransactionDetailsFragment casts its component to this memberless interface on first
 * attach.
 */
package com.a2a.bsombanking.has_query_and_nickname.transaction_history.transactiondetails;

public interface TransactionDetailsFragmentComponent {
}
