/*
 * Lazily supplies view-model creation extras, taking the owner's default extras when it has a
 * default factory and empty extras otherwise.
 */
package app.themeswitcher.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val ownerProvider: LazyValue) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The provider's value must be a ViewModelStoreOwner or this cast throws.
        val value = this.ownerProvider.value as ViewModelStoreOwner
        val owner = value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
