/*
 * Statement response whose only field, pdfFile, is a non-null string.
 */
package app.statements.model

data class AccountStatementResponseData( var pdfFile:String)
