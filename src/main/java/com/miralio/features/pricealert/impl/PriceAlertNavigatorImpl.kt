/*
 * Routes price alert navigation to concrete screens: the list opens as an Activity, while
 * instrument alerts and alert details are shown as dialogs. Closing the new-alert dialog looks up
 * the currently active dialog instead of keeping a reference to it. The class is stateless, so one
 * injected instance can serve any caller.
 */
package com.miralio.features.pricealert.impl

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.utils.findActiveDialogFragment
import com.miralio.features.pricealert.api.presentation.PriceAlertNavigator
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.flow.activities.PriceAlertsActivity
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import javax.inject.Inject

internal class PriceAlertNavigatorImpl @Inject constructor() : PriceAlertNavigator {

    override fun toPriceAlerts(activity: Activity, origin: Origin) {
        PriceAlertsActivity.start(activity, origin)
    }

    override fun toInstrumentPriceAlerts(
        fragmentManager: FragmentManager,
        instrument: String,
        origin: Origin
    ) {
        // The dialog is shown with a null tag, so it cannot be found by tag later, and repeated
        // calls stack separate dialogs.
        InstrumentPriceAlertsDialog.create(
            instrument,
            origin
        ).show(fragmentManager, null)
    }

    override fun toPriceAlertDetails(fragmentManager: FragmentManager, id: String) {
        PriceAlertDetailsDialog.create(
            id
        ).show(fragmentManager, null)
    }

    override fun closeNewPriceAlert(fragmentManager: FragmentManager) {
        // Only the dialog returned here is checked, so a NewPriceAlertDialog beneath another
        // active dialog is left open.
        val dialog = fragmentManager.findActiveDialogFragment()
        if (dialog is NewPriceAlertDialog) {
            // Dismissing with state loss allowed avoids the IllegalStateException thrown when the
            // host state is already saved.
            dialog.dismissAllowingStateLoss()
        }
    }
}
