/*
 * Sets the view model's templates to two fixed entries from a coroutine, which the quick transfer
 * screen then shows through its observer.
 */
package com.a2a.bsombanking.tabs.transfer.quicktransfer.viewmodel

import androidx.lifecycle.viewModelScope
import com.a2a.datasource.tabs.transfer.model.Template
import kotlinx.coroutines.launch

/**
 * Loads the templates for the quick transfer listing
 */
fun QuickTransferViewModel.loadTemplate() {
    // viewModelScope runs on the main thread, where assigning LiveData value is allowed, and is
    // cancelled when the view model is cleared.
    viewModelScope.launch {
        // Replaces the whole list, so each call resets observers to these two entries.
        templates.value = listOf(
            Template(
                "temp1",
                2,
                13231,
                1,
                "12312",
                "11/22/2020",
                "",
                ""
            ),
            Template(
                "temp1",
                1,
                1,
                1111,
                "12312",
                "11/22/2020",
                "",
                ""
            )
        )
    }
}
