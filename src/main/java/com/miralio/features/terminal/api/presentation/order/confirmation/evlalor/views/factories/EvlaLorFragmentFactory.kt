/*
 * Builds a DialogFragment from an origin given as a plain String rather than an Origin.
 */
package com.miralio.features.terminal.api.presentation.order.confirmation.evlalor.views.factories

import androidx.fragment.app.DialogFragment

interface EvlaLorFragmentFactory {

    fun create(
        origin: String
    ) : DialogFragment
}
