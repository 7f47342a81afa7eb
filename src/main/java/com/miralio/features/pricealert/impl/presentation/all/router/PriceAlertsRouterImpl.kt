/*
 * Implements price alerts navigation on a router obtained from PriceAlertsRouterProvider, which is
 * built once when this object is constructed. The details and new alert screens open as dialogs,
 * the alerts list is pushed with forward, and the instruments picker is handed off to the external
 * router. Each destination is keyed by a constant tag passed through toXTransitions.
 */
package com.miralio.features.pricealert.impl.presentation.all.router

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.all.views.PriceAlertsFragment
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class PriceAlertsRouterImpl @Inject constructor(
    routerProvider: PriceAlertsRouterProvider,
    private val externalRouter: PriceAlertsExternalRouter
) : PriceAlertsRouter {

    /**
     * Tags that name each destination for the router's transitions.
     */
    companion object {
        private const val DIALOG_NEW_PRICE_ALERT = "NEW_PRICE_ALERT"
        private const val DIALOG_PRICE_ALERT_DETAILS = "PRICE_ALERT_DETAILS"
        private const val DIALOG_PRICE_ALERTS = "PRICE_ALERTS"
    }

    /**
     * Created once here, so every call on this instance goes to the same router.
     */
    private val router = routerProvider.provide().createRouter()

    override fun openPriceAlertDetails(id: String) {
        router.openDialog(DIALOG_PRICE_ALERT_DETAILS.toXTransitions()) { factory ->
            createPriceAlertDetailsDialog(id, factory)
        }
    }

    override fun openNewPriceAlert(instrument: String, origin: Origin, hasHeader: Boolean) {
        router.openDialog(DIALOG_NEW_PRICE_ALERT.toXTransitions()) { factory ->
            createNewPriceAlertDialog(instrument, origin, hasHeader, factory)
        }
    }

    /**
     * Bypasses the feature router, so whether anything opens depends only on the external router.
     */
    override fun openInstruments() {
        externalRouter.openInstruments()
    }

    override fun openPriceAlerts(origin: Origin) {
        // Uses forward instead of openDialog, so the alerts list is shown as a regular fragment
        // rather than a dialog.
        router.forward(DIALOG_PRICE_ALERTS.toXTransitions()) { factory ->
            createPriceAlertsFragment(factory, origin)
        }
    }

    override fun close() {
        router.close()
    }

    private fun createNewPriceAlertDialog(
        instrument: String,
        origin: Origin,
        hasHeader: Boolean,
        factory: FragmentFactory
    ): DialogFragment =
        NewPriceAlertDialog.create(instrument, origin, hasHeader)

    private fun createPriceAlertDetailsDialog(
        id: String,
        factory: FragmentFactory
    ): DialogFragment =
        PriceAlertDetailsDialog.create(id)

    private fun createPriceAlertsFragment(
        factory: FragmentFactory,
        origin: Origin
    ): Fragment =
        PriceAlertsFragment.create(origin)
}
