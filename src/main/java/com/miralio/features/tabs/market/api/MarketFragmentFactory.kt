/*
 * Returns a Fragment class, not an instance, so the caller instantiates it.
 */
package com.miralio.features.tabs.market.api

import androidx.fragment.app.Fragment

interface MarketFragmentFactory {
    fun create(): Class<out Fragment>
}
