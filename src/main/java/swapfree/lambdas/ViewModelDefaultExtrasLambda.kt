package swapfree.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Returns the owner's default creation extras, or empty extras when the owner
 * has no default view model provider factory.
 */
class ViewModelDefaultExtrasLambda(
    private val ownerProvider: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fails with ClassCastException if the lazy value holds anything other than a
        // ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        // The fallback to CreationExtras.Empty gives a plain owner non-null extras too.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
