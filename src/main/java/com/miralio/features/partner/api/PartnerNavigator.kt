/*
 * Declares how callers open the partner screen for a country from an Activity.
 */
package com.miralio.features.partner.api

import android.app.Activity

interface PartnerNavigator {

    fun open(activity: Activity, country: String)

}
