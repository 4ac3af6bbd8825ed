/*
 * Hosts the account statement screen: an account spinner, two radio buttons, a month-year date
 * field and a next button. The view model's accountsResult is observed and each response goes to
 * FragmentActionLambda, while button and radio events go to ActionCallback and RadioCheckListener.
 * statementContent, permissionLauncher, enableDateInputs and populateAccountSpinner are public, so
 * handlers such as StatementDownloadHandler can store PDF content, request storage permission and
 * refill the spinner. Permission results go to TaggedCallback.
 */
package com.a2a.bsombanking.tabs.menu.accountstatement.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.a2a.bsombanking.account.domain.DomainAccount
import app.databinding.RadioCheckBinding as FragmentAccountStatementBinding
import app.adapters.TaggedCallback
import app.dispatch2.ActionCallback
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.tabs.menu.accountstatement.viewmodel.AccountStatementViewModel
import com.a2a.bsombanking.utilities.view.BaseSpinner
import com.a2a.bsombanking.utilities.view.DatePickerMonthlyUtility
import com.a2a.core.extenstion.date.DateFactory
import com.a2a.core.extenstion.setOnClick
import com.a2a.core.extenstion.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

@AndroidEntryPoint
class AccountStatementFragment :
    Hilt_AccountStatementFragment<FragmentAccountStatementBinding>(FragmentAccountStatementBinding::inflate) {

    val viewModel by viewModels<AccountStatementViewModel>()

    var statementContent: String = ""

    /**
     * The launcher is registered while the field initialises, because AndroidX requires
     * registration before the fragment is created.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { TaggedCallback(this, 0).onActivityResult(it) }

    fun enableDateInputs() {
        binding.baseEtDate.setVisible(true)
        binding.btnNext.setVisible(true)
    }
    fun populateAccountSpinner(accounts: List<DomainAccount>) {
        // The selection callback always returns true and keeps no record of which item was picked.
        BaseSpinner.populateWithDefaults(
            spinnerView = binding.spinnerField,
            items = accounts,
            onItemSelected = { true }
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment itself survives.
        viewModel.accountsResult.observe(viewLifecycleOwner) { response ->
            FragmentActionLambda<Any?>(this, 6)(response)
        }

        binding.btnNext.setOnClick(ActionCallback<Any?>(this, 11)::invoke)
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this))
        // The date field and next button are shown at once, before any radio button has been
        // chosen.
        enableDateInputs()

        val text = binding.baseEtDate
        val fragmentManager = childFragmentManager
        val date = Date()
        // The current year is formatted with the Year pattern and then parsed, so that pattern
        // must produce only digits or toInt throws.
        val year = LocalDate.now().format(DateTimeFormatter.ofPattern(DateFactory.FormatType.Year.value)).toInt()
        val format = DateFactory.FormatType.MonthYearDashed.value
        // The picker opens on the current Date, and the string it returns is written straight into
        // the date field.
        val utility = DatePickerMonthlyUtility(date, year, 4, format) { selectedDateString ->
            text.setText(selectedDateString)
        }
        text.imgEnd.setOnClickListener {
            // The picker is shown with an empty tag on the child fragment manager, and it appears
            // only when the field's end icon is tapped.
            utility.show(fragmentManager, "")
        }
    }
}
