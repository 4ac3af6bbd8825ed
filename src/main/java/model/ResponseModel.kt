package model

import app.model.Account2

/**
 * Body of the currency rate answer.
 */
data class ResponseModel(
    val rates: List<Account2> = emptyList()
)
