/*
 * Exposes the trade tab's screen as a Fragment class.
 */
package com.miralio.feature.tabs.trade.api

import androidx.fragment.app.Fragment

interface TradeTabFragmentFactory {

    fun create(): Class<out Fragment>
}
