/*
 * Implements the router by fetching a Router from VellaToRouterProvider on each call and passing
 * it either a dialog factory or an intent factory under a fixed tag. Dialogs come from the
 * closed-order factory, from the performance information dialog for a benefit type, or from a
 * bottom sheet built from two string resources. Intents come from the email helper or the web view
 * factory. Each factory is a lambda, so the dialog or intent is built only when the router invokes
 * it, and intent factories use the Context that the router passes in.
 */
package com.miralio.features.cymenex.presentation.common.routers

import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment

import com.miralio.core.presentation.dialog.InformationBottomSheetDialogFragment
import com.miralio.core.utils.sendEmailIntent
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.api.presentation.factories.PerformanceFragmentFactory
import com.miralio.features.cymenex.impl.R
import com.miralio.features.terminal.api.presentation.order.closed.details.views.factories.ClosedOrderDialogFactory
import com.miralio.navigation.api.Router
import com.miralio.terminal.connection.model.Order
import com.miralio.webview.api.factories.WebViewIntentFactory

import javax.inject.Inject

internal class CymeNexRouterImpl @Inject constructor(
    private val routerProvider: VellaToRouterProvider,
    private val performanceFragmentFactory: PerformanceFragmentFactory,
    private val closedOrderDialogFactory: ClosedOrderDialogFactory,
    private val webViewIntentFactory: WebViewIntentFactory
) : CymeNexRouter {

    /**
     * This is a getter, not a stored value, so each navigation call asks the provider for its
     * current router instead of keeping one from construction.
     */
    val router: Router
        get() = routerProvider.getRouter()

    override fun openClosedOrder(order: Order) {
        router.openDialog(TAG_CLOSED_ORDER, factory = { order.createClosedOrderDialog() })
    }

    override fun openEmailHelp(email: String) {
        router.openIntent(TAG_EMAIL, factory = { context -> context.createEmailIntent(email) })
    }

    override fun openNegativeBalanceProtectionDialog() {
        router.openDialog(TAG_NBP, factory = { createNegativeBalanceDialog() })
    }

    /**
     * Price volatility protection maps to BenefitType.CymeNex, not a separate benefit type.
     */
    override fun openPriceVolatilityProtectionDialog() {
        router.openDialog(TAG_PVP, factory = { createPriceVolatilityDialog() })
    }

    override fun openTotalLossInformationDialog() {
        router.openDialog(TAG_INFO_DIALOG, factory = { createTotalLossDialog() })
    }

    override fun openUrl(url: String, title: String) {
        router.openIntent(TAG_WEBVIEW, factory = { context -> context.createWebViewIntent(url, title) })
    }

    private fun Order.createClosedOrderDialog(): DialogFragment {
        return closedOrderDialogFactory.create(this)
    }

    private fun Context.createEmailIntent(email: String): Intent {
        return sendEmailIntent("", email)
    }

    /**
     * The negative balance and price volatility dialogs both come from informationDialog and
     * differ only in the BenefitType they pass.
     */
    private fun createNegativeBalanceDialog(): DialogFragment {
        return performanceFragmentFactory.informationDialog(BenefitType.NegativeBalance)
    }

    private fun createPriceVolatilityDialog(): DialogFragment {
        return performanceFragmentFactory.informationDialog(BenefitType.CymeNex)
    }

    private fun createTotalLossDialog(): DialogFragment {
        return InformationBottomSheetDialogFragment.newInstance(
            R.string.feature_stop_out_overview_order_total_loss,
            R.string.feature_stop_out_overview_order_total_loss_description
        )
    }

    private fun Context.createWebViewIntent(url: String, title: String): Intent {
        return webViewIntentFactory.createIntent(this, url, title)
    }

    /**
     * These tags go to the router with each factory. Every action has its own tag, so the two
     * benefit dialogs stay apart even though both use informationDialog.
     */
    companion object {

        private const val TAG_EMAIL = "EMAIL"
        private const val TAG_INFO_DIALOG = "INFO_DIALOG"
        private const val TAG_NBP = "nbpDialog"
        private const val TAG_PVP = "pvpDialog"
        private const val TAG_CLOSED_ORDER = "CLOSED_ORDER"
        private const val TAG_WEBVIEW = "WEBVIEW"
    }
}
