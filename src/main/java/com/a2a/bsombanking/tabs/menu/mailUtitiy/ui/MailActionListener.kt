/*
 * Works as a function object whose behaviour is chosen by kind. Kind 0 sets the new-mail form's
 * validity from the text input and the option spinner. Any other kind passes a bill to a bills
 * adapter's onPayClick. In each branch the owner and payload are cast to the types that branch
 * expects, so a mismatched pairing throws ClassCastException when invoked. The argument p is
 * ignored, and the result is always Unit.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui

import app.databinding.AbstractInputBinding
import com.a2a.bsombanking.tabs.menu.mailUtitiy.viewmodel.CreateNewMailViewModel
import com.a2a.bsombanking.tabs.menu.sep.adapter.BillsAdapter
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.datasource.billPayment.model.Bill

class MailActionListener(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any
) : (Any?) -> Any {
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> run {
                val fragment = owner as CreateNewMailFragment
                // The payload must be the binding that holds both fields, and only the view model
                // is taken from the fragment.
                val cs = payload as AbstractInputBinding
                val viewModel: CreateNewMailViewModel = fragment.viewModel
                val quest: String = cs.inputEdit.editText.getTrimmedText()
                val name: String =
                    cs.optionSpinner.autoComplete.getTrimmedText()
                // true only when both fields have text
                viewModel._formValid.value = (quest.length != 0 && name.length != 0)
                Unit
            }
            else -> run {
                val adapter = owner as BillsAdapter
                val bill = payload as Bill
                val owner = adapter
                owner.onPayClick.invoke(bill)
                Unit
            }
        }
    }
}
