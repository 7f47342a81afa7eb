/*
 * Supplies CreationExtras for ViewModel creation by trying three sources in order.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit provider wins even when a default exists. ownerLazy is resolved only when
        // the provider is absent or returns null. If the owner has no default extras, the result
        // falls back to CreationExtras.Empty, so it is never null.
        return extrasProvider?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
