/*
 * Returns the CreationExtras for a ViewModel. It resolves the lazily provided owner on each call
 * and gives the owner's default extras, or the empty extras when the owner has no default factory.
 */
package app.injector

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(val storeOwnerProvider: Lazy<*>) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val viewModelStoreOwner = storeOwnerProvider.value as ViewModelStoreOwner
        val factory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
