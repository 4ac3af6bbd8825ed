/*
 * Lists TransactionEntity items in a RecyclerView. The base adapter inflates each row through the
 * binding's inflate reference, and bindItem hands every item to that row's binding.
 */
package com.a2a.bsombanking.account.details.adapter

import app.picker.BindingListAdapter

import com.a2a.bsombanking.account.domain.TransactionEntity

import app.databinding.TransactionBinding as RowTransactionBinding

class TransactionsAdapter : BindingListAdapter<RowTransactionBinding, TransactionEntity>(RowTransactionBinding::inflate) {

    override fun bindItem(holder: BindingListAdapter.BindingViewHolder<RowTransactionBinding>, position: Int, item: TransactionEntity) {
        holder.setVariable(27, item)
    }


}
