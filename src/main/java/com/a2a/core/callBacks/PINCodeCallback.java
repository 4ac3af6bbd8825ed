/*
 * Serializable callback that is handed a String code through onComplete.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface PINCodeCallback extends Serializable {
    void onComplete(String code);
}
