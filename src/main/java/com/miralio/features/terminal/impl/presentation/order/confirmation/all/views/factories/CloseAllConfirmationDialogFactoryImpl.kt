/*
 * Implements CloseAllConfirmationDialogFactory by passing the symbol and origin straight to
 * CloseAllConfirmationDialog.getInstance, so callers that hold only the interface get the dialog.
 */
package com.miralio.features.terminal.impl.presentation.order.confirmation.all.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories.CloseAllConfirmationDialogFactory
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import javax.inject.Inject

class CloseAllConfirmationDialogFactoryImpl @Inject constructor() : CloseAllConfirmationDialogFactory {

    /**
     * A null symbol is passed on unchanged.
     */
    override fun create(symbol: String?, origin: Origin): DialogFragment {
        return CloseAllConfirmationDialog.getInstance(symbol, origin)
    }
}
