/*
 * Returns the view model store of the lazily resolved owner and initialises that owner on the
 * first call.
 */
package com.miralio.performance.presentation.root.views.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
