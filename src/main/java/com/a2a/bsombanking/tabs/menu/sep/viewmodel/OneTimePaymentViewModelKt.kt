/*
 * Launches OneTimePaymentViewModel's category loading in its own coroutine scope, returning
 * immediately.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import kotlinx.coroutines.launch
import app.util.AppHelper

fun OneTimePaymentViewModel.loadCategory() {
    AppHelper.getViewModelCoroutineScope(this).launch {
        loadCategoryCoroutine()
    }
}
