/*
 * Reads the trash screen's required Box array back out of a navigation Bundle and exposes it to
 * the fragment. fromBundle is the only path that fills the map; the public no-argument constructor
 * leaves it empty, so getTrashList then returns null.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.a2a.datasource.tabs.menu.mailUtility.model.Box;

import utils.HashUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class TrashFragmentArgs implements NavArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public TrashFragmentArgs() {
    }

    public static TrashFragmentArgs fromBundle(Bundle bundle) {
        Parcelable[] parcelableArr;
        TrashFragmentArgs trashFragmentArgs = new TrashFragmentArgs();
        // A missing key and a key holding a null array both end in IllegalArgumentException, each
        // with its own message.
        if (HashUtils.hasArgument(TrashFragmentArgs.class, bundle, "trashList")) {
            Parcelable[] parcelableArray = bundle.getParcelableArray("trashList");
            if (parcelableArray != null) {
                Box[] boxArr = new Box[parcelableArray.length];
                // The Bundle returns a Parcelable[], so the elements are copied into a new Box[];
                // an element that is not a Box makes arraycopy throw ArrayStoreException.
                System.arraycopy(parcelableArray, 0, boxArr, 0, parcelableArray.length);
                parcelableArr = boxArr;
            } else {
                parcelableArr = null;
            }
            if (parcelableArr != null) {
                trashFragmentArgs.arguments.put("trashList", parcelableArr);
                return trashFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"trashList\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"trashList\" is missing and does not have an android:defaultValue");
    }

    public Box[] getTrashList() {
        return (Box[]) this.arguments.get("trashList");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrashFragmentArgs trashFragmentArgs = (TrashFragmentArgs) obj;
        if (this.arguments.containsKey("trashList") != trashFragmentArgs.arguments.containsKey("trashList")) {
            return false;
        }
        // The array is compared by identity, so equal contents in two different arrays do not make
        // the args equal.
        if (getTrashList() != null) {
            if (getTrashList().equals(trashFragmentArgs.getTrashList())) {
                return true;
            }
        } else if (trashFragmentArgs.getTrashList() == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: an empty map gives a null list, Arrays.hashCode returns 0, and the result is
        // 31.
        return 31 + Arrays.hashCode(getTrashList());
    }

    @Override // java.lang.Object
    public String toString() {
        return "TrashFragmentArgs{trashList=" + getTrashList() + "}";
    }
}
