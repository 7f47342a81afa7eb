/*
 * One-method startup contract; as a fun interface, a lambda can implement it.
 */
package com.miralio.android.pa.utils.initializers.library

fun interface LibraryInitializer {
    fun initialize()
}
