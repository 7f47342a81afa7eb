package com.miralio.signals.presentation.details

import analytics2.BodyDescription
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.utils.getDirection
import com.miralio.android.pa.utils.getDirectionColor
import com.miralio.android.uikit.utils.setVisible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.toNiceFormat
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.features.signals.impl.R
import com.miralio.features.signals.impl.databinding.FragmentTradingAnalyticsDetailsBinding
import com.miralio.features.signals.impl.databinding.ListItemAnalyticsDescBinding
import com.miralio.features.signals.impl.databinding.ListItemAnalyticsLevelBinding
import com.miralio.features.signals.impl.databinding.ListItemAnalyticsTrendBinding
import com.miralio.signals.presentation.toOpinionData
import com.miralio.signals.presentation.toOpinionViewData
import com.squareup.picasso.Picasso
import javax.inject.Inject
import trading.analytics.TradingAnalyticsModel

/**
 * The content of TradingAnalyticsDetailsActivity: one trading analytics article (levels, trends and
 * the text sections), loaded by TradingAnalyticsDetailsViewModel for the id the activity's graph
 * provides.
 */
internal class TradingAnalyticsDetailsFragment :
    DaggerViewBindingFragment<FragmentTradingAnalyticsDetailsBinding>(FragmentTradingAnalyticsDetailsBinding::inflate) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var tradingAnalyticsUtils: TradingAnalyticsUtils

    private val viewModel: TradingAnalyticsDetailsViewModel by viewModels { factory }

    private var skeleton: SkeletonScreen? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        skeleton = Skeleton.bind(binding.scrollView)
            .load(R.layout.skeleton_fragment_trading_analytics_details)
            .build()

        viewModel.status.observe(viewLifecycleOwner, ::setStatus)
        viewModel.data.observe(viewLifecycleOwner, ::populate)
    }

    override fun onDestroyView() {
        // The skeleton wraps views of the destroyed hierarchy; onViewCreated builds a new one.
        skeleton = null
        super.onDestroyView()
    }

    private fun setStatus(status: ViewStatus) {
        when (status) {
            is ViewStatus.Loading -> skeleton?.show()
            is ViewStatus.Idle -> skeleton?.hide()
            is ViewStatus.Error -> {
                skeleton?.hide()
                showError(status)
            }
        }
    }

    private fun populate(model: TradingAnalyticsModel) {
        val analytics = model.analytics
        with(binding) {
            timeView.text = DateUtils.formatDateTime(
                requireContext(),
                analytics.date.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
            )
            opinionView.setData(analytics.toOpinionViewData())
            titleView.text = analytics.title.replaceFirstChar { it.uppercase() }

            // A missing description hides the view instead of leaving it empty.
            val description = tradingAnalyticsUtils.getDescription(requireContext(), analytics, model.instrument, model.quote)
            instrumentDescView.text = description
            instrumentDescView.setVisible(description != null)

            Picasso.get().load(analytics.lightImageMedium).into(imageView)

            // Both containers are cleared first, so a new model replaces the rows instead of
            // adding to them.
            levelsLayout.removeAllViews()
            addLevels(analytics)

            setDescription(ourPreferenceLayout, analytics.body?.ourPreference)
            setDescription(commentLayout, analytics.body?.comment)
            setDescription(alternativeScenarioLayout, analytics.body?.alternativeScenario)

            trendLayout.removeAllViews()
            addTrend(R.string.trading_analytics_details_view_label_intraday, TimeFrame.INTRADAY,
                analytics.options.opinionIntraday, analytics.options.deltaIntraday)
            addTrend(R.string.trading_analytics_details_view_label_short_term, TimeFrame.ST,
                analytics.options.opinionST, analytics.options.deltaST)
            addTrend(R.string.trading_analytics_details_view_label_medium_term, TimeFrame.MT,
                analytics.options.opinionMT, analytics.options.deltaMT)
        }
    }

    /**
     * Rows top to bottom: resistance 3..1, last, pivot, then support 1..3; the dots count the level.
     */
    private fun addLevels(analytics: TradingAnalytics) {
        val context = requireContext()
        val resistance = getString(R.string.trading_analytics_details_view_label_resistance)
        val support = getString(R.string.trading_analytics_details_view_label_support)
        val green = ContextCompat.getColor(context, R.color.green)
        val red = ContextCompat.getColor(context, R.color.red)
        with(analytics.levels) {
            addLevel("$resistance •••", green, resistance3)
            addLevel("$resistance ••", green, resistance2)
            addLevel("$resistance •", green, resistance1)
            addLevel(getString(R.string.trading_analytics_details_view_label_last),
                resolveColorAttribute(android.R.attr.textColorPrimary, context), last)
            addLevel(getString(R.string.trading_analytics_details_view_label_pivot),
                resolveColorAttribute(android.R.attr.textColorLink, context), pivot)
            addLevel("$support •", red, support1)
            addLevel("$support ••", red, support2)
            addLevel("$support •••", red, support3)
        }
    }

    private fun addLevel(name: String, color: Int, value: Double) {
        val row = ListItemAnalyticsLevelBinding.inflate(layoutInflater, binding.levelsLayout, false)
        row.levelNameView.text = name
        row.levelValueView.text = value.toNiceFormat()
        row.levelValueView.setTextColor(color)
        row.levelNameView.setTextColor(color)
        binding.levelsLayout.addView(row.root)
    }

    private fun addTrend(nameRes: Int, timeFrame: TimeFrame, direction: Int?, previous: Int?) {
        // With neither a current nor a previous direction no row is added.
        if (direction == null && previous == null) return

        val row = ListItemAnalyticsTrendBinding.inflate(layoutInflater, binding.trendLayout, false)
        row.trendNameView.text = getString(nameRes)
        // INVISIBLE keeps the badge's space, so rows with and without a direction line up.
        row.trendDirectionView.visibility = if (direction == null) View.INVISIBLE else View.VISIBLE
        if (direction != null) {
            row.trendDirectionView.setData(toOpinionData(direction, timeFrame))
        }
        row.trendDescView.text = trendDescription(previous)
        binding.trendLayout.addView(row.root)
    }

    /**
     * No previous value gives empty text and zero the "no changes" label; otherwise the
     * "previously" label is followed by the previous direction, only the direction coloured.
     */
    private fun trendDescription(previous: Int?): Spannable = when (previous) {
        null -> SpannableString("")
        0 -> SpannableString(getString(R.string.trading_analytics_details_view_label_no_changes))
        else -> {
            val prefix = getString(R.string.trading_analytics_details_view_label_previously) + " "
            SpannableString(prefix + getDirection(previous)).apply {
                setSpan(
                    ForegroundColorSpan(getDirectionColor(previous, requireContext())),
                    prefix.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // The container is cleared on every call and hidden without a description.
    private fun setDescription(container: LinearLayout, description: BodyDescription?) {
        container.removeAllViews()
        container.setVisible(description != null)
        if (description != null) {
            val item = ListItemAnalyticsDescBinding.inflate(layoutInflater, container, false)
            item.descTitleView.text = description.title
            item.descTextView.text = description.text
            container.addView(item.root)
        }
    }
}
