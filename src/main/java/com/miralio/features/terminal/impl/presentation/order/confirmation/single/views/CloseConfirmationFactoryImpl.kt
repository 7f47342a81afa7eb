/*
 * Builds the close-confirmation dialog for the shared factory interface by passing its arguments
 * to the dialog's static constructor.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.single.views

import androidx.fragment.app.DialogFragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.presentation.order.confirmation.single.CloseConfirmationFactory
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import javax.inject.Inject

class CloseConfirmationFactoryImpl @Inject constructor() : CloseConfirmationFactory {

    override fun create(
        ticket: Long,
        volume: Double?,
        deviation: Int?,
        origin: Origin,
    ): DialogFragment {
        // The dialog constructor takes origin before deviation, so the last two arguments are
        // swapped relative to this method's parameters.
        return CloseConfirmationDialog.getInstance(ticket, volume, origin, deviation)
    }
}
