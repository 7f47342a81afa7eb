/*
 * Wraps a reflected static inflate method as a two-argument function that builds the binding.
 */
package com.miralio.terminal.presentation.trade.instrument.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.features.terminal.impl.databinding.FragmentInstrumentInfoBinding
import java.lang.reflect.Method

internal class InstrumentInfoInflater(
    private val method: Method,
) : Function2<LayoutInflater, ViewGroup?, ViewBinding> {

    /**
     * The null receiver matches a static method, and false keeps the view detached from the
     * parent.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?) =
        method(null, layoutInflater, viewGroup, false) as FragmentInstrumentInfoBinding
}
