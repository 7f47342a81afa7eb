/*
 * Entry point that wires Logger to its logging backends at startup.
 */
package com.miralio.commons.logger

interface LoggerInitializer {

    fun initialize()
}
