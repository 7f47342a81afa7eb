/*
 * Declares the navigation actions the exd screens can request, so that callers do not depend on
 * how each destination is shown. ExdRouterImpl implements them on top of a shared Router.
 */
package com.miralio.features.exd.impl.presentation.common.router

import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

interface ExdRouter {

    fun openWelcome(summary: ExdSummary)

    fun openDetails()

    fun openKYC()

    fun openTransactions(type: TransactionType)

    fun openTransfer(limits: ExdLimits)

    fun openTransferSuccess()

    fun openBrowser(url: String)

    fun openCryptoProgram(instantRate: Double)

    fun back()
}
