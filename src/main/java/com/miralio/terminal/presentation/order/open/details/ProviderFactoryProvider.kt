/*
 * Resolves the ViewModel factory. It uses the owner's default factory when the owner has one, and
 * otherwise the given fragment's default factory.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ProviderFactoryProvider(
    private val ownerProducer: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value resolves the lazy owner. An owner that does not implement
     * HasDefaultViewModelProviderFactory falls back to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ownerProducer.defaultViewModelProviderFactory

}
