/*
 * Adapts CleaningDatabaseListener to LibraryInitializer by calling its init when the group runs
 * initialize.
 */
package com.miralio.android.pa.utils.initializers.library

import com.miralio.android.pa.service.CleaningDatabaseListener

class CleaningDataBaseListenerInitializer(private val listener: CleaningDatabaseListener) : LibraryInitializer {
    override fun initialize() {
        listener.init()
    }
}
