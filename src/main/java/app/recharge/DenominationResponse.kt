/*
 * Wraps a list of Denominations entries in one response object.
 */
package app.recharge

import com.a2a.datasource.billPayment.mtn.model.Denominations

data class DenominationResponse(
	private var denominations : List<Denominations>
)
