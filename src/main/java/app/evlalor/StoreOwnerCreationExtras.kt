/*
 * Supplies CreationExtras for view model creation from the store owner held in storeOwnerProvider,
 * giving the owner's default extras when it implements HasDefaultViewModelProviderFactory and
 * CreationExtras.Empty otherwise.
 */
package app.evlalor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class StoreOwnerCreationExtras(
    private val storeOwnerProvider: LazyValue
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val storeOwner = storeOwnerProvider.value as ViewModelStoreOwner

        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
