/*
 * Callback that gets the symbol of an opportunity the user tapped.
 */
package com.miralio.features.movers.api

interface OpportunityOnClickListener {
    fun onOpportunityClick(symbol: String)
}
