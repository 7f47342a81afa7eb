/*
 * Supplies view-model creation extras from a lazily resolved owner, or empty extras when that
 * owner offers no default factory.
 */
package app.kyc.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class DefaultNorteRel(private val lazyOwner: LazyValue) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The cast throws if the resolved value is not a ViewModelStoreOwner.
        val owner = lazyOwner.getValue() as ViewModelStoreOwner
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }
}
