/*
 * Builds a close-all confirmation DialogFragment; symbol defaults to null, and origin has no
 * default, so it must be passed by name when symbol is left out.
 */
package com.miralio.features.terminal.api.presentation.order.confirmation.all.views.factories

import androidx.fragment.app.DialogFragment
import com.miralio.commons.analytics.api.Origin

interface CloseAllConfirmationDialogFactory {

    fun create(
        symbol: String? = null,
        origin: Origin
    ): DialogFragment
}
