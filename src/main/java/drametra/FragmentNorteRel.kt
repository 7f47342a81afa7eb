/*
 * Supplies CreationExtras for a view model lookup: the lazily held owner's default creation
 * extras, or the empty extras when that owner does not provide a default factory.
 */
package drametra

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class FragmentNorteRel(
    val viewModelOwnerProvider: LazyValue
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = viewModelOwnerProvider.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
