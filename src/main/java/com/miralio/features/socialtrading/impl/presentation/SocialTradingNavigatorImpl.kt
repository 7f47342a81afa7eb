/*
 * Delegates navigation to the class-level opener on SocialTradingWebActivity.
 */
package com.miralio.features.socialtrading.impl.presentation

import android.app.Activity
import com.miralio.features.socialtrading.api.SocialTradingNavigator
import com.miralio.features.socialtrading.impl.presentation.web.views.SocialTradingWebActivity
import javax.inject.Inject

class SocialTradingNavigatorImpl @Inject constructor(
) : SocialTradingNavigator {
    /**
     * Kotlin overrides inherit the interface default, so open(activity) through
     * SocialTradingNavigator passes actionCreate = true.
     */
    override fun open(activity: Activity, actionCreate: Boolean) = SocialTradingWebActivity.openSocialTradingAccount(activity, actionCreate)
}
