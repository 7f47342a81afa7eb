/*
 * Renders a weekly trading statistics story page: getContentView casts the generic page to
 * StatisticsStoryPage, then fills in the buy and sell counts and percentages, a date-range
 * subtitle, a grid of detail rows and a seven-day bar chart of trading volume. checkType selects
 * this delegate for StatisticsStoryPage items only, and getButton supplies a fixed "trade" action.
 * The date formatters are created lazily and reused for every page this delegate renders.
 * setTvChart runs last, on the same binding, after the text views are set.
 */
package com.miralio.stories.presentation.details.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.gridlayout.widget.GridLayout
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.core.utils.Color
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.toMoneyFormatWithCurrencySlim
import com.miralio.core.utils.toProfitColorFormat
import com.miralio.core.utils.toTradingVolumeFormat
import com.miralio.features.stories.impl.databinding.ItemStoryPageStatisticsBinding
import com.miralio.features.stories.impl.databinding.ItemStoryStatisticsTradingDetailsBinding
import com.miralio.stories.domain.models.PageButton
import com.miralio.stories.domain.models.StatisticsStoryPage
import com.miralio.stories.domain.models.StoryPage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * appContext resolves strings, theme colors and dp sizes, while the views themselves are inflated
 * from the parent's inflater.
 */
