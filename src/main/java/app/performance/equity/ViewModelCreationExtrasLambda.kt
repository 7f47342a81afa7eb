/*
 * Supplies CreationExtras for ViewModel creation. It resolves the lazily provided owner and
 * returns that owner's default extras when the owner has a default factory. Otherwise it returns
 * CreationExtras.Empty.
 */
package app.performance.equity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasLambda(private val viewModelProvider: Lazy<out ViewModelStoreOwner?>) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value triggers the lazy initialization. A null owner, or one without a default
        // factory, falls back to Empty.
        return (viewModelProvider.value?.let {
            it as? HasDefaultViewModelProviderFactory
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                )
    }
}
