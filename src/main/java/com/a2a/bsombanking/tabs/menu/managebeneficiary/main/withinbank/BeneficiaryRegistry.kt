package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import app.databinding.FieldsFormScrollBinding
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary
import com.a2a.datasource.authentication.login.model.CustProfile

/** Builds beneficiaries from the add-beneficiary forms. */
object BeneficiaryRegistry {

    /**
     * A within-bank beneficiary from the form as it stands: account number, name and nickname
     * from the first three fields, the category id as its type. [user] is the signed-in customer;
     * the beneficiary body has no owner field, the session names the owner on the server.
     */
    fun fromAddBeneficiaryWithinBank(binding: FieldsFormScrollBinding, categoryId: Int, user: CustProfile): Beneficiary =
        Beneficiary(
            type = categoryId.toString(),
            accountNumber = binding.firstEdit.editText.text?.toString(),
            name = binding.secondEdit.editText.text?.toString(),
            nickName = binding.thirdEdit.editText.text?.toString(),
            isOtherBank = false
        )
}
