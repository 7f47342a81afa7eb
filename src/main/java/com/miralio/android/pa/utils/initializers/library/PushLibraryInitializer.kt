package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.TraderApp
import com.miralio.commons.push.impl.initializer.PushModuleInitializer
import javax.inject.Inject

class PushLibraryInitializer @Inject constructor(
    private val app: TraderApp,
    private val initializer: PushModuleInitializer
) : LibraryInitializer {

    override fun initialize() {
        // The module receives the TraderApp instance itself, not a plain Context.
        initializer.initialise(app)
    }
}
