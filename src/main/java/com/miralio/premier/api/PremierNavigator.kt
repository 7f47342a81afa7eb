/*
 * Opens the premier screen from an Activity for a given progress and analytics Origin.
 */
package com.miralio.premier.api

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.premier.api.domain.models.PremierProgress

interface PremierNavigator {

    fun open(activity: Activity, premierProgress: PremierProgress, origin: Origin)
}
