package com.miralio.android.pa.presentation.auth.signup.password

import unnamed.am
import unnamed.zl

/**
 * The provider's result must be an am, or the cast throws ClassCastException.
 */
internal class ViewModelStoreProvider(private val provider: () -> Any) : () -> zl {
    override fun invoke(): zl = (provider() as am).viewModelStore
}
