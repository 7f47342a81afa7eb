/*
 * Builds view models from an injected map of class-to-provider entries. create looks for an exact
 * class key first; failing that, it takes the first entry in map order whose class is a subtype of
 * the requested one.
 */
package com.miralio.core.presentation.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    val models: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var provider = models[modelClass]
        if (provider == null) {
            for ((key, value) in models) {
                if (modelClass.isAssignableFrom(key)) {
                    provider = value
                    break
                }
            }
        }

        // Throws when no provider matched or when the built instance is not a T.
        @Suppress("UNCHECKED_CAST")
        return provider?.get() as? T
            ?: throw IllegalStateException("Unknown model class $modelClass")
    }
}
