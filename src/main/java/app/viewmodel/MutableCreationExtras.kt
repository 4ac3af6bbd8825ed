package app.viewmodel

/**
 * [CreationExtras] implementation that starts with a copy of the given extras.
 *
 * @param initialExtras initial extras to fill this new [CreationExtras]
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
	
	init {
		// Runs at construction, so the new extras start with every initial entry.
		map.putAll(initialExtras.map)
	}
}
