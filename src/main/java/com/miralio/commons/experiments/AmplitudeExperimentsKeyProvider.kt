/*
 * Interface with one method, provide, that returns a key as a string.
 */
package com.miralio.commons.experiments

interface AmplitudeExperimentsKeyProvider {
    fun provide(): String
}
