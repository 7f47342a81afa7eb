/*
 * Shows the total-orders performance screen: a summary (order count, change percentage, wins and
 * losses) and a bar chart of buys, sells and their sum for each item. The view model's state
 * LiveData switches between content, loading and error layouts. Its dataModel LiveData drives
 * showData, which fills the summary and then calls showChart to rebuild the chart data and a
 * crosshair marker. Chart styling is applied once per view in initChart, before the observers are
 * attached. Colors and the skeleton are created lazily, and the skeleton is reset whenever a view
 * is destroyed so it binds to the current view's content.
 */
package com.miralio.performance.presentation.orders

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.performance.R
import com.miralio.performance.analytics.PerformanceCross
import com.miralio.performance.analytics.PerformanceLoadFailed
import com.miralio.performance.presentation.CrossHairMarkerView
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.color.MaterialColors
import unnamed.Analytics
import com.miralio.core.utils.getChangeIcon
import com.miralio.core.utils.toChangeColorFormat
import com.miralio.core.utils.toNiceDateFormat
import unnamed.CalendarState
import unnamed.ChartFormatter
import unnamed.ChartUtils
import unnamed.DialogUtils
import com.miralio.core.utils.Binding
import unnamed.FragmentPerformanceTotalOrdersBinding
import unnamed.PerformanceDataModel
import unnamed.PerformanceDetailsBinding
import unnamed.PerformancePeriod
import unnamed.PerformanceType
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import unnamed.TotalOrdersData
import unnamed.TotalOrdersRenderer
import unnamed.TotalOrdersViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.av4
import androidx.core.content.ContextCompat
import unnamed.bu4
import unnamed.cu4
import unnamed.du4
import unnamed.eu4
import unnamed.hide
import unnamed.invisible
import unnamed.setIcon
import unnamed.show
import unnamed.wi
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The binding inflater comes from totalOrdersBindingInflater, which caches it in
 * Binding.inflaters, so every instance after the first reuses the same reflective lookup.
 */
