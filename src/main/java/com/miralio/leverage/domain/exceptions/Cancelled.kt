/*
 * A single shared RuntimeException instance, so it can be thrown and matched by identity.
 */
package com.miralio.leverage.domain.exceptions

internal object Cancelled : RuntimeException()
