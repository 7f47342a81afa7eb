/*
 * Shows the details of the current or next HMR period in a bottom sheet. It reads an HmrState from
 * a parent fragment that implements StateContainer, and falls back to a default HmrState
 * otherwise. When the range is missing or flexible, the period and leverage rows are hidden.
 * Otherwise the title, the time range and a leverage label chosen by leverage type are filled in.
 * Screen orientation is locked while the sheet is visible, and the only button just closes the
 * sheet.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.hmr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding5.HmrDetailsDialogBinding
import app.support.AppHelpers
import com.miralio.android.pa.R
import com.miralio.core.presentation.ViewBindingBottomSheetDialogFragment
import app.terminal.state.HmrState
import inflaters.ViewBindingInflaters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uiutils.leverageText
import uiutils.lockOrientationWhileVisible
import viewext.setGone

class HmrDetailsDialog :
    ViewBindingBottomSheetDialogFragment<HmrDetailsDialogBinding>(
        // The binding's inflate method is resolved reflectively once per binding class and cached.
        ViewBindingInflaters.cache.getOrPut(HmrDetailsDialogBinding::class.java) {
            val method = HmrDetailsDialogBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> HmrDetailsDialogBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as HmrDetailsDialogBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> HmrDetailsDialogBinding,
    ) {

    // Both formatters use the default locale as it was when the fragment was constructed, and the
    // device's default time zone.
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("dd/MM, HH:mm", Locale.getDefault())
    // Only the end of the range carries day and month. For example, a period from 22:00 to 06:00
    // the next day renders as "22:00 - dd/MM, 06:00", with the end's own day and month filled in.
    private val rangeFormatter = { start: Date, end: Date -> "${timeFormat.format(start)} - ${dateTimeFormat.format(end)}" }

    init {
        // The lock is requested at construction, before any view exists.
        lockOrientationWhileVisible()
    }

    // The state reference is read once, on first access in onViewCreated, and kept for the life of
    // this fragment instance. A parent that is missing or is not a StateContainer gives a fresh
    // HmrState().
    private val hmrState by lazy {
        (parentFragment as? StateContainer)?.hmrState ?: HmrState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        val state = hmrState
        val range = state.range
        // A flexible range gets the same treatment as a missing one: all three period rows are
        // hidden and only the button remains.
        if (range == null || range.isFlexible) {
            binding.periodTitleView.setGone()
            binding.periodView.setGone()
            binding.maxLeverageView.setGone()
        } else {
            // If isHmrNow is true, the title reads as the current period; if false, as the next
            // one.
            binding.periodTitleView.setText(
                if (state.isHmrNow) R.string.terminal_indicator_hmr_view_title_current_period
                else R.string.terminal_indicator_hmr_view_title_next_period
            )

            // range.start and range.end are passed to Date(long), so they are epoch milliseconds.
            binding.periodView.text = rangeFormatter(Date(range.start), Date(range.end))
            val context = requireContext()
            // The when covers all three LeverageType cases. Each case puts the same formatted
            // range.leverage into a different string resource.
            binding.maxLeverageView.text = when (state.leverageType) {
                HmrState.LeverageType.MAX ->
                    context.getString(R.string.terminal_indicator_hmr_view_label_max_leverage, range.leverage.leverageText())

                HmrState.LeverageType.STANDARD ->
                    context.getString(R.string.terminal_indicator_hmr_view_label_leverage, range.leverage.leverageText())

                HmrState.LeverageType.SKIPPED ->
                    context.getString(
                        R.string.terminal_indicator_hmr_view_label_leverage_not_affected,
                        range.leverage.leverageText()
                    )
            }
        }
        // The button only dismisses the sheet; it does no navigation of its own.
        binding.showMoreButton.setOnClickListener {
            dismiss()
        }

        AppHelpers.setBottomSheetDraggable(this, true)
    }
}