public class TotalOrdersFragment :
    DaggerViewBindingFragment<FragmentPerformanceTotalOrdersBinding>(totalOrdersBindingInflater()) {
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory is wrapped in a lambda so the lateinit property is read only when the delegate
     * invokes it. Reading it before injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel: TotalOrdersViewModel by wi.a(this, TotalOrdersViewModel::class, { viewModelStore }, { factory })

    /**
     * Each color is resolved on first access through requireContext, so none may be read before
     * the fragment is attached. Once resolved, the value is kept for the fragment's lifetime,
     * across view recreations.
     */
    private val gridColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_200) }

    private val labelColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_600) }

    private val accentColor: Int by lazy { MaterialColors.getColor(requireContext(), R.attr.colorAccent, Color.YELLOW) }

    private val neutral500: Int by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_500) }

    private val primaryBarColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.neutral_200) }

    /**
     * Held in a var so onDestroyView can swap in a fresh, unevaluated lazy, because the built
     * SkeletonScreen captures binding.contentView of one view instance.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton: SkeletonScreen get() = skeletonHolder.value

    private fun skeletonLazy() = lazy {
        Skeleton.bind(binding.contentView)
            .color(R.color.white)
            .load(R.layout.layout_performance_details_skeleton)
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, the next view would reuse a skeleton bound to the destroyed view's
        // contentView.
        skeletonHolder = skeletonLazy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Styles the chart before any observer can deliver data, so showChart only has to replace
        // the data, the x-axis formatter and the marker.
        initChart()

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CalendarState.Content -> {
                    binding.errorLayout.root.hide()
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    binding.contentView.show()
                    skeleton.show()
                }
                is CalendarState.Loading -> {
                    binding.errorLayout.root.hide()
                    skeleton.hide()
                }
                is CalendarState.LoadingState -> {
                    skeleton.hide()
                    // The error text falls back to an empty string when the throwable has no
                    // localized message.
                    Analytics.track(
                        PerformanceLoadFailed(
                            type = PerformanceType.TotalOrders,
                            error = state.error.localizedMessage ?: "",
                        )
                    )
                    showError(state)
                }
            }
        }

        // Each emission rebuilds the summary and the chart from scratch. Click listeners and the
        // marker are replaced rather than accumulated.
        viewModel.dataModel.observe(viewLifecycleOwner) { dataModel ->
            showData(dataModel)
        }
    }

    /**
     * Sets the renderer and styles the legend and axes; the value returned is the configured left
     * axis from the apply block.
     */
    private fun initChart(): cu4 {
        binding.chart.let { chart ->
            chart.renderer = TotalOrdersRenderer(chart, chart.animator, chart.getViewPortHandler())
            chart.setExtraOffsets(0f, 0f, 0f, 0f)

            chart.description = null
            chart.setNoDataText(null)
            chart.legend.g(false)

            chart.setPinchZoom(false)
            chart.setScaleEnabled(false)

            ChartUtils.applyStyle(chart)

            chart.axisLeft.g(false)

            chart.xAxis.apply {
                s()

                h(this@TotalOrdersFragment.labelColor)
                U(bu4.a.BOTTOM)
                E(this@TotalOrdersFragment.gridColor)
                I(true)
                J(false)
            }

            chart.axisRight.g(false)

            return chart.axisLeft.apply {
                g(true)
                N(6)
                I(false)
                M(1f)
                K(1f)
                h(this@TotalOrdersFragment.labelColor)
                L(this@TotalOrdersFragment.gridColor)
                F(2f)
                P(0f)
                g0(cu4.b.OUTSIDE_CHART)
                H(false)
                // Left-axis labels drop the fraction by truncation, so 4.9 is shown as 4.
                Q(object : av4() {
                    override fun f(value: Float): String {
                        return value.toInt().toString()
                    }
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showData(dataModel: PerformanceDataModel) {
        skeleton.hide()
        // When the summary has no total, the method returns after hiding the skeleton, leaving the
        // summary views, listeners and chart as they were.
        val stats = dataModel.summary.total?.values ?: return

        binding.infoView.show()
        binding.lastUpdateView.show()
        binding.lastUpdateView.text = getString(
            R.string.performance_view_label_last_updated,
            dataModel.orders.updatedAt.toNiceDateFormat(requireContext(), Date())
        )
        binding.totalView.text = stats.ordersCount.toString()
        // ratio is treated as a fraction, so 0.0512 becomes 5.12. The direction group is hidden
        // below 0.01 in absolute value, so a ratio of 0.00005 (0.005 percent) hides it.
        val directionPercent = stats.ratio * 100
        binding.directionGroup.visibility = if (abs(directionPercent) >= 0.01) View.VISIBLE else View.GONE
        binding.percentView.text = directionPercent.toChangeColorFormat(requireContext())
        binding.directionInfoView.setIcon((directionPercent.getChangeIcon(requireContext())))
        binding.firstCountView.text = stats.wins.toString()
        binding.secondCountView.text = stats.losses.toString()

        // The message depends on closedOnly of the data model captured when this listener was set.
        // A later emission replaces the listener with one capturing the new model.
        binding.infoView.setOnClickListener {
            DialogUtils.showInfo(
                context = requireContext(),
                title = R.string.performance_view_label_total_orders,
                message = if (dataModel.orders.closedOnly) {
                    R.string.performance_view_text_info_closed_only
                } else {
                    R.string.performance_view_text_info
                },
                okButton = R.string.button_ok,
            )
        }

        // The period's day count is formatted into the message.
        binding.directionInfoView.setOnClickListener {
            DialogUtils.showMessage(
                context = requireContext(),
                title = null,
                message = getString(R.string.performance_view_text_info_percent_closed_orders, dataModel.period.days)
            )
        }

        showChart(dataModel)
    }

    private fun showChart(dataModel: PerformanceDataModel) {
        val data = dataModel.orders
        val chart = binding.chart

        val entries = arrayListOf<BarEntry>()
        // Three bars per item share one x slot: sells at index - 0.2, the total at index, and buys
        // at index + 0.2. For item 2 that gives 1.8, 2.0 and 2.2.
        data.items.forEachIndexed { index, model ->
            entries.add(
                BarEntry(
                    index + 0.2f,
                    model.buys.toFloat()
                )
            )
        }
        val firstEntry = ChartUtils.sortEntries(entries)

        val entries2 = arrayListOf<BarEntry>()
        data.items.forEachIndexed { index, model ->
            entries2.add(
                BarEntry(
                    index - 0.2f,
                    model.sells.toFloat()
                )
            )
        }
        val secondEntry = ChartUtils.sortEntries(entries2)

        val entries3 = arrayListOf<BarEntry>()
        data.items.forEachIndexed { index, model ->
            entries3.add(
                BarEntry(
                    index.toFloat(),
                    (model.buys + model.sells).toFloat()
                )
            )
        }
        val thirdEntry = ChartUtils.sortEntries(entries3)

        // Maps an x value back to an item by rounding its absolute value, so 1.8, 2.0 and 2.2 all
        // label item 2, and -0.2 for item 0's sells bar gives 0. Values past the item list get an
        // empty label.
        chart.xAxis.Q(object : av4() {
            override fun f(value: Float): String {
                val index = abs(value).roundToInt()
                if (index < 0 || index >= data.items.size) {
                    return ""
                }
                val date = data.items[index].date
                return ChartFormatter.axisLabel(
                    period = dataModel.period,
                    date = date,
                )
            }
        })

        // Data sets are added in the order total, buys, sells.
        val barDataSet = du4()
        barDataSet.v(0.3f)
        val thirdDataSet = eu4(thirdEntry, null).apply {
            S0(primaryBarColor)
            g1(2.2f)
            f1(primaryBarColor)
            h1(10)
            U0(false)
        }
        barDataSet.a(thirdDataSet)

        val firstDataSet = eu4(firstEntry, null).apply {
            S0(accentColor)
            U0(false)
            V0(false)
        }
        barDataSet.a(firstDataSet)

        val secondDataSet = eu4(secondEntry, null).apply {
            S0(neutral500)
            U0(false)
            V0(false)
        }
        barDataSet.a(secondDataSet)

        chart.data = barDataSet
        chart.setDrawMarkers(true)
        // A new marker is built on every call, so its analytics flag starts fresh with each data
        // model.
        chart.marker = createMarker(dataModel.period, data)
        chart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    private fun createMarker(period: PerformancePeriod, data: TotalOrdersData): CrossHairMarkerView {
        val context = requireContext()
        val markerView = CrossHairMarkerView(context)
        // The details layout is inflated without a parent and handed to the marker as its content
        // view.
        val viewBinding = PerformanceDetailsBinding.inflate(LayoutInflater.from(markerView.context))
        // Captured by the refresh lambda so that PerformanceCross is tracked only on the first
        // refresh of this marker.
        var tracked = false

        markerView.apply {
            chartView = binding.chart
            contentView = viewBinding.root
            onRefreshContent = onRefresh@{ chartData ->
                if (!tracked) {
                    Analytics.track(PerformanceCross(PerformanceType.TotalOrders))
                    tracked = true
                }
                // The value from chartData is rounded after abs, as in the x-axis formatter, to
                // pick an item. Out-of-range values return early, and the tooltip keeps its
                // previous text.
                val index = abs(chartData.f()).roundToInt()
                if (index < 0 || index >= data.items.size) {
                    return@onRefresh
                }

                val item = data.items[index]
                viewBinding.dateView.text = ChartFormatter.tooltipDate(
                    period = period,
                    date = item.date,
                )
                viewBinding.buysView.text = item.buys.toString()
                viewBinding.sellsView.text = item.sells.toString()
                // The total is recomputed from buys and sells, matching the value of the middle
                // bar.
                viewBinding.totalView.text = (item.buys + item.sells).toString()
            }
        }
        return markerView
    }

    private fun showError(loadingState: CalendarState.LoadingState) {
        binding.errorLayout.root.show()
        binding.contentView.hide()
        // retry is nullable; when it is absent, tapping the button does nothing. contentView stays
        // hidden until a later Content state shows it again.
        binding.errorLayout.retryButton.setOnClickListener { loadingState.retry?.invoke() }
    }
}

// Inflate functions are cached per binding class; the binding's static inflate method is looked up reflectively once
@Suppress("UNCHECKED_CAST")
private fun totalOrdersBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding {
    val bindingClass = FragmentPerformanceTotalOrdersBinding::class.java
    val cached = Binding.inflaters[bindingClass]
    if (cached != null) {
        return cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding
    }
    // Looks up a public method named c that takes a LayoutInflater, a ViewGroup and a primitive
    // boolean. getMethod throws NoSuchMethodException if no such method exists.
    val method = bindingClass.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Invoked with a null receiver, so the method must be static. The third argument is always
    // false, and the result is cast to the binding type.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentPerformanceTotalOrdersBinding = { layoutInflater, group ->
        method.invoke(null, layoutInflater, group, false) as FragmentPerformanceTotalOrdersBinding
    }
    // Later calls for the same class return this lambda from the shared map and skip the
    // reflective lookup.
    Binding.inflaters[bindingClass] = inflater
    return inflater
}
