/*
 * Limits an update request to two kinds, required or optional.
 */
package com.a2a.datasource.lookup.model

/** How the store version in the configuration asks to be installed. */
enum class UpdateType {
    FORCE,
    OPTIONAL
}
