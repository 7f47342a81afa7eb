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
        // Callers depend only on the API interface. getInstance sets navigation to true, so the
        // flag given here replaces it.
        return OrdersFragment.getInstance(symbol, tab).apply {
            requireArguments().putBoolean(OrdersFragment.EXTRA_NAVIGATION, orderNavigation)
        }
    }
}
