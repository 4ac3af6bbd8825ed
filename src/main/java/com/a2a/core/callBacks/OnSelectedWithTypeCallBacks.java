/*
 * Serializable callback that receives a String type alongside a value of any type.
 */
package com.a2a.core.callBacks;

import java.io.Serializable;

public interface OnSelectedWithTypeCallBacks extends Serializable {
    <T> void onExecute(String type, T from) ;
}
