/*
 * Describes navigation along the toEditBeneficiary action, carrying one required Beneficiary under
 * the key "beneficiary". The constructor rejects null. getArguments packs the value into a Bundle
 * as Parcelable or Serializable, depending on what Beneficiary implements. equals compares only
 * the stored value. hashCode and toString also include the action id.
 */
package com.a2a.bsombanking.tabs.menu.managebeneficiary.main.withinbank;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.menu.banking_financial_services.manage_beneficiaries.model.Beneficiary;

import java.io.Serializable;
import java.util.HashMap;

public final class ToEditBeneficiaryDirections implements NavDirections {
    public final HashMap arguments;

    public ToEditBeneficiaryDirections(Beneficiary beneficiary) {
        arguments = new HashMap();
        // Null is refused up front because the argument is declared non-null. The empty map is
        // already created at this point.
        if (beneficiary == null) {
            throw new IllegalArgumentException("Argument \"beneficiary\" is marked as non-null but was passed a null value.");
        }
        arguments.put("beneficiary", beneficiary);
    }

    public Beneficiary getBeneficiary() {
        return (Beneficiary) arguments.get("beneficiary");
    }

    @Override
    public @IdRes int getActionId() {
        return R.id.toEditBeneficiary;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("beneficiary")) {
            Beneficiary beneficiary = (Beneficiary) arguments.get("beneficiary");
            // Parcelable is used when Beneficiary implements it. A null value also takes this
            // branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Beneficiary.class) || beneficiary == null) {
                bundle.putParcelable("beneficiary", (Parcelable) Parcelable.class.cast(beneficiary));
            } else if (Serializable.class.isAssignableFrom(Beneficiary.class)) {
                // Serializable is the fallback. A type that is neither Parcelable nor Serializable
                // makes getArguments throw UnsupportedOperationException.
                bundle.putSerializable("beneficiary", (Serializable) Serializable.class.cast(beneficiary));
            } else {
                throw new UnsupportedOperationException(Beneficiary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToEditBeneficiaryDirections that = (ToEditBeneficiaryDirections) object;
        if (arguments.containsKey("beneficiary") != that.arguments.containsKey("beneficiary")) {
            return false;
        }
        // This is a null-safe comparison of the two beneficiaries, which relies on Beneficiary's
        // own equals.
        if (getBeneficiary() != null ? !getBeneficiary().equals(that.getBeneficiary()) : that.getBeneficiary() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the beneficiary hash with the action id. For a beneficiary hash of 0, the result
        // is 31 * (31 * 1 + 0) + id = 961 + id, with int overflow wrapping.
        result = 31 * result + (getBeneficiary() != null ? getBeneficiary().hashCode() : 0);
        result = 31 * result + R.id.toEditBeneficiary;
        return result;
    }

    @Override
    public String toString() {
        // Shows the action id alongside the beneficiary's own string form.
        return "ToEditBeneficiary(actionId=" + R.id.toEditBeneficiary + "){"
                + "beneficiary=" + getBeneficiary()
                + "}";
    }
}
