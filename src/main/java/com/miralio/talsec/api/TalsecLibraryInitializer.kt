/*
 * Starts the Talsec library through a single init call.
 */
package com.miralio.talsec.api

interface TalsecLibraryInitializer {
    fun init()
}
