package profile

import com.a2a.datasource.authentication.login.model.CustProfile

/**
 * Body of the customer profile update answer: the profile as saved.
 */
data class ProfileData(
    val custProfile: CustProfile? = null
)
