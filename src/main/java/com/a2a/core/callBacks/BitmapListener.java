/*
 * Serializable callback that receives a Bitmap result through onExecute.
 */
package com.a2a.core.callBacks;

import android.graphics.Bitmap;

import java.io.Serializable;

public interface BitmapListener extends Serializable {
    void onExecute(Bitmap result);
}
