/*
 * Loads bill categories by collecting the repository flow and storing each result in category.
 */
package com.a2a.bsombanking.tabs.menu.sep.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.util.AppHelper

suspend fun OneTimePaymentViewModel.loadCategoryCoroutine() {
    // launch returns at once, so this suspend function finishes before any category arrives.
    AppHelper.getViewModelCoroutineScope(this).launch {
        repository.getCategories().collect {
            category.value = it
        }
    }
}
