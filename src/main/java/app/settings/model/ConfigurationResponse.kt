/*
 * Bundles optional iOS, Android and Huawei configuration entries with a list of SSL pinning key
 * strings.
 */
package app.settings.model

data class ConfigurationResponse(
    val iOS: ConfigurationInfo? = null,
    val android: ConfigurationInfo? = null,
    val huawei: ConfigurationInfo? = null,
    var sslPinningKeys: List<String>? = null
)
