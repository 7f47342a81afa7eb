/*
 * Supplies ViewModel creation extras lazily. On invoke it reads the lazy owner and returns its
 * default creation extras when it has a default factory, and CreationExtras.Empty otherwise.
 */
package app.viewmodel10

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class NorteRelProvider(provider: LazyValue) : Lambda<Any>(0), Function0<Any> {
    val provider: LazyValue = provider

    override fun invoke(): Any {
        // The lazy value must be a ViewModelStoreOwner, or this cast throws ClassCastException.
        val invoke = provider.value as ViewModelStoreOwner
        val hasDefaultViewModelProviderFactory =
            invoke as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
