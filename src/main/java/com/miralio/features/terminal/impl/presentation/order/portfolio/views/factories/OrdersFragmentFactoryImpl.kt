package com.miralio.features.terminal.impl.presentation.order.portfolio.views.factories

import androidx.fragment.app.Fragment

import com.miralio.features.terminal.api.presentation.order.portfolio.views.factories.OrdersFragmentFactory
import com.miralio.terminal.presentation.order.OrdersFragment

import javax.inject.Inject

class OrdersFragmentFactoryImpl @Inject constructor() : OrdersFragmentFactory {

    override fun create(
        symbol: String?,
        tab: String?,
        orderNavigation: Boolean,
    ): Fragment {
        // Callers depend only on the API interface. The arguments pass unchanged to
        // OrdersFragment.getInstance.
        return OrdersFragment.getInstance(symbol, tab, orderNavigation)
    }
}
