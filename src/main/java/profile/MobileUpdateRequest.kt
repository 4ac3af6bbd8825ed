package profile

import com.a2a.datasource.authentication.login.model.CustProfile

/**
 * Body of the customer profile update: the whole profile with the changed field, and which
 * field it is (e.g. "Email").
 */
data class MobileUpdateRequest(
    val stepNumber: Int,
    val updateType: String? = null,
    val customerProfile: CustProfile? = null
)
