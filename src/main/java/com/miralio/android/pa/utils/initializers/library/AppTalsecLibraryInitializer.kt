/*
 * Wraps the injected TalsecLibraryInitializer as a LibraryInitializer, forwarding initialize to
 * its init so the group can run it in order.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.talsec.api.TalsecLibraryInitializer
import javax.inject.Inject

class AppTalsecLibraryInitializer @Inject constructor(
    private val talsecLibraryInitializer: TalsecLibraryInitializer
) : LibraryInitializer {
    override fun initialize() {
        talsecLibraryInitializer.init()
    }
}
