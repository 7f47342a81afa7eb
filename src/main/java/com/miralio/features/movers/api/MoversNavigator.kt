/*
 * Opens the opportunity screen from an Activity, passing the analytics Origin along.
 */
package com.miralio.features.movers.api

import android.app.Activity
import com.miralio.commons.analytics.api.Origin

interface MoversNavigator {
    fun openOpportunity(activity: Activity, origin: Origin)
}
