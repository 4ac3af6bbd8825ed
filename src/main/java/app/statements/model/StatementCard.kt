/*
 * Year, month and account number for a card statement, all required.
 */
package app.statements.model

data class StatementCard( var year:String,
                             var month:String, var accountNumber:String)
