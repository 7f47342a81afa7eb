/*
 * Bottom sheet that shows the details of an HMRState. The constructor inflates the layout and
 * either fills or hides the period and leverage views, depending on whether the state has a range.
 * It then sets the content and calls expand(). The PeriodFormatter and the leverage helper supply
 * the texts, using the dialog's two date formats.
 */
package com.miralio.terminal.presentation.chart.layers

import android.content.Context
import com.miralio.android.uikit.utils.gone
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.widget.expand
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.DialogHmrDetailsBinding
import com.miralio.features.terminal.impl.presentation.chart.layers.list.models.HMRState
import com.miralio.terminal.connection.model.HmrRange
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class HmrDetailsDialog(context: Context, private val state: HMRState) : BottomSheetDialog(
    context,
    com.miralio.commons.core.R.style.AppBottomSheetDialogTheme
) {

    /**
     * Both formats use the device's default locale as read when the dialog is created.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("dd/MM, HH:mm", Locale.getDefault())
    private val periodFormatter = PeriodFormatter()

    init {
        val binding = DialogHmrDetailsBinding.inflate(layoutInflater)
        state.range.let { range ->
            if (range == null) {
                binding.periodTitleView.gone()
                binding.periodView.gone()
                binding.maxLeverageView.gone()
            } else {
                // isHmrNow picks between the current-period and next-period titles.
                binding.periodTitleView.setText(
                    if (state.isHmrNow)
                        R.string.terminal_indicator_hmr_view_title_current_period
                    else
                        R.string.terminal_indicator_hmr_view_title_next_period
                )
                // Date(Long) reads start and end as epoch milliseconds.
                binding.periodView.text = periodFormatter(Date(range.start), Date(range.end))
                binding.maxLeverageView.text = formatLeverageLabel(context, range, state.leverageType)
            }
        }

        setContentView(binding.root)
        // expand() is called only after setContentView, once the content is in place.
        expand()
    }

    private fun formatLeverageLabel(context: Context, range: HmrRange, leverageType: HMRState.LeverageType): CharSequence {
        // All three branches format the same range.leverage value and differ only in the string
        // resource. The when has no else, so every LeverageType needs its own branch.
        return when (leverageType) {
            HMRState.LeverageType.Leverage -> context.getString(
                R.string.terminal_indicator_hmr_view_label_leverage,
                range.leverage.toLeverageFormat()
            )
            HMRState.LeverageType.MaxLeverage -> context.getString(
                R.string.terminal_indicator_hmr_view_label_max_leverage,
                range.leverage.toLeverageFormat()
            )
            HMRState.LeverageType.LeverageNotAffected -> context.getString(
                R.string.terminal_indicator_hmr_view_label_leverage_not_affected,
                range.leverage.toLeverageFormat()
            )
        }
    }

    /**
     * This is an inner class so it can reach the dialog's two SimpleDateFormat fields.
     */
    private inner class PeriodFormatter {
        operator fun invoke(from: Date, to: Date): String {
            return formatRange(from, to)
        }

        // Shows only times when both ends fall on today, otherwise day/month as well
        fun formatRange(from: Date, to: Date): String {
            // The current time is read once, so both ends are compared against the same day. For
            // example, 22:00 today to 02:00 tomorrow fails the check and gets "dd/MM, HH:mm" on
            // both sides, while 09:00 to 17:00 today gives "09:00 - 17:00".
            val nowDate = Date()
            val isSameDay = DateUtils.isSameDay(from, nowDate) && DateUtils.isSameDay(to, nowDate)
            val format = if (isSameDay) timeFormat else dateTimeFormat

            return "${format.format(from)} - ${format.format(to)}"
        }
    }
}
