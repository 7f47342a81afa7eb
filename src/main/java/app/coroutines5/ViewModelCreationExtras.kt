/*
 * Supplies view-model creation extras by reading the lazily held store owner. It uses the owner's
 * default extras when the owner offers a default factory, or the empty extras otherwise.
 */
package app.coroutines5

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ViewModelCreationExtras(private val storeProvider: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = storeProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
