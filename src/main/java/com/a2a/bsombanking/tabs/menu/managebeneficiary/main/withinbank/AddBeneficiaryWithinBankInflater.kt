/*
 * Gives AddBeneficiaryWithinBankFragment its layout binding: the fragment passes this object to
 * its base class, which calls it with the inflater, parent and attach flag, and these go unchanged
 * to the generated inflate.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FieldsFormScrollBinding as FragmentAddWithinBankBeneficiaryBinding

internal object AddBeneficiaryWithinBankInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddWithinBankBeneficiaryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAddWithinBankBeneficiaryBinding =
        FragmentAddWithinBankBeneficiaryBinding.inflate(inflater, parent, attachToParent)
}
