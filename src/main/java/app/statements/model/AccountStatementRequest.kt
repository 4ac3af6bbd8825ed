/*
 * Statement query for one account and date range; count defaults to 10.
 */
package app.statements.model

data class AccountStatementRequest(var count:Int?=10, var accountNumber:String?,var language:String?,var dateTo:String?,var fromDate:String?,
                                   var stepNumber:Int?=2)
