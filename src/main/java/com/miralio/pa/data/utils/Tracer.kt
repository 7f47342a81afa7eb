/*
 * Paired start and stop calls, bracketed by the use extension.
 */
package com.miralio.pa.data.utils

interface Tracer {
    fun start()
    fun stop()
}
