/*
 * Serializable callback that receives a String result through onExecute.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface ConfirmationListener extends Serializable {
    void onExecute(String result);
}
