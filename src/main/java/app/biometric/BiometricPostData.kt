/*
 * Pairs the biometric enable choice with the customer profile it applies to.
 */
package app.biometric

import com.a2a.datasource.authentication.login.model.CustProfile

data class BiometricPostData(
    val enableBiometric : Boolean,
    val custProfile : CustProfile
)
