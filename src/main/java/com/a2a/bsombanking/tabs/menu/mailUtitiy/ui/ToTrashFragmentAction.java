/*
 * Navigation action from the mail screen to the trash screen, passing a required array of Box
 * items under one map key, which getArguments copies into a Bundle as a Parcelable array.
 */
package com.a2a.bsombanking.tabs.menu.mailUtitiy.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.a2a.bsombanking.R;
import com.a2a.datasource.tabs.menu.mailUtility.model.Box;

import java.util.Arrays;
import java.util.HashMap;

public final class ToTrashFragmentAction implements NavDirections {
    public final HashMap<String, Object> arguments;

    public ToTrashFragmentAction(Box[] boxArr) {
        HashMap<String, Object> hashMap = new HashMap<>();
        this.arguments = hashMap;
        // A null array is rejected with IllegalArgumentException; an empty array is accepted and
        // passed on as it is.
        if (boxArr != null) {
            hashMap.put("trashList", boxArr);
            return;
        }
        throw new IllegalArgumentException("Argument \"trashList\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_mailFragment_to_trashFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("trashList")) {
            // Handing a Box[] to putParcelableArray compiles only because Box is a Parcelable
            // type.
            bundle.putParcelableArray("trashList", (Box[]) this.arguments.get("trashList"));
        }
        return bundle;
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
        ToTrashFragmentAction toTrashFragmentAction = (ToTrashFragmentAction) obj;
        if (this.arguments.containsKey("trashList") != toTrashFragmentAction.arguments.containsKey("trashList")) {
            return false;
        }
        // Arrays use Object.equals, so two actions are equal only when they hold the very same
        // array instance, not merely arrays with equal contents.
        if (getTrashList() != null) {
            if (getTrashList().equals(toTrashFragmentAction.getTrashList())) {
                return true;
            }
        } else if (toTrashFragmentAction.getTrashList() == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: a null list hashes to 0, giving (0 + 31) * 31 = 961; an empty array hashes to
        // 1, giving 992; the action id is then added.
        return getActionId() + ((Arrays.hashCode(getTrashList()) + 31) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ToTrashFragment(actionId=" + getActionId() + "){trashList=" + getTrashList() + "}";
    }
}
