/*
 * Supplies creation extras from the owner held by a lazy value: an owner that also has a default
 * factory gives its default extras, and a null owner or one without gives CreationExtras.Empty.
 */
package passwordscreen.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

internal class DefaultCreationExtrasLambda(
    private val viewModelLazy: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = viewModelLazy.value as ViewModelStoreOwner?
        val provider = owner as? HasDefaultViewModelProviderFactory
        return provider?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
