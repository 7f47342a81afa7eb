/*
 * Routes CymeNex screen actions to concrete UI. Dialogs are shown on the calling fragment's
 * childFragmentManager, so they are tied to that fragment's lifecycle, while the email and URL
 * actions start from the given activity. The two benefit dialogs come from the injected factory
 * and are selected by BenefitType.
 */
package com.miralio.android.pa.di.feature.cymenex

import android.app.Activity
import androidx.fragment.app.Fragment
import com.miralio.webview.impl.presentation.activities.WebViewActivity
import com.miralio.core.utils.goToSendEmail
import com.miralio.features.cymenex.presentation.common.routers.CymeNexRouter
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.presentation.common.views.factories.BenefitInformationDialogFactory
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import javax.inject.Inject

class CymeNexRouterImpl @Inject constructor(
    private val informationDialogFactory: BenefitInformationDialogFactory
) : CymeNexRouter {

    override fun openClosedOrder(fragment: Fragment, order: Order) {
        // The closed-order dialog is shown with a null tag, so it cannot later be found by tag.
        ClosedOrderDialog.getInstance(order).show(fragment.childFragmentManager, null)
    }

    override fun openEmailHelp(activity: Activity, email: String) {
        activity.goToSendEmail("", email)
    }

    override fun openNegativeBalanceProtectionDialog(fragment: Fragment) {
        // This dialog is shown under the tag nbpDialog and the price-volatility dialog under
        // pvpDialog, so the fragment manager keeps the two apart.
        informationDialogFactory.getInformationDialog(BenefitType.NegativeBalance)
            .show(fragment.childFragmentManager, "nbpDialog")
    }

    override fun openPriceVolatilityProtectionDialog(fragment: Fragment) {
        // The price-volatility dialog is backed by the CymeNex benefit type.
        informationDialogFactory.getInformationDialog(BenefitType.CymeNex)
            .show(fragment.childFragmentManager, "pvpDialog")
    }

    override fun openUrl(activity: Activity, url: String, title: String) {
        WebViewActivity.start(activity, url, title)
    }
}
