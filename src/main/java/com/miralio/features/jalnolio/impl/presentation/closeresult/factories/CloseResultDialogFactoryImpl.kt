/*
 * Provides the close-result dialog through the API factory interface.
 */
package com.miralio.features.jalnolio.impl.presentation.closeresult.factories

import androidx.fragment.app.DialogFragment
import com.miralio.features.jalnolio.api.presentation.closeresult.factories.CloseResultDialogFactory
import com.miralio.features.jalnolio.impl.presentation.closeresult.views.CloseResultDialog
import javax.inject.Inject

class CloseResultDialogFactoryImpl @Inject constructor() : CloseResultDialogFactory {

    /**
     * Building is delegated to the dialog's own getInstance, so callers of the interface need only
     * the ticket number.
     */
    override fun create(ticket: Long): DialogFragment {
        return CloseResultDialog.getInstance(ticket)
    }
}
