/*
 * Carries one account request's inputs; every field is nullable and defaults to null.
 */
package app.accounts.model

import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.tabs.home.model.Account

data class AccountRequest(val account:Account?=null, val custProfile: CustProfile?=null, val accountsOrder:String?=null,
                          val stepNumber:Int?=null, val updateType:Int?=null)
