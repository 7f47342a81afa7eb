/*
 * Contract for producing a new fragment for the short instrument view.
 */
package com.miralio.instrument.presentation.shortinstrument.factory

import androidx.fragment.app.Fragment

interface InstrumentShortFragmentFactory {

    fun create(): Fragment

}
