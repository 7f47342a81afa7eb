package com.miralio.android.pa.utils.initializers

/** Runs the initialization of the app's libraries, listeners and services
 */
interface LibraryInitializerGroup {

    /**
     * Runs every initializer of the group in a fixed order.
     */
    fun initialize()
}
