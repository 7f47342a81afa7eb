/*
 * Opens the promo deposit screen by handing the activity, URL and origin to
 * PromoDepositWebViewActivity.start; the suppressions silence deprecation warnings on the origin
 * parameter and the start call.
 */
package com.miralio.features.promodeposit.impl.utils

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.promodeposit.impl.presentation.PromoDepositWebViewActivity
import com.miralio.promodeposit.api.PromoDepositNavigator
import javax.inject.Inject

class PromoDepositNavigatorImpl @Inject constructor() : PromoDepositNavigator {

    override fun openPromoDeposit(activity: Activity, url: String, @Suppress("DEPRECATION") origin: Origin) {
        @Suppress("DEPRECATION")
        PromoDepositWebViewActivity.start(activity, url, origin)
    }
}
