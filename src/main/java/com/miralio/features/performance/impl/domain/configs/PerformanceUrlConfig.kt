/*
 * Passes through AppConfig's cymeNexHelpCenterUrl, reading it again on each access.
 */
package com.miralio.features.performance.impl.domain.configs

import com.miralio.commons.config.app.api.AppConfig
import javax.inject.Inject

internal class PerformanceUrlConfig @Inject constructor(
    private val appConfig: AppConfig
) {

    val cymeNexHelpCenterUrl: String get() = appConfig.cymeNexHelpCenterUrl
}
