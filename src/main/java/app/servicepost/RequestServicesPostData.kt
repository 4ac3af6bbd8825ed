/*
 * Bundles a Request, a few top-level service fields and a customer profile into one object.
 */
package app.servicepost

import app.request.Request
import app.session.SessionStore
import com.a2a.datasource.authentication.login.model.CustProfile
import com.a2a.datasource.tabs.home.model.CreditCardRemoteEntity

/**
 * The custProfile default calls SessionStore.getCustProfile() at each construction, taking the
 * profile current then unless one is passed.
 */
data class RequestServicesPostData(
    val request: Request? = null,
    val amount:String? = null ,
    val period: String? =null ,
    val currency: String? =null ,
    val card:CreditCardRemoteEntity?=null,
    val reason:String?=null,
    var custProfile: CustProfile = SessionStore.getCustProfile()
)
