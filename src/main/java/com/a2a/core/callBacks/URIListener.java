/*
 * Serializable callback that receives a Uri value through onExecute.
 */
package com.a2a.core.callBacks;

import android.net.Uri;

import java.io.Serializable;

public interface URIListener extends Serializable {
    void onExecute(Uri value);
}
