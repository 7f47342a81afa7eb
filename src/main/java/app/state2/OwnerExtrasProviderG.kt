/*
 * Resolves a lazily held owner and returns its default CreationExtras, or the empty extras when it
 * has no default factory.
 */
package app.state2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerExtrasProviderG(val storeOwnerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Forces the shared lazy; a value that is not a ViewModelStoreOwner makes this cast throw.
        val viewModelStoreOwner = storeOwnerLazy.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
