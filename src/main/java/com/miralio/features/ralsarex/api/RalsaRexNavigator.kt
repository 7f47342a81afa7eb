/*
 * Contract for opening the RalsaRex screen from any activity.
 */
package com.miralio.features.ralsarex.api

import android.app.Activity

interface RalsaRexNavigator {
    fun open(activity: Activity)
}
