package com.miralio.createnew.api

import android.app.Activity
import com.miralio.commons.analytics.api.Origin

/**
 * Navigator to create account.
 */
interface CreateNewAccountNavigator {

    /**
     * Navigate to create demo account UI.
     *
     * @param activity Caller activity
     * @param origin Analytics origin
     */
    fun openCreateDemoAccount(activity: Activity, origin: Origin? = null)

    /**
     * Navigate to create real account UI.
     *
     * @param activity Caller activity
     * @param origin Analytics origin
     */
    fun openCreateRealAccount(activity: Activity, origin: Origin? = null)
}
