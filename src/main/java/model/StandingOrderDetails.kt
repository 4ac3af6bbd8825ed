package model

/**
 * Body of the standing order list answer, as the server sends it.
 */
data class StandingOrderDetails(
    val standingOrders: List<Any> = emptyList()
)
