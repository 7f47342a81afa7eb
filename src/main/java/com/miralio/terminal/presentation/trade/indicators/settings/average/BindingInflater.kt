/*
 * Wraps a reflected static method as the binding inflater function; each call invokes it with the
 * inflater, the parent and false, then casts the result to the moving-average binding.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.average

import android.view.LayoutInflater
import android.view.ViewGroup
import com.miralio.terminal.databinding.ActivityMovingAverageBinding
import java.lang.reflect.Method

internal class BindingInflater(
    private val method: Method
) : (LayoutInflater, ViewGroup?) -> ActivityMovingAverageBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ActivityMovingAverageBinding {
        return method.invoke(null, layoutInflater, viewGroup, false) as ActivityMovingAverageBinding
    }
}
