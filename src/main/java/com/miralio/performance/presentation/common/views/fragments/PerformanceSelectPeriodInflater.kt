/*
 * Wraps the reflected static inflate method of FragmentPerformanceSelectPeriodBinding as a
 * two-argument function, the form the dialog's base class constructor takes, so it can be built
 * once and cached.
 */
package com.miralio.performance.presentation.common.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.features.performance.impl.databinding.FragmentPerformanceSelectPeriodBinding
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class PerformanceSelectPeriodInflater(
    private val method: Method
) : Lambda<FragmentPerformanceSelectPeriodBinding>(2),
    Function2<LayoutInflater, ViewGroup?, FragmentPerformanceSelectPeriodBinding> {
    /**
     * The null receiver works because inflate is static.
     */
    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?): FragmentPerformanceSelectPeriodBinding {
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) without attaching to the parent
        return method.invoke(null, layoutInflater, group, false) as FragmentPerformanceSelectPeriodBinding
    }
}
