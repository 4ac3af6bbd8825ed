/*
 * Serializable callback whose generic method receives a selected value of any type.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface OnSelectedCallBacks extends Serializable {
    <T> void selectedCallBacks(T result);
}
