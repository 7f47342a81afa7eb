/*
 * Shows a symbol's trading analytics: the symbol as the expanded toolbar title, a list of price
 * levels and a list of trend rows, with a skeleton placeholder while loading. onViewCreated
 * configures the toolbar, the insets for a standalone screen and the skeleton. It then collects
 * the view model's status into setStatus and its state into populate. populate clears both row
 * containers and rebuilds them through addLevel and addTrend. The view model is scoped to the
 * grandparent fragment. skeletonScreen exists only between onViewCreated and onDestroyView.
 */
package com.miralio.signals.presentation.details

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.flow.continuation3.TradingAnalyticsViewModel
import analytics2.BodyDescription
import analytics2.TimeFrame
import bindingcache.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.state.ViewStatus
import trading.analytics.TradingAnalyticsModel
import com.miralio.signals.presentation.common.views.widgets.OpinionView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.o_2
import coroutines.UiHelpers
import ui.viewbinding.TradingAnalyticsDetailsBinding
import factory.ViewModelFactory
import app.image2.CoilImageLoader
import javax.inject.Inject
import androidx.viewbinding.ViewBindings
import routing.DetailsNavigator
import skeleton.PerformanceDetailsSkeleton
import topbar.linkTopBar
import trends.formatTrendChange
import trends.toOpinionData
import trends.trendChangeColor
import uiutils.formatNumber
import uiutils.isTablet
import app.compat.g0_2
import viewextensions.setVisible

