/*
 * Navigation contract the start screen uses for its three exits: a learn-more link, the crypto
 * promo dialog and a transfer.
 */
package com.miralio.features.exd.impl.presentation.start.router

import com.miralio.features.exd.api.domain.models.ExdShortSummary

interface ExdStartScreenRouter {
    fun openLearnMore(url: String)
    fun openCryptoProgram(instantRate: Double)
    fun openTransfer(summary: ExdShortSummary)
}
