/*
 * Serializable callback that receives a selected value of any type together with its int position.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface OnSelectedCallBacksWithPosition extends Serializable {
    <T> void selectedCallBacks(T result, int position);
}
