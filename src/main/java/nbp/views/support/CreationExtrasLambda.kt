/*
 * Supplies view-model creation extras on demand, reading the lazy owner only when invoked and
 * falling back to empty extras without a default factory.
 */
package nbp.views.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasLambda(val owner: Lazy<out ViewModelStoreOwner>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
