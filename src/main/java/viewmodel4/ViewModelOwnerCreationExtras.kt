/*
 * Yields CreationExtras for creating view models: it reads the owner from storeOwnerProvider and
 * returns its defaultViewModelCreationExtras if it implements HasDefaultViewModelProviderFactory,
 * or CreationExtras.Empty otherwise.
 */
package viewmodel4

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class ViewModelOwnerCreationExtras(
    private val storeOwnerProvider: LazyValue
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A value that is not a ViewModelStoreOwner throws ClassCastException here.
        val storeOwner = storeOwnerProvider.value as ViewModelStoreOwner

        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
