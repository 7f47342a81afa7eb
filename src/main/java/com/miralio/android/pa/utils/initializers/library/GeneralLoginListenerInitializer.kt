/*
 * Adapts GeneralLoginListener to LibraryInitializer, calling its init when the group runs
 * initialize.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.GeneralLoginListener

class GeneralLoginListenerInitializer(private val listener: GeneralLoginListener) : LibraryInitializer {
    override fun initialize() {
        listener.init()
    }
}
