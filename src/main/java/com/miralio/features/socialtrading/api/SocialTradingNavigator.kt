/*
 * Contract for launching social trading from an activity; actionCreate defaults to true.
 */
package com.miralio.features.socialtrading.api

import android.app.Activity

interface SocialTradingNavigator {
    fun open(activity: Activity, actionCreate: Boolean = true)
}
