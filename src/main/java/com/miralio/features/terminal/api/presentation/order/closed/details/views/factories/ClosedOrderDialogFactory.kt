/*
 * Builds a DialogFragment for a closed Order; callers who omit the flags get showViewChartButton
 * true and showExploreCymeNexButton false.
 */
package com.miralio.features.terminal.api.presentation.order.closed.details.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.terminal.connection.model.Order

interface ClosedOrderDialogFactory {

    fun create(
        order: Order,
        showViewChartButton: Boolean = true,
        showExploreCymeNexButton: Boolean = false
    ): DialogFragment
}
