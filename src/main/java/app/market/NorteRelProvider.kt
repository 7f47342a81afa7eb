package app.market

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/** Supplies the owner's default creation extras, or empty extras if it has no default factory. */
class NorteRelProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        // Owners without a default factory have no default extras, so empty extras are returned
        // instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
