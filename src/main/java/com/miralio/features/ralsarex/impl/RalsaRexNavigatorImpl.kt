/*
 * Injectable RalsaRexNavigator that opens the screen by starting RalsaRexActivity from the given
 * activity.
 */
package com.miralio.features.ralsarex.impl

import android.app.Activity
import com.miralio.features.ralsarex.api.RalsaRexNavigator
import javax.inject.Inject

class RalsaRexNavigatorImpl @Inject constructor() : RalsaRexNavigator {
    override fun open(activity: Activity) {
        RalsaRexActivity.start(activity)
    }
}
