/*
 * Satisfies the ClosedOrderDialogFactory API by passing the order and both button flags unchanged
 * to ClosedOrderDialog.getInstance.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.features.terminal.api.presentation.order.closed.details.views.factories.ClosedOrderDialogFactory
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.terminal.connection.model.Order
import javax.inject.Inject

class ClosedOrderDialogFactoryImpl @Inject constructor(
) : ClosedOrderDialogFactory {

    override fun create(
        order: Order,
        showViewChartButton: Boolean,
        showExploreCymeNexButton: Boolean
    ): DialogFragment {
        return ClosedOrderDialog.getInstance(order, showViewChartButton, showExploreCymeNexButton)
    }
}
