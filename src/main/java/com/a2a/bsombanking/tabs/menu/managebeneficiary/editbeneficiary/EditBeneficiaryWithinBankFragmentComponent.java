/*
 * Empty type that the edit-beneficiary Hilt base class casts its component to.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

public interface EditBeneficiaryWithinBankFragmentComponent {}
