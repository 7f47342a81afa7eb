/*
 * Builds the orders Fragment; symbol and tab default to null, and orderNavigation defaults to
 * true.
 */
package com.miralio.features.terminal.api.presentation.order.portfolio.views.factories

import androidx.fragment.app.Fragment

interface OrdersFragmentFactory {

    fun create(
        symbol: String? = null,
        tab: String? = null,
        orderNavigation: Boolean = true
    ): Fragment
}
