/*
 * Turns a reflected static inflate method into a two-argument function: it calls the method with
 * the given inflater, the parent and attachToParent false, then casts the result to the
 * performance binding.
 */
package com.miralio.performance.presentation.root.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.miralio.features.performance.databinding.FragmentPerformanceBinding
import java.lang.reflect.Method
import kotlin.jvm.functions.Function2

internal class PerformanceFragmentInflater(
    private val method: Method
) : Function2<LayoutInflater, ViewGroup?, ViewBinding> {

    override fun invoke(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return method.invoke(null, layoutInflater, group, false) as FragmentPerformanceBinding
    }
}
