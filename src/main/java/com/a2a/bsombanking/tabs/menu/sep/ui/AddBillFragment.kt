/*
 * Runs the add-bill form. On view creation it asks the view model to load categories, attaches the
 * submit listener and observes four view-model LiveData streams through callbacks keyed by numeric
 * codes. updateSubmitEnabled works out a validity flag from the dynamic fields and the name input
 * and writes it to isLoading. The isLoading observer registered here then receives that flag.
 */
package com.a2a.bsombanking.tabs.menu.sep.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.a2a.bsombanking.account.details.ui.FragmentActionLambda
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.FormBinding as FragmentAddBillBinding
import com.a2a.bsombanking.tabs.menu.mailUtitiy.ui.MailFragmentClickListener
import com.a2a.bsombanking.tabs.menu.sep.adapter.DynamicFieldsAdapter
import com.a2a.bsombanking.tabs.menu.sep.viewmodel.AddBillViewModel
import com.a2a.core.extenstion.getTrimmedText
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.ActionCallback
import app.form.BillItem
import javax.inject.Inject

@AndroidEntryPoint
class AddBillFragment : Hilt_AddBillFragment<FragmentAddBillBinding>(FragmentAddBillBinding::inflate) {

    val viewModel by viewModels<AddBillViewModel>()

    @Inject
    lateinit var dynamicFieldsAdapter: DynamicFieldsAdapter

    // Publishes whether every dynamic field is valid and the name is 2 to 40 characters long.
    fun updateSubmitEnabled() {
        // The check counts the items whose isValid is true and compares that count with the total.
        // An empty adapter therefore passes this part. Each item is cast to BillItem, so an item
        // of another type throws. A trimmed name of "ab" (2) passes, but "a" (1) or 41 characters
        // fails.
        viewModel.isLoading.value = (dynamicFieldsAdapter.items
            .filter { b -> (b as BillItem).isValid }
            .size == dynamicFieldsAdapter.items.size
                && binding.inputEdit.editText.getTrimmedText().length >= 2
                && binding.inputEdit.editText.getTrimmedText().length <= 40
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCategory()
        binding.submitButton.setOnClickListener(
            MailFragmentClickListener(
                this,
                1
            )
        )
        // Progress visibility follows isEnabled, not isLoading.
        viewModel.isEnabled.observe(viewLifecycleOwner) {
            showProgress(it)
        }
        viewModel.categories.observe(viewLifecycleOwner, ActionCallback(this, 23))
        viewModel.billers.observe(viewLifecycleOwner, FragmentActionLambda(this, 19))
        // Values that updateSubmitEnabled writes to isLoading arrive here.
        viewModel.isLoading.observe(viewLifecycleOwner, AddBillCallback(this, 0)::invoke)
    }


}
