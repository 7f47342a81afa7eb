/*
 * Supplies the default CreationExtras of an owner resolved lazily at call time, with Empty as the
 * fallback.
 */
package app.instrument.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.lazy.LazyValue

class CreationExtrasProvider(private val ownerLazy: LazyValue) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null value that is not a ViewModelStoreOwner throws ClassCastException here.
        val owner = ownerLazy.value as ViewModelStoreOwner?
        val factory = owner as? HasDefaultViewModelProviderFactory
        // Empty covers both a null owner and an owner without a default factory.
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
