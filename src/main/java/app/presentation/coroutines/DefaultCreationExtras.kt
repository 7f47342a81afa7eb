/*
 * Supplies view-model creation extras on demand: each invoke reads the lazy owner and returns its
 * default extras, or the empty extras when it has no default factory.
 */
package app.presentation.coroutines

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import app.lazy.LazyValue

class DefaultCreationExtras(
    private val ownerProvider: LazyValue
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Fails with ClassCastException if the lazy value is not a ViewModelStoreOwner.
        val value = ownerProvider.value as ViewModelStoreOwner
        return (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
