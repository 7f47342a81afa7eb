package com.miralio.android.pa.presentation.auth.signup.password

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The provider's result must be a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
internal class ViewModelStoreProvider(private val provider: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (provider() as ViewModelStoreOwner).viewModelStore
}
