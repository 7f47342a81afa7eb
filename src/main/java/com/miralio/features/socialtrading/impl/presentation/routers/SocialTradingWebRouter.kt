/*
 * Navigation contract for screens opened from the social trading web view, each launched from the
 * caller's activity.
 */
package com.miralio.features.socialtrading.impl.presentation.routers

import android.app.Activity

interface SocialTradingWebRouter {
    fun openKYCScreen(activity: Activity, resultCode: Int?)
    fun openPaymentScreen(activity: Activity, accountNumber: String)
    fun openSupportScreen(activity: Activity)
    fun openWithdrawalScreen(activity: Activity, accountNumber: String)
}
