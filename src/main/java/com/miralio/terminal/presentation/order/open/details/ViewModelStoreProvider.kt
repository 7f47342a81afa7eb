/*
 * Returns the view model store of the lazily resolved owner, resolving that owner the first time
 * it is needed.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
