/*
 * Bottom-sheet dialog for choosing one of four time periods. It reads the current period from the
 * "TimePeriod" argument and checks the matching chip. A tap posts the chosen period as a fragment
 * result and closes the sheet. When edge-to-edge is enabled, the sheet's bottom padding is set to
 * the navigation bar inset plus the last chip's bottom margin.
 */
package com.miralio.features.performance.impl.presentation.common.views.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.feature.flags.isEdgeToEdgeEnabled
import app.feature.flags.preventNavBarGesturesConflict
import app.ui.performance.PerformanceSelectPeriodBinding
import com.miralio.android.pa.domain.model.performance.TimePeriod
import yu.bindingInflaterCache

internal class PerformanceSelectPeriodDialog : ViewBindingBottomSheetDialogFragment<PerformanceSelectPeriodBinding>(
    // Inflaters are cached per binding class; the static inflate method is looked up by reflection only once
    bindingInflaterCache.getOrPut(PerformanceSelectPeriodBinding::class.java) {
        val inflateMethod = PerformanceSelectPeriodBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val inflate: (LayoutInflater, ViewGroup?) -> PerformanceSelectPeriodBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as PerformanceSelectPeriodBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> PerformanceSelectPeriodBinding
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preventNavBarGesturesConflict()
        val args = requireArguments()
        // API 33 and later use the typed lookup. Older versions cast instead. A missing or
        // non-TimePeriod value gives null, and then no chip is checked.
        val periodLabel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("TimePeriod", TimePeriod::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("TimePeriod") as? TimePeriod
        }
        // This list is the only mapping from chip to period, so a new chip needs a pair here to
        // get a period, a listener and a checked state.
        val chipViews = listOf(
            binding.periodDays to TimePeriod.Days7,
            binding.periodMonth to TimePeriod.Days30,
            binding.periodQuarter to TimePeriod.Days90,
            binding.periodYear to TimePeriod.Days365
        )

        chipViews.onEach { (view, period) ->
            view.period = period
            view.setOnClickListener {
                // The result uses the same "TimePeriod" key as the argument, and the dialog closes
                // only after the result is set.
                setFragmentResult("TimePeriod", bundleOf("TimePeriod" to period))
                dismiss()
            }
            // The four periods differ, so at most one chip is checked, and a null periodLabel
            // checks none.
            view.isChecked = period == periodLabel
        }

        // The year chip's bottom margin is taken as the base spacing. If its layout params carry
        // no margins, the base is 0.
        val bottomSpacing = (binding.periodYear.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        val root = binding.root
        // When the flag is off, no listener is set and the root keeps its padding from the layout.
        if (isEdgeToEdgeEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(root) { rootView, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Padding is set, not added to, so insets applied again do not stack. For example,
                // a margin of 16 with a navigation bar inset of 48 gives a bottom padding of 64
                // every time.
                rootView.updatePadding(bottom = bottomSpacing + insets.bottom)
                // The insets are returned unchanged, so child views still receive the full
                // navigation bar inset.
                windowInsets
            }
        }
    }
}
