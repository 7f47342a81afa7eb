/*
 * Carries out case management navigation. The feature-qualified Router handles browser intents,
 * closing and the web fragment. The host activity builds intents, and the payment navigator opens
 * transaction history. The string keys identify each command to the Router.
 */
package com.miralio.features.casemanagement.impl.presentation.routers

import android.app.Activity
import com.miralio.core.utils.createBrowserIntent
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagement
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementWebFragment
import com.miralio.features.payment.api.PaymentNavigator
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import javax.inject.Inject

internal class CaseManagementRouterImpl @Inject constructor(
    @CaseManagement private val router: Router,
    private val activity: Activity,
    private val paymentNavigator: PaymentNavigator,
) : CaseManagementRouter {

    override fun openBrowser(url: String) {
        router.openIntent(KEY_WEB_BROWSER) {
            activity.createBrowserIntent(url)
        }
    }

    override fun close() {
        router.close()
    }

    override fun openTransactionHistory() {
        // Bypasses the Router and hands the activity straight to the payment feature's navigator.
        paymentNavigator.startHistory(activity)
    }

    override fun openWebFragment() {
        // Pushes a new web fragment forward, with transitions built from KEY_WEB_FRAGMENT.
        router.forward(KEY_WEB_FRAGMENT.toXTransitions()) {
            CaseManagementWebFragment.create()
        }
    }

    companion object {
        const val KEY_WEB_FRAGMENT = "WEB_FRAGMENT"
        const val KEY_WEB_BROWSER = "WEB_BROWSER"
    }
}
