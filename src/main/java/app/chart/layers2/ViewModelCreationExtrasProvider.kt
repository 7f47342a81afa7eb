/*
 * Supplies the CreationExtras of a lazily resolved ViewModelStoreOwner. It returns the owner's
 * defaultViewModelCreationExtras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise.
 */
package app.chart.layers2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class ViewModelCreationExtrasProvider(
    private val ownerProvider: LazyValue,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the value resolves the lazy owner; the cast throws if it is not a
        // ViewModelStoreOwner.
        val value = ownerProvider.value as ViewModelStoreOwner
        val value2 = value.let {
            it as? HasDefaultViewModelProviderFactory
        }
        val creationExtras = value2?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        return creationExtras
    }
}
