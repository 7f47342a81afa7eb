/*
 * Turns navigation requests for the exd feature into calls on the tab router, with each screen
 * built through the injected fragment factory. The details, skip-intro and transfer entry points
 * first send an ExdWalletClicked analytics event with the given summary and origin, then push a
 * screen under the "EXD" key. The crypto promo opens as a dialog instead, and only when the
 * summary yields a promo rate.
 */
package com.miralio.features.exd.impl.presentation.common.navigator

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.features.exd.api.analytics.ExdWalletClicked
import com.miralio.features.exd.api.domain.models.ExdBaseSummary
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin
import com.miralio.features.exd.api.domain.models.getCryptoPromoRateIfAvailable
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.exd.api.presentation.navigator.ExdNavigator
import com.miralio.navigation.api.Router
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

class ExdNavigatorImpl @Inject constructor(
    @TabRouterQualifier val router: Router,
    val analytics: AppAnalytics,
    val factory: ExdFragmentFactory
) : ExdNavigator {

    override fun openExdCryptoPromo(summary: ExdBaseSummary) {
        // When getCryptoPromoRateIfAvailable gives null, no dialog opens and nothing is sent to
        // analytics.
        summary.getCryptoPromoRateIfAvailable()?.let { cryptoPromoRate ->
            router.openDialog("EXD_CRYPTO_PROGRAM") { createCryptoPromoFragment(cryptoPromoRate) }
        }
    }

    override fun openExdDetails(summary: ExdBaseSummary, origin: ExdWalletOrigin) {
        // The event is sent before the router call and carries the same summary and origin, so
        // each of these entry points reports the click in the same way.
        analytics.sendEvent(ExdWalletClicked(summary, origin))
        router.forward("EXD") { createDetailsFragment() }
    }

    override fun openExdDetailsSkipIntro(summary: ExdBaseSummary, origin: ExdWalletOrigin) {
        analytics.sendEvent(ExdWalletClicked(summary, origin))
        router.forward("EXD") { createDetailsSkipIntroFragment() }
    }

    override fun openExdTransfer(summary: ExdBaseSummary, origin: ExdWalletOrigin) {
        analytics.sendEvent(ExdWalletClicked(summary, origin))
        // The factory is not called here: the router receives the lambda and decides when to run
        // it.
        router.forward("EXD") {
            createTransferFragment()
        }
    }

    private fun createCryptoPromoFragment(cryptoPromoRate: Double) = factory.cryptoPromoDialog(cryptoPromoRate)
    private fun createDetailsFragment() = factory.details()
    private fun createDetailsSkipIntroFragment() = factory.detailsSkipIntro()
    private fun createTransferFragment() = factory.transfer()
}
