/*
 * Contract for building the DialogFragment shown for a given ticket.
 */
package com.miralio.features.jalnolio.api.presentation.closeresult.factories

import androidx.fragment.app.DialogFragment

interface CloseResultDialogFactory {
    fun create(ticket: Long) : DialogFragment
}
