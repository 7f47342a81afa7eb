/*
 * Declares a single suspending open call that takes no arguments and returns nothing.
 */
package com.miralio.features.rateapp.api

interface RateAppOpener {
    suspend fun open()
}
