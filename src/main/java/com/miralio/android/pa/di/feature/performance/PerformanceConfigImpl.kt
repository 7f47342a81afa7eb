/*
 * Gathers the performance-feature settings from three sources: the help URL from AppConfig, swap
 * availability from UserConfig, and the trading-savings switch from ExperimentManager.
 */
package com.miralio.android.pa.di.feature.performance

import com.miralio.android.pa.AppConfig
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.performance.domain.configs.PerformanceConfig
import javax.inject.Inject

class PerformanceConfigImpl @Inject constructor(
    private val appConfig: AppConfig,
    private val userConfig: UserConfig,
    private val experimentManager: ExperimentManager,
) : PerformanceConfig {
    override val cymeNexHelpUrl: String get() = appConfig.cymeNexHelpCenterUrl

    override fun hasSwap(): Boolean {
        return userConfig.hasSwap()
    }

    override fun isTradingSavingsEnabled(): Boolean {
        // The experiment counts as on when its value starts with "on", so "on" and "on_v2" pass
        // and "off" fails. A null value counts as off.
        val isEnabled = experimentManager.getValue(
            FeatureToggle.TRADING_SAVINGS.key
        )?.startsWith("on") ?: false
        val newBenefitsNavigation = experimentManager.isFeatureEnabled(
            FeatureToggle.NEW_BENEFITS_NAVIGATION
        )
        // Savings stay off while the new benefits navigation toggle is on, even if the savings
        // experiment is on.
        return isEnabled && !newBenefitsNavigation
    }
}