internal class StatisticsPageDelegate(private val appContext: Context) : PageDelegate() {
    /**
     * Produces labels such as "05 Mar"; the locale is captured on first access and kept for this
     * delegate's lifetime.
     */
    private val dayMonthFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("dd MMM", Locale.getDefault())
    }
    /**
     * Abbreviated weekday name, uppercased later for the chart's x-axis labels.
     */
    private val weekdayFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("EEE", Locale.getDefault())
    }

    /**
     * Inflates one name/value row straight into the grid (attachToRoot is true), so rows appear in
     * the order of the calls; a null value leaves the value view empty.
     */
    private fun addDetailRow(
        gridLayout: GridLayout,
        titleRes: Int,
        value: CharSequence?
    ) {
        ItemStoryStatisticsTradingDetailsBinding.inflate(
            gridLayout.layoutInflater,
            gridLayout,
            true
        ).apply {
            nameView.setText(titleRes)
            valueView.setText(value)
        }
    }

    override fun checkType(item: StoryPage) = item is StatisticsStoryPage

    private fun ItemStoryPageStatisticsBinding.setTvChart(item: StatisticsStoryPage) {
        // The seven days come from adding whole 24-hour steps to startDate, so day 3 is startDate
        // plus 259,200,000 ms; endDate plays no part in the chart.
        val dateRange = (0..6).map { day -> Date(item.startDate.time + day * 86_400_000L) }
        // Bar heights are shown in thousands of USD
        val data = dateRange
            .mapIndexed { index, date ->
                val value = item.tvUsd.find { DateUtils.isSameDay(it.first, date) }?.second ?: 0.0
                // Each day uses the first tvUsd pair that falls on the same calendar day, or 0.0
                // if there is none, so 12,500 USD becomes a bar of height 12.5.
                BarEntry(index.toFloat(), (value / 1000).toFloat())
            }
        tvChart.apply {
            setExtraOffsets(0f, 0f, 0f, 0f)

            // The description, the no-data text and the legend are all hidden; with one data set,
            // a legend would add nothing.
            description = null
            setNoDataText(null)

            legend.isEnabled = false

            // The left axis is hidden, and the right axis carries the value labels and grid lines.
            axisLeft.isEnabled = false

            val axisColor = Color.Attribute(R.attr.color_neutral_dark)

            xAxis.apply {
                textColor = axisColor.getColor(appContext)
                axisLineColor = axisColor.getColor(appContext)
                axisLineWidth = 1f
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)

                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        // X values are bar indices 0 to 6, and rounding maps a float tick to one
                        // of them; any tick outside that range gets an empty label.
                        val index = value.roundToInt()
                        return when {
                            index in dateRange.indices -> {
                                weekdayFormat.format(dateRange[index]).uppercase(Locale.getDefault())
                            }

                            else -> ""
                        }
                    }
                }
            }

            axisLeft.apply {
                // MPAndroidChart data sets depend on the left axis by default, so this minimum
                // still anchors the bars at zero even though that axis is hidden.
                axisMinimum = 0f
            }

            axisRight.apply {
                isEnabled = true

                // Asks for four value labels, and the grid lines are drawn dashed at 3 dp on and 3
                // dp off in the neutral color.
                labelCount = 4
                setDrawAxisLine(false)
                gridLineWidth = 1f
                textColor = axisColor.getColor(appContext)
                axisLineColor = axisColor.getColor(appContext)
                val widthPx = appContext.dpToPxf(3)
                enableGridDashedLine(widthPx, widthPx, 0f)
                gridColor = axisColor.getColor(appContext)
                axisLineWidth = 2f

                spaceMin = 0f
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                setCenterAxisLabels(false)
                axisMinimum = 0f
                valueFormatter = object : ValueFormatter() {
                    // Values are already in thousands, so a tick at 12.5 prints as the formatted
                    // volume plus " K USD", while zero prints plainly as "0".
                    override fun getFormattedValue(value: Float) = when (value) {
                        0f -> "0"
                        else -> value.toTradingVolumeFormat() + " K USD"
                    }
                }
            }

            this.data = BarData().apply {
                addDataSet(
                    BarDataSet(data, null).apply {
                        color = Color.Attribute(R.attr.color_miralio_main).getColor(appContext)
                        setDrawValues(false)
                    }
                )
                // Bar width is measured in x-axis units, so each bar fills 15% of its one-day
                // slot.
                barWidth = 0.15f
            }
        }
    }


    /**
     * Every page gets the same button, whatever the item; the "trade" action string is what the
     * caller receives.
     */
    override fun getButton(item: StoryPage): PageButton {
        return PageButton(
            name = appContext.getString(com.miralio.features.stories.impl.R.string.story_view_button_trade),
            action = "trade",
        )
    }

    @SuppressLint("SetTextI18n")
    override fun getContentView(item: StoryPage, parent: ViewGroup): View {
        val binding = ItemStoryPageStatisticsBinding.inflate(
            parent.layoutInflater,
            parent,
            false,
        )
        // Throws on any other page type, so this must only be reached for items that passed
        // checkType.
        val itemTyped = item as? StatisticsStoryPage
            ?: throw IllegalArgumentException("wrong item type")

        val buyPercent = when {
            // Integer division truncates: 2 buys out of 3 orders gives 66 and 1 sell gives 33, so
            // the two shares can sum to less than 100. With zero orders, both shares fall back to
            // 0 instead of dividing by zero.
            itemTyped.ordersCount > 0 -> itemTyped.buyCount * 100 / itemTyped.ordersCount
            else -> 0
        }
        val sellPercent = when {
            itemTyped.ordersCount > 0 -> itemTyped.sellCount * 100 / itemTyped.ordersCount
            else -> 0
        }

        // Gives a subtitle such as "01 Mar – 07 Mar" from the page's start and end dates.
        binding.subtitleView.text =
            "${dayMonthFormat.format(itemTyped.startDate)} – ${dayMonthFormat.format(itemTyped.endDate)}"

        binding.buyCountView.text = itemTyped.buyCount.toString()
        binding.sellCountView.text = itemTyped.sellCount.toString()

        binding.buyPercentView.text = "${buyPercent}%"
        binding.sellPercentView.text = "${sellPercent}%"

        // The bar shows the buy share. With no orders it becomes invisible but still keeps its
        // layout space.
        binding.progressBarView.progress = buyPercent
        binding.progressBarView.isInvisible = when {
            itemTyped.ordersCount > 0 -> false
            else -> true
        }

        binding.tradingDetailsContainer.apply {
            // Clearing first keeps the container at exactly four rows, even if it already held
            // children.
            removeAllViews()
            addDetailRow(
                this,
                com.miralio.features.stories.impl.R.string.story_statistics_view_label_total_trading_volume,
                itemTyped.totalTvUsd.toMoneyFormatWithCurrencySlim("USD")
            )
            addDetailRow(
                this,
                com.miralio.features.stories.impl.R.string.story_statistics_view_label_trades,
                itemTyped.ordersCount.toString()
            )
            // P&L is a colored CharSequence built with the container's context, unlike the plain
            // strings in the other rows.
            addDetailRow(
                this,
                com.miralio.features.stories.impl.R.string.story_statistics_view_label_pl,
                itemTyped.profitUsd.toProfitColorFormat(
                    this.context,
                    "USD"
                )
            )
            addDetailRow(
                this,
                com.miralio.features.stories.impl.R.string.story_statistics_view_label_withdrawals,
                itemTyped.withdrawalUsd.toMoneyFormatWithCurrencySlim("USD")
            )
        }

        // The chart is configured last, on the same binding whose root is returned.
        binding.setTvChart(itemTyped)

        return binding.root
    }
}
