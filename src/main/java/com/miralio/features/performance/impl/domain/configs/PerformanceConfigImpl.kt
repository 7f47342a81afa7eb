/*
 * Computes the performance settings from experiment flags and user config on every read, caching
 * none of the results.
 */
package com.miralio.features.performance.impl.domain.configs

import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.di.ProfileScope
import javax.inject.Inject

@ProfileScope
internal class PerformanceConfigImpl @Inject constructor(
    private val userConfig: UserConfig,
    private val experimentManager: ExperimentManager,
) : PerformanceConfig {

    override val isTradingSavingsEnabled: Boolean
        get() {
            // Counts as on only when a value exists and starts with "on"; a null value means off.
            val tradingSavings = experimentManager
                .getValue(FeatureToggle.TRADING_SAVINGS.key)
                ?.startsWith("on") == true
            val isNewBenefitsTabEnabled = experimentManager.isFeatureEnabled(FeatureToggle.NEW_BENEFITS_NAVIGATION)

            // Enabled only while the new benefits navigation feature is off.
            return tradingSavings && !isNewBenefitsTabEnabled
        }

    override fun hasSwap(): Boolean = userConfig.hasSwap()
}
