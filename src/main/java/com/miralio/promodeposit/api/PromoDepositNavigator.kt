package com.miralio.promodeposit.api

import android.app.Activity
import com.miralio.commons.analytics.api.Origin

interface PromoDepositNavigator {

    fun openPromoDeposit(activity: Activity, url: String, origin: Origin)
}
