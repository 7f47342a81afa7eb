/*
 * Shows a bottom sheet of four period options and sends the tapped one back through the fragment
 * result API. newInstance stores the current selection and a result key in the arguments.
 * onViewCreated binds each option view to its TimePeriod and checks the current one, and a tap
 * publishes that period under the key and dismisses. subscribe listens on a host fragment's
 * childFragmentManager, so the dialog must be shown through that manager for the result to arrive.
 */
package com.miralio.performance.presentation.common.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import com.miralio.core.utils.Binding
import com.miralio.features.performance.impl.databinding.FragmentPerformanceSelectPeriodBinding
import com.miralio.android.pa.domain.model.performance.TimePeriod

class PerformanceSelectPeriodDialog :
    ViewBindingBottomSheetDialogFragment<FragmentPerformanceSelectPeriodBinding>(createInflater()) {

    /**
     * PARAM_RESULT names two things: the arguments hold the caller's key under it, and the
     * outgoing bundle holds the chosen TimePeriod under it, which is the entry subscribe reads
     * back.
     */
    private fun publishResult(value: TimePeriod) {
        parentFragmentManager.setFragmentResult(
            requireArguments().getString(PARAM_RESULT, ""),
            bundleOf(PARAM_RESULT to value)
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions use
        // the deprecated untyped call with a safe cast, so a missing or non-TimePeriod value gives
        // null.
        val selectedPeriod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(PARAM_PERIOD, TimePeriod::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(PARAM_PERIOD) as? TimePeriod
        }
        binding.run {
            // Each option view is paired with its period, and periodYear maps to Days365.
            val periodsAndViews = listOf(
                periodDays7 to TimePeriod.Days7,
                periodDays30 to TimePeriod.Days30,
                periodDays90 to TimePeriod.Days90,
                periodYear to TimePeriod.Days365
            )
            periodsAndViews.forEach { (view, period) ->
                view.run {
                    setPeriod(period)
                    setOnClickListener {
                        publishResult(period)
                    }
                    // A null selection leaves all four options unchecked.
                    setChecked(selectedPeriod == period)
                }
            }
        }
    }

    companion object {
        private const val PARAM_PERIOD = "Period"
        private const val PARAM_RESULT = "Result"

        // Reuses the cached binding inflater or creates one from the binding's static inflate method
        @Suppress("UNCHECKED_CAST")
        private fun createInflater(): (LayoutInflater, ViewGroup?) -> FragmentPerformanceSelectPeriodBinding {
            val cached = Binding.inflaters[FragmentPerformanceSelectPeriodBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceSelectPeriodBinding
            }
            val method = FragmentPerformanceSelectPeriodBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflater = PerformanceSelectPeriodInflater(method)
            // The inflater is stored in the shared Binding.inflaters map, keyed by binding class,
            // so later dialogs skip the reflective method lookup.
            Binding.inflaters[FragmentPerformanceSelectPeriodBinding::class.java] = inflater
            return inflater
        }

        fun newInstance(
            selected: TimePeriod?,
            resultKey: String
        ): PerformanceSelectPeriodDialog {
            return PerformanceSelectPeriodDialog().apply {
                arguments = bundleOf(
                    PARAM_PERIOD to selected,
                    PARAM_RESULT to resultKey,
                )
            }
        }

        fun subscribe(
            fragment: Fragment,
            resultKey: String,
            onResult: (TimePeriod) -> Unit
        ) {
            // The listener is bound to the fragment's viewLifecycleOwner, so subscribe must run
            // after the fragment's view exists. It stops receiving results once that view is
            // destroyed.
            fragment.childFragmentManager
                .setFragmentResultListener(resultKey, fragment.viewLifecycleOwner) { _, value ->
                    val period = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value.getSerializable(PARAM_RESULT, TimePeriod::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        value.getSerializable(PARAM_RESULT) as? TimePeriod
                    }
                    onResult(period!!)
                }
        }
    }
}
