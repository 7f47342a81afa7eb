/*
 * Maps each exd navigation request onto the shared Router. Full screens go through forward,
 * dialogs through openDialog, the external page through openIntent, and KYC through launch. Each
 * destination is passed with a string key, and each fragment or intent is built inside a lambda
 * handed to the router. The Router is fetched from ExdRouterProvider on every access rather than
 * stored, so each call uses whatever router the provider returns at that moment.
 */
package com.miralio.features.exd.impl.presentation.common.router

import com.miralio.core.utils.createBrowserIntent
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.impl.presentation.cryptopromo.views.fragments.ExdCryptoPromoFragment
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.exd.impl.presentation.transfer.views.fragments.ExdTransferFragment
import com.miralio.features.exd.impl.presentation.transfersuccess.ExdTransferSuccessFragment
import com.miralio.features.exd.impl.presentation.welcome.fragments.ExdWelcomeFragment
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import javax.inject.Inject

class ExdRouterImpl @Inject constructor(
    private val routerProvider: ExdRouterProvider
) : ExdRouter {

    val router: Router get() = routerProvider.getRouter()

    override fun openWelcome(summary: ExdSummary) {
        // Welcome uses Y transitions, while details, transactions and transfer use X transitions.
        router.forward("WELCOME".toYTransitions()) {
            ExdWelcomeFragment.newInstance(summary)
        }
    }

    override fun openDetails() {
        router.forward("DETAILS".toXTransitions()) {
            ExdDetailsFragment()
        }
    }

    override fun openKYC() {
        // KYC is started by key alone, with Unit filling the payload argument because it carries
        // no data.
        router.launch("KYC", Unit)
    }

    override fun openTransactions(type: TransactionType) {
        router.forward("TRANSACTIONS".toXTransitions()) {
            ExdTransactionsFragment.getInstance(type)
        }
    }

    override fun openTransfer(limits: ExdLimits) {
        router.forward("TRANSFER".toXTransitions()) {
            ExdTransferFragment.getInstance(limits)
        }
    }

    override fun openTransferSuccess() {
        // Shown as a dialog rather than pushed as a screen, like the crypto program.
        router.openDialog("TRANSFER_SUCCESS") {
            ExdTransferSuccessFragment()
        }
    }

    override fun openBrowser(url: String) {
        // The router supplies the context, and the browser intent for the given url is built from
        // it.
        router.openIntent("BROWSER") { context ->
            context.createBrowserIntent(url)
        }
    }

    override fun openCryptoProgram(instantRate: Double) {
        router.openDialog("CRYPTO_PROGRAM") {
            ExdCryptoPromoFragment.newInstance()
        }
    }

    override fun back() {
        router.back()
    }
}
