/*
 * Builds the chart fragment's view binding by invoking a reflected inflate method, exposed as a
 * function taking an inflater and an optional parent.
 */
package com.miralio.terminal.presentation.chart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.features.terminal.impl.databinding.FragmentChartBinding
import java.lang.reflect.Method

/**
 * Inflates [FragmentChartBinding] through its static inflate(LayoutInflater, ViewGroup, boolean) method.
 */
class FragmentChartBindingInflater(private val method: Method) : (LayoutInflater, ViewGroup?) -> ViewBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        // The null receiver works only for a static method; false leaves the view unattached to
        // parent, and any other return type throws ClassCastException.
        return method.invoke(null, layoutInflater, parent, false) as FragmentChartBinding
    }
}