class TradingAnalyticsDetailsFragment : DaggerViewBindingFragment<TradingAnalyticsDetailsBinding>(
    // Reuses the cached inflate function of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaters.cache
        val cached = inflaters[TradingAnalyticsDetailsBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> TradingAnalyticsDetailsBinding
        } else {
            val method = TradingAnalyticsDetailsBinding::class.java.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
            )
            val inflate: (LayoutInflater, ViewGroup?) -> TradingAnalyticsDetailsBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as TradingAnalyticsDetailsBinding
            }
            inflaters[TradingAnalyticsDetailsBinding::class.java] = inflate
            inflate
        }
    },
) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var detailsNavigator: DetailsNavigator

    @Inject
    lateinit var detailsImageLoader: CoilImageLoader

    // Created in onViewCreated and cleared in onDestroyView, so a status arriving without a view
    // just skips the skeleton calls.
    private var skeletonScreen: PerformanceDetailsSkeleton? = null
    // Shared with the grandparent fragment; resolution throws IllegalStateException if either the
    // parent or the grandparent is missing.
    private val viewModel: TradingAnalyticsViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    // Inflates one level row without attaching it, fills both labels and then appends it.
    // missingId tracks which lookup is in progress, so the exception names the first absent view:
    // if the name view exists but the value view does not, the message names levelValueView.
    fun addLevel(name: String, color: Int, value: Double) {
        val binding = requireBinding()
        val view = layoutInflater.inflate(R.layout.list_item_analytics_level, binding.levelsContainer, false)
        var missingId = R.id.levelNameView
        val nameView = ViewBindings.findChildViewById(view, R.id.levelNameView) as TextView?
        if (nameView != null) {
            missingId = R.id.levelValueView
            val valueView = ViewBindings.findChildViewById(view, R.id.levelValueView) as TextView?
            if (valueView != null) {
                // The row's root must be a LinearLayout; any other root type throws
                // ClassCastException here.
                val layout = view as LinearLayout
                nameView.text = name
                valueView.text = formatNumber(value)
                // Name and value share the level's colour, which is a resolved colour value and
                // not a resource ID.
                valueView.setTextColor(color)
                nameView.setTextColor(color)
                // Rows are appended in call order, so populate shows levels in the order of
                // model.levels.
                binding.levelsContainer.addView(layout)
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun addTrend(nameRes: Int, timeFrame: TimeFrame, direction: Int?, previous: Int?) {
        val binding = requireBinding()
        // A trend with neither a current nor a previous direction produces no row at all.
        if (direction == null && previous == null) {
            return
        }
        val view = layoutInflater.inflate(R.layout.list_item_analytics_trend, binding.trendsContainer, false)
        var missingId = R.id.trendDescView
        val descView = ViewBindings.findChildViewById(view, R.id.trendDescView) as TextView?
        if (descView != null) {
            missingId = R.id.trendDirectionView
            val directionView = ViewBindings.findChildViewById(view, R.id.trendDirectionView) as OpinionView?
            if (directionView != null) {
                missingId = R.id.trendNameView
                val nameView = ViewBindings.findChildViewById(view, R.id.trendNameView) as TextView?
                if (nameView != null) {
                    val layout = view as LinearLayout
                    nameView.text = getString(nameRes)
                    // INVISIBLE keeps the badge's space in the row, unlike GONE.
                    directionView.visibility = if (direction == null) View.INVISIBLE else View.VISIBLE
                    if (direction != null) {
                        directionView.setData(toOpinionData(direction, timeFrame))
                    }
                    val text: SpannableString
                    // Three cases for the description: previous null gives an empty text, previous
                    // 0 gives the no-changes label, and any other value, for example 2, gives the
                    // previously label plus the formatted change.
                    if (previous == null) {
                        text = SpannableString("")
                    } else if (previous == 0) {
                        text = SpannableString(getString(R.string.trading_analytics_details_view_label_no_changes))
                    } else {
                        val prefix = getString(R.string.trading_analytics_details_view_label_previously) + " "
                        text = SpannableString(prefix + formatTrendChange(previous))
                        val color = trendChangeColor(previous, requireContext())
                        // The span starts at prefix.length, so only the formatted change is
                        // coloured and the label keeps the default text colour.
                        text.setSpan(ForegroundColorSpan(color), prefix.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    descView.text = text
                    binding.trendsContainer.addView(layout)
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Clears the container first, so repeated calls replace rather than stack descriptions; a null
    // description leaves the container empty and hidden.
    fun setDescription(container: LinearLayout, description: BodyDescription?) {
        container.removeAllViews()
        container.setVisible(description != null)
        if (description != null) {
            val view = layoutInflater.inflate(R.layout.list_item_analytics_desc, container, false)
            var missingId = R.id.descTextView
            val textView = ViewBindings.findChildViewById(view, R.id.descTextView) as TextView?
            if (textView != null) {
                missingId = R.id.descTitleView
                val titleView = ViewBindings.findChildViewById(view, R.id.descTitleView) as TextView?
                if (titleView != null) {
                    val layout = view as LinearLayout
                    titleView.text = description.title
                    textView.text = description.text
                    container.addView(layout)
                    return
                }
            }
            // Reached only when a required child view is missing from the inflated layout.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the skeleton so this fragment keeps no reference to views of the destroyed
        // hierarchy.
        skeletonScreen = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (requireBinding()) {
            // The navigation icon appears on standalone screens and on tablets; inside a bottom
            // sheet on a phone it is hidden.
            toolbar.setNavigationIconShown(getBottomSheet() == null || isTablet())
            toolbar.setNavigationIconClickListener { viewModel.onClosePage() }
            appBarLayout.linkTopBar(toolbar, expandedToolbar)

            if (getBottomSheet() == null) {
                // Insets are handled only once for the root of a standalone screen
                var insetsApplied = false
                g0_2.l(root) { _, insets ->
                    if (!insetsApplied) {
                        // The flag is set before the request, so later dispatches, including one
                        // caused by the request itself, pass the insets through without asking
                        // again.
                        insetsApplied = true
                        requireBinding().appBarLayout.requestApplyInsets()
                    }
                    insets
                }
            }
            val skeleton = o_2(scrollView)
            skeleton.a()
            skeleton.e = R.layout.skeleton_fragment_trading_analytics_details
            // setStatus toggles between this skeleton and the real content.
            skeletonScreen = PerformanceDetailsSkeleton(skeleton)
        }

        // Collect request state changes from view model
        UiHelpers.collectLatestInScope(this@TradingAnalyticsDetailsFragment, viewModel.status, ::setStatus)

        // Bind trading analytics info to view
        UiHelpers.collectLatestInScope(this@TradingAnalyticsDetailsFragment, viewModel.stateFlow, ::populate)
    }

    private fun setStatus(status: ViewStatus) {
        // Any status other than Loading, including errors, shows the real content.
        if (status is ViewStatus.Loading) {
            skeletonScreen?.showSkeleton()
        } else {
            skeletonScreen?.showOriginal()
        }
    }

    private fun populate(model: TradingAnalyticsModel?) {
        // A null model leaves the rows from the previous emission on screen.
        if (model == null) {
            return
        }

        val binding = requireBinding()
        binding.expandedToolbar.text = model.symbol
        // Each container is cleared before rebuilding, so every emission replaces the rows instead
        // of adding to them.
        binding.levelsContainer.removeAllViews()
        model.levels.forEach { addLevel(it.name, it.color, it.value) }
        binding.trendsContainer.removeAllViews()
        model.trends.forEach { addTrend(it.nameRes, it.timeFrame, it.direction, it.previousDirection) }
    }

    // Follows the same ancestor walk as the bottom dialog, starting with this fragment, and
    // returns the nearest BottomSheetDialogFragment or null when none matches.
    fun getBottomSheet(): BottomSheetDialogFragment? {
        return generateSequence<Fragment>(this) {
            it.parentFragment
        }.mapNotNull {
            it as? BottomSheetDialogFragment
        }.firstOrNull() ?: activity as? BottomSheetDialogFragment
    }
}
