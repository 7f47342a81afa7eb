/*
 * Supplies ViewModel creation extras lazily from whatever the lazy value holds. That value must be
 * a ViewModelStoreOwner, or the cast throws. Owners that also provide a default factory give their
 * default extras; all others get CreationExtras.Empty.
 */
package app.ui.util

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(private val viewModelOwnerProvider: LazyValue) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val storeOwner = viewModelOwnerProvider.value as ViewModelStoreOwner
            val default = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            return default ?: CreationExtras.Empty
        }
    }
