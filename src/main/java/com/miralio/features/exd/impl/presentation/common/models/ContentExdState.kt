/*
 * Holds the loaded content: the summary, optional about details and flags for grace period and
 * transfer screens, with refresh and transfer-loading flags defaulting to false.
 */
package com.miralio.features.exd.impl.presentation.common.models

import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.domain.models.ExdAboutModel

data class ContentExdState(
    val summary: ExdSummary,
    val aboutModel: ExdAboutModel?,
    val isGracePeriodPassed: Boolean,
    val showTransferInformation: Boolean,
    val showAfterTransferAllocationScreen: Boolean,
    val isRefreshing: Boolean = false,
    val isTransferDataLoading: Boolean = false,
) : ExdState
