/*
 * Adapts a lambda to a LiveData Observer, passing every changed value to it.
 */
package com.a2a.bsombanking.tabs.menu.manageaccount.ui

import androidx.lifecycle.Observer

class FunctionObserver(private val function: Function1<Any, Unit>) : Observer<Any> {
    override fun onChanged(value: Any) {
        function.invoke(value)
    }
}
