/*
 * Describes one navigation action that carries a product Lookup: the constructor stores the
 * non-null product, getArguments writes it into a Bundle under the "product" key, and getActionId
 * returns a fixed id. equals, hashCode and toString compare or print the product and that id.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.a2a.datasource.lookup.model.Lookup;

import java.io.Serializable;
import java.util.HashMap;

public final class ToProductDetailsDirections implements NavDirections {
    public final HashMap arguments = new HashMap<>();

    /**
     * A null product throws IllegalArgumentException here, so every constructed instance holds a
     * product.
     */
    public ToProductDetailsDirections(@NonNull Lookup product) {
        if (product == null) {
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }
        arguments.put("product", product);
    }

    /**
     * Picks the Bundle form from the Lookup class, not the value: Parcelable first, then
     * Serializable, otherwise UnsupportedOperationException. A new Bundle is built on each call.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("product")) {
            Lookup product = (Lookup) arguments.get("product");
            if (Parcelable.class.isAssignableFrom(Lookup.class) || product == null) {
                __result.putParcelable("product", Parcelable.class.cast(product));
            } else if (Serializable.class.isAssignableFrom(Lookup.class)) {
                __result.putSerializable("product", Serializable.class.cast(product));
            } else {
                throw new UnsupportedOperationException(Lookup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Constant, so every instance reports the same action id and equal products give equal hashes.
     */
    @Override
    public int getActionId() {
        return 2131362776;
    }

    @NonNull
    public Lookup getProduct() {
        return (Lookup) arguments.get("product");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToProductDetailsDirections that = (ToProductDetailsDirections) object;
        if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the args class, the action id is folded in: hash = 31 * (31 + productHash) +
     * actionId, with int overflow wrapping around.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((getProduct() != null) ? getProduct().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ToProductDetails(actionId=" + getActionId() + "){"
                + "product=" + getProduct()
                + "}";
    }
}
