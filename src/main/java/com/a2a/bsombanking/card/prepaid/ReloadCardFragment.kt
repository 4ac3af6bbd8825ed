/*
 * Lets the user reload a prepaid card or pay a credit card from an account chosen in a spinner.
 * The card arrives in the navigation arguments, and its type picks the toolbar title and which
 * view-model request ConfirmationCallback sends once onExecute delivers a string. Both request
 * paths read the source account from the category spinner and the amount from the first edit
 * field. Both also pass that string into the callback given to the view model. showReloadSuccess
 * shows a success dialog whose button is labelled with the home screen string.
 */
package com.a2a.bsombanking.card.prepaid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.a2a.bsombanking.R
import com.a2a.bsombanking.account.domain.AccountType
import com.a2a.bsombanking.account.domain.DomainAccount
import com.a2a.bsombanking.activity.MainActivity
import com.a2a.bsombanking.authentication.signup.ui.FragmentCallback
import com.a2a.bsombanking.base.BaseFragment
import com.a2a.bsombanking.card.home.viewmodel.CardsViewModel
import app.databinding.EditFormBinding4 as FragmentReloadCardBinding
import com.a2a.core.callBacks.ConfirmationListener
import com.a2a.core.extenstion.getTrimmedText
import com.a2a.core.extenstion.setOnClick
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActionCallback
import app.dispatch2.CallbackDispatcher
import app.picker.ActionInvoker as CardReloadCallback

@AndroidEntryPoint
class ReloadCardFragment : Hilt_ReloadCardFragment<FragmentReloadCardBinding>(FragmentReloadCardBinding::inflate) {

    val viewModel:CardsViewModel by viewModels()
    val navArgs:ReloadCardFragmentArgs by navArgs()
    /**
     * Filled in onViewCreated from the card type; for any type other than prepaid or credit card
     * it stays empty.
     */
    var title = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var rightTitle = ""
        // For a credit card, title becomes the payment string while the toolbar shows the shorter
        // pay string. A prepaid card uses the reload string for both.
        when (navArgs.account.type){
             AccountType.PrePaidCard ->{
                 title = getString(R.string.reload_card)
                 rightTitle = getString(R.string.reload_card)
             }
            AccountType.CreditCard -> {
                title = getString(R.string.payment)
                rightTitle = getString(R.string.pay)
            }
            else -> Unit
        }
        (requireActivity() as MainActivity).run {
            setToolbarTitle(rightTitle)
        }

        binding.actionButton.setOnClick(CallbackDispatcher<Unit>(this, 2)::invoke)
        viewModel.accounts.observe(viewLifecycleOwner,ActionCallback(this, 4))
        val account = navArgs.account
        // The second field is prefilled with the card's account id, and the hint shows the card's
        // nickname.
        binding.secondEdit.editText.setText(account.accountId)

        binding.hintView.text = account.nickname
        viewModel.domainAccount.observe(viewLifecycleOwner) { FragmentCallback<Any?>(binding, 1)(it) }

    }

    class ConfirmationCallback(private val fragment: ReloadCardFragment) : ConfirmationListener{
        override fun onExecute(uri: String) {

            // Repeats the type check from onViewCreated so that confirmation leads to the request
            // matching the title the user saw. Other types do nothing.
            when (fragment.navArgs.account.type){
                AccountType.PrePaidCard -> reloadCard(fragment, uri)
                AccountType.CreditCard -> payCard(fragment, uri)
                else -> Unit
            }

        }

        private fun reloadCard(fragment: ReloadCardFragment, data: String) {
            // Requires the spinner's current value to be a DomainAccount; any other value makes
            // the cast throw ClassCastException.
            val selectedAccount =
                (fragment.binding.categorySpinner.getValueView() as DomainAccount).account
            val prepaidAccount = fragment.navArgs.account.account

            // When either account is null, no request is made and nothing is shown to the user.
            if (selectedAccount != null && prepaidAccount != null) {
                // The amount is sent as the trimmed text of the first field, and the confirmation
                // string travels inside the callback.
                fragment.viewModel.reloadPrePaidCard(selectedAccount, prepaidAccount,
                    fragment.binding.firstEdit.editText.getTrimmedText(),
                    CardReloadCallback(fragment, 1, data)
                )

            }
        }

        private fun payCard(fragment: ReloadCardFragment, data: String) {
            // A payment is only requested when the amount field holds a number.
            if (fragment.binding.firstEdit.editText.getTrimmedText().toDoubleOrNull() == null) return
            val selectedAccount =
                (fragment.binding.categorySpinner.getValueView() as DomainAccount).account
            // Payment uses the card's creditCard object, whereas reload uses its account object.
            val creditCard = fragment.navArgs.account.creditCard

            if (selectedAccount != null && creditCard != null) {
                fragment.viewModel.makeCreditCardPayment(selectedAccount, creditCard,
                    fragment.binding.firstEdit.editText.getTrimmedText(),
                    PrepaidCallback(fragment, 0, data)
                )
            }
        }
    }



    companion object {
        /**
         * Takes the message to show as a parameter, so the same dialog serves any success text.
         */
        fun showReloadSuccess(fragment: ReloadCardFragment, message: String) {
            fragment.showSuccessDialog(
                message,
                fragment.getString(R.string.home_screen), listener = PrepaidClickListener(fragment, 0)
            )
        }
    }
}
