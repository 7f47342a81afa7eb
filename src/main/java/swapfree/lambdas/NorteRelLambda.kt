package swapfree.lambdas

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Returns the owner's default creation extras, or empty extras when the owner
 * has no default view model provider factory.
 */
class NorteRelLambda(
    private val ownerProvider: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The cast throws ClassCastException when the provided value is not a ViewModelStoreOwner.
        val owner = ownerProvider.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty instead of null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
