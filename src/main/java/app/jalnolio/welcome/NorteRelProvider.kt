package app.jalnolio.welcome

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the owner's default `CreationExtras`, or empty extras when the owner has no default factory.
 */
class NorteRelProvider(
        private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is read only when extras are requested, not at construction.
        return ownerProvider.value.let { owner ->
            val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
            // Owners without a default factory get empty extras, never null.
            hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
    }
}
