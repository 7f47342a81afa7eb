/*
 * Turns a lazily held owner into CreationExtras, taking its default extras when it has a default
 * factory and the empty extras otherwise.
 */
package app.state2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerExtrasProviderE(val storeOwnerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the owner once; the cast throws for any non-ViewModelStoreOwner.
        val viewModelStoreOwner = storeOwnerLazy.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
