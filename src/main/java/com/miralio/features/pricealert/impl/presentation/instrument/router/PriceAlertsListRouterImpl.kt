/*
 * Routes the instrument price alerts dialog to its next screens. The instruments picker opens
 * nested inside this dialog, while a new-alert or details dialog opens beside it on the parent
 * manager, after which this dialog is dismissed.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.router

import com.miralio.commons.analytics.api.Origin
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.pricealert.impl.presentation.list.router.PriceAlertsListRouter
import com.miralio.features.watchlist.api.InstrumentsDialogFactory

import javax.inject.Inject

class PriceAlertsListRouterImpl @Inject constructor(
    private val dialog: InstrumentPriceAlertsDialog,
    private val instrumentsDialogFactory: InstrumentsDialogFactory,
) : PriceAlertsListRouter {

    /**
     * The child manager is used, so the picker belongs to this dialog and closes with it.
     */
    override fun openInstruments() {
        instrumentsDialogFactory
            .createInstrumentsDialog()
            .show(dialog.childFragmentManager, null)
    }

    override fun openNewPriceAlert(symbol: String, origin: Origin, hasHeader: Boolean) {
        NewPriceAlertDialog
            .create(symbol, origin, hasHeader)
            .show(dialog.parentFragmentManager, null)
        // The new dialog lives on the parent manager, so dismissing this one does not remove it;
        // allowing state loss avoids an exception once state is saved.
        dialog.dismissAllowingStateLoss()
    }

    override fun openPriceAlertDetails(id: String) {
        PriceAlertDetailsDialog
            .create(id)
            .show(dialog.parentFragmentManager, null)
        dialog.dismissAllowingStateLoss()
    }
}
