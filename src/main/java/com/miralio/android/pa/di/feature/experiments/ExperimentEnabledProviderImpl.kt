/*
 * Reports experiments as switched on unconditionally, since isEnabled always returns true and
 * there is no runtime check.
 */
package com.miralio.android.pa.di.feature.experiments

import com.miralio.commons.experiments.client.ExperimentEnabledProvider

import javax.inject.Inject

public class ExperimentEnabledProviderImpl @Inject constructor() : ExperimentEnabledProvider {
    override fun isEnabled(): Boolean {
        return true
    }
}
