/*
 * Gives CreationExtras for a view model lookup from a lazy owner, falling back to the empty extras
 * when it lacks a default factory.
 */
package app.state2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerExtrasProviderH(val storeOwnerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy is resolved here; a value of another type fails with ClassCastException.
        val viewModelStoreOwner = storeOwnerLazy.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
