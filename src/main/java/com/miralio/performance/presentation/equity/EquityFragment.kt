/*
 * Shows an account's equity screen: a view-model state stream switches between a skeleton
 * placeholder, an error layout with retry and the content area, while a separate equity-data
 * stream fills in balance, percent change and a two-series line chart. Chart x values are whole
 * hours since the epoch, made by dateToX and turned back into dates by xToDate for both axis
 * labels and the touch marker, so those two conversions must stay in step. The skeleton is built
 * lazily against the current binding and replaced after each view destruction. onViewCreated
 * configures the chart before it subscribes, so styling is in place before any data is drawn. The
 * binding inflater is resolved by reflection once and then reused from a shared cache keyed by
 * binding class.
 */
package com.miralio.performance.presentation.equity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.performance.R
import com.miralio.performance.analytics.PerformanceCross
import com.miralio.performance.analytics.PerformanceLoadFailed
import com.miralio.performance.databinding.FragmentPerformanceEquityBinding
import com.miralio.performance.presentation.CrossHairMarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.Date

import javax.inject.Inject

import kotlin.math.abs

import unnamed.Analytics
import unnamed.BindingInflaterCache
import unnamed.CalendarState
import unnamed.EquityMarkerBinding
import unnamed.EquityModel
import unnamed.EquityViewModel
import unnamed.PerformanceType
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.directionIcon
import unnamed.formatAmount
import unnamed.formatAxisLabel
import unnamed.formatMarkerLabel
import unnamed.formatPercent
import unnamed.formatRelative
import unnamed.gone
import unnamed.invisible
import unnamed.prepareEntries
import unnamed.setImage
import unnamed.showInfoDialog
import unnamed.styleChart
import unnamed.visible

/**
 * Fragment rendering the equity chart and performance breakdown.
 *
 * Displays:
 * - Account equity amount
 * - Percent change with a direction icon
 * - Equity line chart
 *
 * Data provisioning:
 * - Uses [EquityViewModel]
 * - Builds [LineDataSet] from chart points
 */
