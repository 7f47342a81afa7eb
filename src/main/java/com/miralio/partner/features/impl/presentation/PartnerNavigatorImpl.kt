/*
 * Implements PartnerNavigator by passing the calling activity and country unchanged to
 * PartnerWebPaActivity.start.
 */
package com.miralio.partner.features.impl.presentation

import android.app.Activity

import com.miralio.features.partner.api.PartnerNavigator

import javax.inject.Inject

class PartnerNavigatorImpl @Inject constructor() : PartnerNavigator {
    override fun open(activity: Activity, country: String) =
        PartnerWebPaActivity.start(activity, country)
}
