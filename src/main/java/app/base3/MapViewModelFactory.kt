/*
 * Builds ViewModels from a map of classes to Providers. An exact key match wins. Otherwise the
 * first entry, in map iteration order, whose class is assignable to the requested class is used.
 */
package app.base3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class MapViewModelFactory(private val models: Map<Class<out ViewModel>, Provider<out ViewModel?>>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var supplier = models[modelClass]
        if (supplier == null) {
            for ((clazz, value) in models) {
                if (modelClass.isAssignableFrom(clazz)) {
                    supplier = value
                    break
                }
            }
        }
        val model: ViewModel? = if (supplier != null) supplier.get() else null
        // A missing provider and a provider that returns null both end in IllegalStateException.
        return model as T? ?: throw IllegalStateException("Unknown model class $modelClass")
    }
}
