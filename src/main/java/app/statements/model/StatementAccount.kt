/*
 * Year and month that select an account statement; both are required.
 */
package app.statements.model

data class StatementAccount( var year:String,
                             var month:String)
