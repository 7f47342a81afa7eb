/*
 * Produces the CreationExtras for a ViewModel request from the lazily obtained owner. It returns
 * the owner's default extras when it implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. The owner is read from `$storeProducer` on each call.
 */
package ui.funds

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasLambda(
    val `$storeProducer`: LazyValue,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val store = `$storeProducer`.value as ViewModelStoreOwner
        val hasDefaults = (store as? HasDefaultViewModelProviderFactory)
        return if (hasDefaults != null) {
            hasDefaults.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
