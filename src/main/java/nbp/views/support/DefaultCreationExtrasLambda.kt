/*
 * Public counterpart of the same lookup: each invocation reads the lazy owner and returns its
 * default creation extras, or empty extras otherwise.
 */
package nbp.views.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasLambda(val owner: Lazy<out ViewModelStoreOwner>) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
