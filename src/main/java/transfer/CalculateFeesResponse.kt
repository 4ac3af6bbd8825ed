package transfer

import model.FeesResponse

/**
 * Body of the fee calculation answer; the fees are in result.
 */
data class CalculateFeesResponse(
    val result: FeesResponse? = null
)
