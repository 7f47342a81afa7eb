/*
 * Builds a close confirmation DialogFragment for one ticket; volume and deviation default to null,
 * and origin must be passed by name when they are omitted.
 */
package com.miralio.features.terminal.api.presentation.order.confirmation.single

import androidx.fragment.app.DialogFragment
import com.miralio.commons.analytics.api.Origin

interface CloseConfirmationFactory {

    fun create(
        ticket: Long,
        volume: Double? = null,
        deviation: Int? = null,
        origin: Origin
    ): DialogFragment
}
