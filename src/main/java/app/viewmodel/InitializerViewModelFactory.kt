/*
 * Builds ViewModels by matching the requested class against the given initializers and passing
 * them the CreationExtras. Only the create form that takes extras works. The file-level
 * suppression lets the code read the initializer's clazz and initializer members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) :
	ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
		// Each matching initializer is invoked, and the last one's result is kept. The call throws
		// if nothing matches or if the last match yields no ViewModel.
		val viewModel = initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { acc, init ->
			if (init.clazz == modelClass) init.initializer.invoke(extras) as? ViewModel else acc
		} ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")

		return viewModel as T
	}
	

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
	}
}
