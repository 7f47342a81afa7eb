/*
 * Hands startup to the login holder listener by calling its init once per initialize call.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.LoginHolderListener

class LoginHolderListenerInitializer(private val loginHolderListener: LoginHolderListener) :
    LibraryInitializer {

    override fun initialize() {
        loginHolderListener.init()
    }
}
