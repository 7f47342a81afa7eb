/*
 * Bundles a summary, optional about content, a grace-period flag and three flags that decide which
 * info screens to show.
 */
package com.miralio.features.exd.impl.domain.models

import com.miralio.features.exd.api.domain.models.ExdSummary

internal data class ExdDetails(
    val summary: ExdSummary,
    val about: ExdAboutModel?,
    val isGracePeriodPassed: Boolean,
    val showWelcomeScreen: Boolean,
    val showTransferInformation: Boolean,
    val showAfterTransferAllocationScreen: Boolean,
)
