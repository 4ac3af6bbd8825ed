/*
 * Navigation arguments for the edit-beneficiary screen, holding one required Beneficiary.
 * fromBundle checks and copies it into the arguments map, and getBeneficiary reads it back.
 * equals, hashCode and toString all derive from that single entry.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.editbeneficiary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import utils.HashUtils;

import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary;

import java.io.Serializable;
import java.util.HashMap;

public final class EditBeneficiaryWithinBankFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static EditBeneficiaryWithinBankFragmentArgs fromBundle(Bundle bundle) {
    EditBeneficiaryWithinBankFragmentArgs __result = new EditBeneficiaryWithinBankFragmentArgs();
    // There is no default value, so a bundle without the key ends in the IllegalArgumentException
    // of the else branch.
    if (HashUtils.hasArgument(EditBeneficiaryWithinBankFragmentArgs.class,bundle, "beneficiary")) {
      // Bundle values must be Parcelable or Serializable, so any other Beneficiary type throws
      // UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(Beneficiary.class) && !Serializable.class.isAssignableFrom(Beneficiary.class)) {
        throw new UnsupportedOperationException(Beneficiary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Beneficiary beneficiary = (Beneficiary) bundle.get("beneficiary");
      // A present but null value is rejected as well, so getBeneficiary returns non-null on any
      // instance built here.
      if (beneficiary == null) {
        throw new IllegalArgumentException("Argument \"beneficiary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("beneficiary", beneficiary);
    } else {
      throw new IllegalArgumentException("Required argument \"beneficiary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final Beneficiary getBeneficiary() {
    return (Beneficiary) arguments.get("beneficiary");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditBeneficiaryWithinBankFragmentArgs that = (EditBeneficiaryWithinBankFragmentArgs) object;
    // Presence is compared separately because a missing key and a stored null both read back as
    // null.
    if (arguments.containsKey("beneficiary") != that.arguments.containsKey("beneficiary")) {
      return false;
    }
    if (getBeneficiary() != null ? !getBeneficiary().equals(that.getBeneficiary()) : that.getBeneficiary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, a null beneficiary gives 31 * 1 + 0 = 31, and one whose hash is 5 gives 36.
    result = 31 * result + (getBeneficiary() != null ? getBeneficiary().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "EditBeneficiaryWithinBankFragmentArgs{"
        + "beneficiary=" + getBeneficiary()
        + "}";
  }

 }
