/*
 * Navigation contract for the exd feature. Each method takes an ExdBaseSummary, and all but
 * openExdCryptoPromo also take an ExdWalletOrigin.
 */
package com.miralio.features.exd.api.presentation.navigator

import com.miralio.features.exd.api.domain.models.ExdBaseSummary
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin

interface ExdNavigator {

    fun openExdTransfer(summary: ExdBaseSummary, origin: ExdWalletOrigin)

    fun openExdCryptoPromo(summary: ExdBaseSummary)

    fun openExdDetails(summary: ExdBaseSummary, origin: ExdWalletOrigin)

    fun openExdDetailsSkipIntro(summary: ExdBaseSummary, origin: ExdWalletOrigin)
}
