/*
 * Holds one platform's version string, app URL and update type.
 */
package app.settings.model

import com.a2a.datasource.lookup.model.UpdateType

data class ConfigurationInfo (
    var version: String?,
    var appURL: String?,
    var updateType: UpdateType
)
