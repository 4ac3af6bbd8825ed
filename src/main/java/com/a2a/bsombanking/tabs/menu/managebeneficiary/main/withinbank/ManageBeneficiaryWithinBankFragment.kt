/*
 * Shows the within-bank beneficiary list. On view creation it asks the view model to load
 * beneficiaries and renders each successful result, while BeneficiaryListOtpHandler can push a
 * list through the same showBeneficiaries path. A menu item opens the add screen, and tapping a
 * row opens the edit screen for that beneficiary.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.picker.setupRecyclerViewDefaults
import com.a2a.bsombanking.R
import com.a2a.bsombanking.base.BaseFragment
import app.databinding.RecyclerTextBindingImpl as FragmentManageBeneficiaryWithinBankBinding
import com.a2a.bsombanking.tabs.menu.managebeneficiary.adapter.BeneficiaryWithinBankAdapter
import com.a2a.bsombanking.tabs.menu.managebeneficiary.viewmodel.MangeBeneficiariesViewModel
import com.a2a.core.extenstion.setVisible
import com.a2a.core.extenstion.setupMenu
import com.a2a.core.extenstion.navigate
import com.a2a.datasource.network.ApiResult
import app.navigation.args.ActionToAddBeneficiaryWithinBank
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageBeneficiaryWithinBankFragment : Hilt_ManageBeneficiaryWithinBankFragment<FragmentManageBeneficiaryWithinBankBinding>(
    FragmentManageBeneficiaryWithinBankBinding::inflate
) {

    private val viewModel: MangeBeneficiariesViewModel by viewModels()
    /**
     * Set only inside showBeneficiaries and replaced with a new adapter on each call.
     */
    private lateinit var adapter: BeneficiaryWithinBankAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen reloads the list.
        viewModel.loadBeneficiaries()

        // Results other than Success are ignored, so the list changes only on Success.
        viewModel.beneficiaries.observe(viewLifecycleOwner) {
            (it as? ApiResult.Success)?.let { result -> showBeneficiaries(result.value.beneficiaries) }
        }

        setupMenu(R.menu.beneficiary_menu, {}) {
            if (it.itemId == R.id.addBeneficiary) {
                navigate(
                    ActionToAddBeneficiaryWithinBank()
                )
            }
            // Returns true for every item, so each selection counts as handled even when it is not
            // addBeneficiary.
            true
        }
    }


    fun showBeneficiaries(beneficiaries: List<Beneficiary>) {
        adapter = BeneficiaryWithinBankAdapter()
        adapter.assignItems(beneficiaries)

        binding.apply {
            recyclerView.setupRecyclerViewDefaults(adapter) {
                onBeneficiaryClick(it)
            }
            // The empty text is visible only when the list is empty; with zero beneficiaries the
            // recycler is empty and the message shows.
            emptyText.setVisible(beneficiaries.isEmpty())
        }
    }


    private fun onBeneficiaryClick(beneficiary: Beneficiary) {
        navigate(
            ToEditBeneficiaryDirections(beneficiary)
        )
    }


}