class EquityFragment : DaggerViewBindingFragment<FragmentPerformanceEquityBinding>(
    equityBindingInflater()
) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The factory lambda is only run when viewModel is first read, so factory must already be
     * injected by then; the view model itself is scoped to this fragment.
     */
    private val viewModel: EquityViewModel by viewModels(factoryProducer = { factory })

    /**
     * Needs the binding, so it must first be touched once the view exists. A new lazy is set up
     * when the view is destroyed.
     */
    private var skeletonHolder = skeletonLazy()
    private val skeleton: SkeletonScreen get() = skeletonHolder.value

    /**
     * Each call returns a fresh, unevaluated lazy; once read, it overlays contentView with the
     * skeleton layout on a white background.
     */
    private fun skeletonLazy() = lazy {
        Skeleton.bind(binding.contentView).apply {
            color(R.color.white)
            load(R.layout.layout_performance_details_skeleton)
        }.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The old lazy holds a skeleton bound to the destroyed view's contentView; swapping in a
        // new one makes the next access bind to the new binding.
        skeletonHolder = skeletonLazy()
    }

    /**
     * These colours call requireContext, so they must first be read while attached; they are read
     * from initChart and renderChart during view callbacks, and each resolves only once per
     * fragment instance.
     */
    private val gridColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_200)
    }

    private val axisTextColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_600)
    }

    private val lineColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.neutral_600)
    }

    /**
     * Handles initialization: initializes the chart and subscribes to data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initChart()

        viewModel.state.observe(viewLifecycleOwner) { load ->
            when (load) {
                is CalendarState.LoadingState -> {
                    skeleton.hide()
                    // A null error message becomes an empty string, so the failure event always
                    // carries a message.
                    val message = load.error.localizedMessage.orEmpty()
                    Analytics.track(PerformanceLoadFailed(PerformanceType.Equity, message))
                    showErrorState(load)
                }
                is CalendarState.Success -> {
                    // Info and last-update views stay hidden and the skeleton stays up until
                    // renderEquity runs, which hides the skeleton and shows them again.
                    binding.errorLayout.root.gone()
                    binding.infoView.invisible()
                    binding.lastUpdateView.invisible()
                    binding.contentView.visible()
                    skeleton.show()
                }
                is CalendarState.Empty -> {
                    // Only the error layout and skeleton are cleared; content visibility keeps
                    // whatever the previous state left.
                    binding.errorLayout.root.gone()
                    skeleton.hide()
                }
            }
        }
        viewModel.equityData.observe(viewLifecycleOwner) { renderEquity(it) }
    }

    /**
     * Initializes chart properties and axes.
     */
    private fun initChart() {
        binding.chart.run {
            // With zero extra offsets the plot uses the whole view; only the left axis is drawn,
            // with labels outside the plot, and the x axis sits at the bottom.
            setExtraOffsets(0f, 0f, 0f, 0f)

            // Y axes
            axisRight.setEnabled(false)
            axisLeft.run {
                I(false)
                M(1f)
                setEnabled(true)
                N(6)
                h(axisTextColor)
                L(gridColor)
                P(0f)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                H(false)
            }

            // X axis
            xAxis.run {
                h(axisTextColor)
                E(gridColor)
                I(true)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                J(false)
            }

            // Removing description, legend and no-data text and disabling scaling and pinch zoom
            // gives a fixed chart; styleChart runs last, so where it touches the same settings its
            // values win.
            description = null
            setNoDataText(null)
            legend.setEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)

            styleChart(this)
        }
    }

    /**
     * Renders the data passed from the view model.
     */
    @SuppressLint("SetTextI18n")
    private fun renderEquity(model: EquityModel) {
        skeleton.hide()
        val balance = model.balance
        val percentChange = model.change
        binding.infoView.visible()
        binding.lastUpdateView.visible()
        // The relative label is computed against the current time at render, so it is not
        // refreshed until the next emission.
        binding.lastUpdateView.text =
            getString(
                R.string.performance_view_label_last_updated,
                model.lastUpdated.formatRelative(requireContext(), Date())
            )
        binding.tvAmount.text = balance.total.value.formatAmount(model.currency)

        // The model holds a fraction: relative 0.0123 becomes 1.23 and shows the direction block,
        // while 0.00005 becomes 0.005 and hides it.
        val changeValue = percentChange.relative.value * 100.0
        // Changes below 0.01% hide the direction block
        binding.directionGroup.visibility = if (abs(changeValue) >= 0.01) View.VISIBLE else View.GONE
        binding.tvChangePercent.text = changeValue.formatPercent(requireContext())
        binding.directionInfoView.setImage(changeValue.directionIcon(requireContext()))

        // Both click listeners are set again on every render, replacing the previous ones.
        binding.infoView.setOnClickListener {
            showInfoDialog(
                requireContext(),
                R.string.performance_view_label_equity,
                R.string.performance_view_text_equity,
                R.string.button_ok
            )
        }

        binding.directionInfoView.setOnClickListener {
            showInfoDialog(
                requireContext(),
                null,
                R.string.performance_view_text_info_percent_equity
            )
        }

        renderChart(model)
    }

    /**
     * Builds and renders the equity chart.
     */
    private fun renderChart(model: EquityModel) {
        val points = model.equityPoints
        val balancePoints = model.balancePoints

        binding.chart.run {
            // Missing amounts are plotted as 0f, so a gap in data shows as a drop to zero rather
            // than a break in the line.
            val entries = points.map {
                Entry(
                    dateToX(it.date),
                    it.amount?.toFloat() ?: 0f
                )
            }

            val sets = prepareEntries(entries)

            val entriesB = balancePoints.map {
                Entry(
                    dateToX(it.date),
                    it.amount?.toFloat() ?: 0f
                )
            }

            val setsB = prepareEntries(entriesB)

            // The formatter captures this model, so axis labels follow the period of the latest
            // render.
            val axisFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val date = xToDate(value)
                    return model.period.formatAxisLabel(date)
                }
            }

            xAxis.valueFormatter = axisFormatter

            // The balance set is listed first and given a transparent colour, so it stays in the
            // chart data without a visible line; the equity set is drawn after it in the line
            // colour.
            data = LineData(LineDataSet(setsB, "").apply {
                U0(false)
                e1(false)
                S0(Color.TRANSPARENT)
            },
                LineDataSet(sets, "").apply {
                    mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    d1(1f)
                    U0(false)
                    e1(false)
                    S0(lineColor)
                    V0(false)
                    c1(2f)
                })

            setDrawMarkers(true)
            // A new marker is created on every render, so its once-only tracking flag starts fresh
            // each time.
            marker = createMarkerView(model)
            // Redraws the chart with the new data, formatter and marker.
            invalidate()
        }
    }

    /**
     * Creates the chart marker showing the date and amount of the selected entry.
     */
    @SuppressLint("SetTextI18n")
    private fun createMarkerView(model: EquityModel): CrossHairMarkerView {
        val markerView = CrossHairMarkerView(
            context = requireContext()
        )

        // Inflated with no parent; the root is attached as the marker's content on the next line.
        val itemBinding = EquityMarkerBinding.inflate(LayoutInflater.from(markerView.context))
        markerView.setChartView(binding.chart)
        markerView.contentView = itemBinding.root

        var analyticsSent = false
        // Each highlighted entry sets the text to the period-formatted date on one line and the
        // amount in the model's currency below it; the cross event is tracked only on the first
        // highlight of this marker.
        markerView.onRefreshContent = { entry ->
            if (!analyticsSent) {
                Analytics.track(PerformanceCross(PerformanceType.Equity))
                analyticsSent = true
            }

            val date = xToDate(entry.x)

            itemBinding.textView.text = "${model.period.formatMarkerLabel(date)}\n${entry.y.formatAmount(model.currency)}"
        }

        return markerView
    }

    /**
     * Shows the error state with a retry affordance.
     */
    private fun showErrorState(load: CalendarState.LoadingState) {
        binding.errorLayout.root.visible()
        binding.contentView.gone()
        // The listener is replaced on each error, so it always retries through the latest state.
        binding.errorLayout.retryButton.setOnClickListener {
            // When the state has no retry action, tapping the button does nothing.
            load.retry?.invoke()
        }
    }

    /**
     * Converts a date to an X-axis value in whole hours.
     */
    private fun dateToX(date: Date): Float {
        // Integer division drops any remainder: 5,400,000 ms (1.5 h) gives 1f, and 7,200,000 ms
        // gives 2f.
        return (date.time / 1000 / 60 / 60).toFloat()
    }

    /**
     * Converts an X-axis value in hours to a [Date].
     */
    private fun xToDate(value: Float): Date {
        // Converting to Double before multiplying keeps full precision for epoch-sized hour
        // counts; 2f gives 7,200,000 ms, the start of that hour.
        val millis = (abs(value).toDouble() * 1000 * 60 * 60).toLong()
        return Date(millis)
    }
}

/**
 * Returns the cached inflater of [FragmentPerformanceEquityBinding], creating and caching it on first use.
 */
private fun equityBindingInflater(): (LayoutInflater, ViewGroup?) -> FragmentPerformanceEquityBinding {
    // Runs on each fragment construction, as the superclass constructor argument, so after the
    // first time the reflective lookup is skipped.
    val cached = BindingInflaterCache.inflaters()[FragmentPerformanceEquityBinding::class.java]
    if (cached != null) {
        // The cast assumes the entry under this key has this function type, as the one stored
        // below does.
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentPerformanceEquityBinding
    }
    // The binding's static inflate method is looked up by its compiled name
    val method = FragmentPerformanceEquityBinding::class.java.getMethod(
        "c",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passing false means the inflated view is not attached to the given parent; the caller
    // decides where it goes.
    val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
        method.invoke(null, layoutInflater, group, false) as FragmentPerformanceEquityBinding
    }
    // Stored before returning, so later constructions take the cached path above.
    BindingInflaterCache.inflaters()[FragmentPerformanceEquityBinding::class.java] = inflater
    return inflater
}
