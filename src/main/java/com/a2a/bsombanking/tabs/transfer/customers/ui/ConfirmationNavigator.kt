/*
 * Serves the transfer form in two roles, chosen by switchIndex. With index 0 it acts as a click
 * listener. It turns every entry in the fragment's adapter into one group of eight labelled rows:
 * source account, account number, beneficiary name, relationship, amount, two purpose fields and
 * notes. It then navigates to the confirmation screen with that model and a ConfirmationHandler
 * bound to the same fragment. With any other index, the argument is treated as an ApiResult and
 * passed to ConfirmationHandler.handleResult, whose return value is passed back to the caller.
 */
package com.a2a.bsombanking.tabs.transfer.customers.ui

import android.view.View
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.confirmation.model.ConfirmationModel
import com.a2a.bsombanking.confirmation.model.Item
import com.a2a.bsombanking.confirmation.model.Items
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.network.ApiResult
import app.navigation.args.ToConfirmation
import app.databinding.FormBindingBase
import listeners.OnInvokeListener

/**
 * switchIndex fixes the meaning of the invoke argument: a View for 0, an ApiResult otherwise.
 */
internal class ConfirmationNavigator(
    private val fragment: TransferToAnotherCustomersFragment,
    private val switchIndex: Int
) : OnInvokeListener<Any?> {
    override fun invoke(v: Any?): Any? {
        return when (switchIndex) {
            // For index 0 the argument must be a View; any other type throws on this cast.
            0 -> {
                (v as View).let {
                    //region Preparing confirmation object
                    val confirmationItems = mutableListOf<Items>()
                    // One group is built per adapter entry. An empty adapter yields an empty
                    // model, and navigation to confirmation still happens.
                    fragment.adapter.items.forEach {

                        // The spinner's selected item must be a DomainAccount; a null or other
                        // item throws on the cast. A null accountId is shown as an empty string.
                        // The value is read again for each entry, so every group shows the same
                        // source account.
                        val fromAccount =
                            Item(
                                fragment.getString(R.string.from_account),
                                ((fragment.binding as FormBindingBase).spinner.selectedItem as DomainAccount).accountId ?: ""
                            )

                        // Nullable beneficiary fields fall back to an empty string rather than
                        // leaving the row out.
                        val accountNumber =
                            Item(
                                fragment.getString(R.string.accountNumber),
                                it.accountNumber ?: ""
                            )

                        val beneficiaryName =
                            Item(
                                fragment.getString(R.string.beneficiary_name),
                                it.beneficiaryName ?: ""
                            )

                        val relationship =
                            Item(
                                fragment.getString(R.string.relationship),
                                it.beneficiaryRelation ?: ""
                            )

                        // The amount is joined to the currency label with a space; an amount of 25
                        // shows as 25 followed by the R.string.OMR text.
                        val amount =
                            Item(
                                fragment.getString(R.string.amount),
                                "${it.amount} ${fragment.getString(R.string.OMR)}"
                            )

                        // The form fields are mapped as follows: firstEditText fills purpose1,
                        // thirdEditText fills purpose2 and secondEditText fills notes. Because
                        // they are read from the form rather than from the entry, every group
                        // repeats the same three values.
                        val fpadd1 =
                            Item(
                                fragment.getString(R.string.purpose1),
                                "${(fragment.binding as FormBindingBase).firstEditText.editText.getTrimmedText()}"
                            )

                        val fpadd2 =
                            Item(
                                fragment.getString(R.string.purpose2),
                                "${(fragment.binding as FormBindingBase).thirdEditText.editText.getTrimmedText()}"
                            )

                        val notes = Item(
                            fragment.getString(R.string.notes),
                            (fragment.binding as FormBindingBase).secondEditText.editText
                                .getTrimmedText()
                        )

                        // The order in this list is the order the rows are stored in each group.
                        confirmationItems.add(
                            Items(
                                listOf(
                                    fromAccount,
                                    accountNumber,
                                    beneficiaryName,
                                    relationship,
                                    amount,
                                    fpadd1,
                                    fpadd2,
                                    notes
                                )
                            )
                        )
                    }
                    val confirmationObj = ConfirmationModel(
                        confirmationItems
                    )
                    //endregion
                    fragment.navigate(
                        ToConfirmation(
                            confirmationObj,
                            ConfirmationHandler(fragment)
                        )
                    )
                }
                Unit
            }
            else -> ConfirmationHandler.handleResult(fragment, v as ApiResult<*>)
        }
    }
}
