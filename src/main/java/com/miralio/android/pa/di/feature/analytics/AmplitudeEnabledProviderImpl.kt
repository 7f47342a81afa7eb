/*
 * Reports Amplitude analytics as enabled, with a constant true that no runtime setting can change.
 */
package com.miralio.android.pa.di.feature.analytics

import com.miralio.commons.analytics.impl.providers.AmplitudeEnabledProvider

import javax.inject.Inject

class AmplitudeEnabledProviderImpl @Inject constructor() : AmplitudeEnabledProvider {

    override fun amplitudeEnabled(): Boolean = true
}
