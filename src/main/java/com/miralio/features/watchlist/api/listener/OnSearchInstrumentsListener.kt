/*
 * Callback pair that is told when instrument search is shown and when it is hidden.
 */
package com.miralio.features.watchlist.api.listener

interface OnSearchInstrumentsListener {
    fun onSearchShown()
    fun onSearchHidden()
}
