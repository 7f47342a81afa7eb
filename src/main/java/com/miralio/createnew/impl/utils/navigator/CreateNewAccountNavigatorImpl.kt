/*
 * Opens the new-account registration screen. Both entry points start NewAccountActivity with the
 * MT5 platform and pass the nullable origin through unchanged; only the real flag differs, false
 * for demo and true for real.
 */
package com.miralio.createnew.impl.utils.navigator

import android.app.Activity
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.Origin
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.createnew.impl.presentation.registration.main.NewAccountActivity
import javax.inject.Inject

class CreateNewAccountNavigatorImpl @Inject constructor() : CreateNewAccountNavigator {
    override fun openCreateDemoAccount(activity: Activity, origin: Origin?) {
        NewAccountActivity.start(activity, real = false, platform = Platform.MT5, origin = origin)
    }

    override fun openCreateRealAccount(activity: Activity, origin: Origin?) {
        NewAccountActivity.start(activity, real = true, platform = Platform.MT5, origin = origin)
    }
}
