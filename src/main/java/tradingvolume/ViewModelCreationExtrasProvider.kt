package tradingvolume

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the creation extras of the lazily resolved store owner, or empty extras when it has no default factory
internal class ViewModelCreationExtrasProvider(private val viewModelStoreProducer: Lazy<*>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy producer; the cast fails if the result is not a
        // ViewModelStoreOwner.
        val storeOwner = viewModelStoreProducer.value as ViewModelStoreOwner
        return if (storeOwner is HasDefaultViewModelProviderFactory) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras instead of an error.
            CreationExtras.Empty
        }
    }
}
