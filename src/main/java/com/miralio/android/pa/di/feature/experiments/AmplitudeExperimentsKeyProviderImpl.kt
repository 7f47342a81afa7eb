/*
 * Supplies the deployment key for the Amplitude experiments client, which is a fixed string
 * literal compiled into the class rather than read from configuration.
 */
package com.miralio.android.pa.di.feature.experiments

import com.miralio.commons.experiments.AmplitudeExperimentsKeyProvider

import javax.inject.Inject

class AmplitudeExperimentsKeyProviderImpl @Inject constructor() :
    AmplitudeExperimentsKeyProvider {
    override fun provide(): String {
        return "YOUR_AMPLITUDE_DEPLOYMENT_KEY"
    }
}
