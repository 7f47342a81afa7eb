/*
 * Each call asks the producer for an owner and returns that owner's `viewModelStore`.
 */
package com.miralio.android.pa.presentation.performance.account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override operator fun invoke() = producer().viewModelStore
}
