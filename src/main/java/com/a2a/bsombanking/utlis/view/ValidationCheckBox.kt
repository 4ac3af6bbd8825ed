/*
 * A checkbox that adds nothing to AppCompatCheckBox and only provides the two-argument constructor
 * that XML inflation calls.
 */
package com.a2a.bsombanking.utlis.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

@SuppressLint("Recycle", "CustomViewStyleable")
class ValidationCheckBox(context: Context, attr: AttributeSet?) : AppCompatCheckBox(context, attr){

}
