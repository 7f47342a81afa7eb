/*
 * Wraps another opener so that it opens only when allowed: the flavor check runs first and the use
 * case second.
 */
package com.miralio.features.rateapp.impl.presentation.utils.opener

import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.features.rateapp.api.RateAppOpener
import com.miralio.features.rateapp.impl.domain.usecases.rate.show.CanShowRateAppUseCase

internal class CanOpenOpenerProxy(
    private val canOpenUseCase: CanShowRateAppUseCase,
    private val rateOpener: RateAppOpener,
    private val zaltaRo: ZaltaRo
) : RateAppOpener {

    override suspend fun open() {
        // On the China flavor it returns before the use case ever runs.
        if (zaltaRo.isChinaFlavor) return
        if (canOpen()) rateOpener.open()
    }

    private suspend fun canOpen() = canOpenUseCase.execute()
}
