/*
 * Adapts a Fragment supplier into a ViewModelStoreOwner supplier; the supplier is called again on
 * each invocation, and nothing is cached.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProvider: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
