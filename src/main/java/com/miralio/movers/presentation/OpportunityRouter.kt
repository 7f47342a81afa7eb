/*
 * Navigation contract called with the symbol of a clicked opportunity row.
 */
package com.miralio.movers.presentation

import android.app.Activity

interface OpportunityRouter {
    fun onOpportunityClick(activity: Activity, symbol: String)
}
