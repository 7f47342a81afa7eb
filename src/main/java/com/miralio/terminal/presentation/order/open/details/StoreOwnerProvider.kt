/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. A null or non-owner result
 * throws on the cast.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner
}
