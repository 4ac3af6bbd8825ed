/*
 * Reads the required non-null product Lookup out of a navigation Bundle into a key map and gives
 * it back with value-based equals, hashCode and toString. fromBundle fills the map; the plain
 * constructor leaves it empty, so getProduct on such an instance returns null.
 */
package com.a2a.bsombanking.tabs.menu.bankproducts.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.a2a.datasource.lookup.model.Lookup;

import utils.HashUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class ProductDetailsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap<>();

    public ProductDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ProductDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProductDetailsFragmentArgs __result = new ProductDetailsFragmentArgs();
        if (HashUtils.hasArgument(ProductDetailsFragmentArgs.class, bundle, "product")) {
            // Tests the Lookup class, not the stored value, so every bundle takes the same branch.
            if (Parcelable.class.isAssignableFrom(Lookup.class) || Serializable.class.isAssignableFrom(Lookup.class)) {
                Lookup product = (Lookup) bundle.get("product");
                if (product == null) {
                    throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("product", product);
            } else {
                throw new UnsupportedOperationException(Lookup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Lookup getProduct() {
        return (Lookup) arguments.get("product");
    }

    /**
     * Equal when both or neither hold the key and their products are equal; two empty instances
     * are therefore equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProductDetailsFragmentArgs that = (ProductDetailsFragmentArgs) object;
        if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and mixes in the product hash with factor 31, using 0 for no product, so an
     * empty instance hashes to 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((getProduct() != null) ? getProduct().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductDetailsFragmentArgs{"
                + "product=" + getProduct()
                + "}";
    }
}
