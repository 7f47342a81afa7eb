/*
 * Returns the ViewModelStore of the lazily resolved owner; ownerLazy is resolved no earlier than
 * the first invocation.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
