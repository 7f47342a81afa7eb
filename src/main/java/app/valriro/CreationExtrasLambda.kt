/*
 * Supplies CreationExtras on demand and resolves the lazy owner only when invoked.
 */
package app.valriro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasLambda(
    private val viewModelOwnerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = viewModelOwnerProvider.value

        // Owners that do not implement HasDefaultViewModelProviderFactory make the cast null, so
        // CreationExtras.Empty is returned instead of failing.
        val extrasOwner = owner as? HasDefaultViewModelProviderFactory

        val extras = extrasOwner?.defaultViewModelCreationExtras

        return extras ?: CreationExtras.Empty
    }
}
