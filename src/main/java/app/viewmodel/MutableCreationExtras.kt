@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [CreationExtras] implementation that starts with a copy of the given extras.
 *
 * @param initialExtras initial extras to fill this new [CreationExtras]
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
	
	init {
		// Runs at construction, so the new extras start with every initial entry.
		(this as CreationExtras).map.putAll(initialExtras.map)
	}

	/** The value stored under [key], or null. */
	@Suppress("UNCHECKED_CAST")
	override fun <T> get(key: Key<T>): T? = (this as CreationExtras).map[key] as T?
}
