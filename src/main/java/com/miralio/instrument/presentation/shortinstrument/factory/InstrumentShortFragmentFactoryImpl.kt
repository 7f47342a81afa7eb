/*
 * Injectable factory whose create builds a new InstrumentShortFragment on every call, passing it
 * no arguments.
 */
package com.miralio.instrument.presentation.shortinstrument.factory

import androidx.fragment.app.Fragment
import com.miralio.instrument.presentation.shortinstrument.views.InstrumentShortFragment
import javax.inject.Inject

class InstrumentShortFragmentFactoryImpl @Inject constructor() : InstrumentShortFragmentFactory {

    override fun create(): Fragment = InstrumentShortFragment()
}
