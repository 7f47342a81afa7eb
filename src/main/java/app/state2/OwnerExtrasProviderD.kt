/*
 * Supplies CreationExtras for a ViewModelLazy by resolving a lazy owner and using its default
 * extras, or the empty extras if none exist.
 */
package app.state2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class OwnerExtrasProviderD(val storeOwnerLazy: Lazy<*>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Forces the lazy owner; a value that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        val viewModelStoreOwner = storeOwnerLazy.value as ViewModelStoreOwner
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
