/*
 * Reports whether Amplitude analytics is enabled, as a single boolean check.
 */
package com.miralio.commons.analytics.impl.providers

interface AmplitudeEnabledProvider {

    fun amplitudeEnabled(): Boolean
}
