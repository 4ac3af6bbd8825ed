/*
 * Adapts a plain lambda to a LiveData Observer, passing each changed value straight to it.
 */
package com.a2a.bsombanking.tabs.menu.profile.ui

import androidx.lifecycle.Observer

class FunctionObserver(
    private val listener: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
       listener(value)
    }
}
