/*
 * Shows one trading analytics article as a full-screen dialog. A view model supplies load states
 * and article data through two observed streams. Load states toggle a skeleton placeholder over
 * the scroll view, and each article emission rebuilds the header, the price-level table, the body
 * sections and the trend rows from scratch. A toolbar share action asks the view model for a link
 * and hands it to the system share sheet. The toolbar must be set up before any article is bound,
 * because binding re-reads the share item from the toolbar's menu.
 */
package com.miralio.android.pa.presentation.analytics.details

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.SkeletonScreen
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AnalyticsArticleScreenEvent
import com.miralio.android.pa.analytics.TradingAnalyticsArticleShared
import com.miralio.android.pa.domain.model.BodyDescription
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.domain.model.getDirection
import com.miralio.android.pa.domain.model.getOpinion
import com.miralio.core.presentation.di.DaggerBaseDialogFragment
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlinx.coroutines.launch

import app.error4.CalendarLoadState
import app.error4.CalendarLoadSuccess
import app.error4.ErrorWithAction
import app.error4.ProfitLossResultLoading
import unnamed.Analytics
import unnamed.DensityUtils
import com.miralio.core.utils.toDateFormat
import com.miralio.core.utils.toNiceFormat
import unnamed.ImageLoader2
import unnamed.InstrumentDescriptionFormatter
import com.miralio.android.pa.navigation.Navigator
import unnamed.ShareUtils
import unnamed.SymbolContextFlow
import unnamed.TradingAnalyticsDetails
import unnamed.TradingAnalyticsDetailsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.getLabelResStr
import unnamed.getOpinionBackground
import unnamed.show

class TradingAnalyticsDetailsDialog : DaggerBaseDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory
    @Inject
    lateinit var analyticsTracker: Navigator
    @Inject
    lateinit var resourceProvider: ImageLoader2
    @Inject
    lateinit var symbolContextFlow: SymbolContextFlow

    private var analytics: TradingAnalytics? = null
    /**
     * Built through the injected factory, so `factory` must be injected before this property is
     * first read.
     */
    private val viewModel: TradingAnalyticsDetailsViewModel by viewModels { factory }
    /**
     * The lazy block runs on first access. It binds to the current view, so it must not be touched
     * before `onCreateView` returns. It also calls `show()` on creation, so the first `hide()`
     * briefly builds and shows it.
     */
    private val skeletonScreen: SkeletonScreen by lazy {
        Skeleton.bind(view?.findViewById<View>(R.id.scrollView))
            .color(R.color.white)
            .load(R.layout.activity_trading_analytics_details_skeleton)
            .build().apply { show() }
    }

    companion object {

        /**
         * The id is boxed into a Serializable under the key "id" in the fragment arguments, so it
         * survives fragment recreation.
         */
        fun newInstance(id: Int): TradingAnalyticsDetailsDialog {
            val dialog = TradingAnalyticsDetailsDialog()
            val bundle = Bundle()
            bundle.putSerializable("id", id)
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun addLevelRow(value: Double, label: String, color: Int, bordered: Boolean) {
        // The parent is passed only to resolve layout params; `attachToRoot` is false because the
        // row is added explicitly at the end.
        val levelView = LayoutInflater.from(requireContext()).inflate(
            R.layout.list_item_analytics_level,
            view?.findViewById<ViewGroup>(R.id.levelsLayout),
            false
        )
        levelView.findViewById<TextView>(R.id.levelNameView).text = label
        levelView.findViewById<TextView>(R.id.levelValueView).text = value.toNiceFormat()
        levelView.findViewById<TextView>(R.id.levelValueView).setTextColor(color)
        levelView.findViewById<TextView>(R.id.levelNameView).setTextColor(color)
        // A background resource of 0 clears any background, so only the bordered row gets a frame.
        levelView.setBackgroundResource(
            if (bordered) {
                R.drawable.level_border
            } else {
                0
            }
        )
        requireView().findViewById<LinearLayout>(R.id.levelsLayout).addView(levelView)
    }

    /**
     * Rows are appended top to bottom from the third resistance down to the third support, with
     * the dot count marking the level number. Appending does not clear existing rows; the caller
     * clears `levelsLayout` first, or rows pile up on every emission.
     */
    private fun addLevelRows(analytics: TradingAnalytics) {
        addLevelRow(
            analytics.levels.resistance3,
            getString(R.string.trading_analytics_details_view_label_resistance) + " •••",
            DensityUtils.getColorByRes(requireContext(), R.color.green),
            false
        )
        addLevelRow(
            analytics.levels.resistance2,
            getString(R.string.trading_analytics_details_view_label_resistance) + " ••",
            DensityUtils.getColorByRes(requireContext(), R.color.green),
            false
        )
        addLevelRow(
            analytics.levels.resistance1,
            getString(R.string.trading_analytics_details_view_label_resistance) + " •",
            DensityUtils.getColorByRes(requireContext(), R.color.green),
            false
        )
        addLevelRow(
            analytics.levels.last,
            getString(R.string.trading_analytics_details_view_label_last),
            DensityUtils.getColorByAttr(requireContext(), android.R.attr.textColorPrimary),
            false
        )
        addLevelRow(
            analytics.levels.pivot,
            getString(R.string.trading_analytics_details_view_label_pivot),
            DensityUtils.getColorByAttr(requireContext(), android.R.attr.textColorLink),
            true
        )
        addLevelRow(
            analytics.levels.support1,
            getString(R.string.trading_analytics_details_view_label_support) + " •",
            DensityUtils.getColorByRes(requireContext(), R.color.red),
            false
        )
        addLevelRow(
            analytics.levels.support2,
            getString(R.string.trading_analytics_details_view_label_support) + " ••",
            DensityUtils.getColorByRes(requireContext(), R.color.red),
            false
        )
        addLevelRow(
            analytics.levels.support3,
            getString(R.string.trading_analytics_details_view_label_support) + " •••",
            DensityUtils.getColorByRes(requireContext(), R.color.red),
            false
        )
    }

    private fun addTrendRow(title: Int, opinionOption: Int?, deltaOption: Int?) {
        val trendView = LayoutInflater.from(requireContext()).inflate(
            R.layout.list_item_analytics_trend,
            view?.findViewById<ViewGroup>(R.id.trendLayout),
            false
        )
        trendView.findViewById<TextView>(R.id.trendNameView).text = getString(title)
        // A null opinion leaves the inflated default text. The background below is still set with
        // the nullable value.
        opinionOption?.let {
            trendView.findViewById<TextView>(R.id.trendDirectionView).text = it.getDirection()
        }
        trendView.findViewById<TextView>(R.id.trendDirectionView).background =
            requireContext().getOpinionBackground(opinionOption)

        trendView.findViewById<TextView>(R.id.trendDescView).text = buildTrendDescription(deltaOption)
        requireView().findViewById<LinearLayout>(R.id.trendLayout).addView(trendView)
    }

    /**
     * A null delta counts as 0 and gets the neutral grey. For example, -2 gives red, 3 gives
     * green, and null or 0 gives grey.
     */
    @ColorRes
    private fun getTrendColorRes(deltaOption: Int?) = when {
        (deltaOption ?: 0) < 0 -> R.color.red
        (deltaOption ?: 0) > 0 -> R.color.green
        else -> R.color.grey_c7c7cc
    }

    /**
     * There are three outcomes: null gives empty text, 0 gives the "no changes" label, and any
     * other value gives the "previously" prefix followed by the delta's direction.
     */
    private fun buildTrendDescription(deltaOption: Int?): Spannable = if (deltaOption == null) {
        SpannableString("")
    } else {
        if (deltaOption == 0) {
            SpannableString(getString(R.string.trading_analytics_details_view_label_no_changes))
        } else {
            val text = getString(R.string.trading_analytics_details_view_label_previously) + " "
            SpannableString(text + deltaOption.getDirection()).apply {
                // The colour span starts at the prefix length and ends at the full length, so only
                // the direction word is tinted. For example, with an 11-character prefix and a
                // 4-character direction, the span covers 11 to 15.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), getTrendColorRes(deltaOption))),
                    text.length,
                    length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbarView).title = ""
        requireView().findViewById<Toolbar>(R.id.toolbarView).setNavigationIcon(R.drawable.ic_close)
        requireView().findViewById<Toolbar>(R.id.toolbarView).setNavigationOnClickListener { dismiss() }
        // The menu must be inflated before `setupShareMenu` looks up the share item.
        requireView().findViewById<Toolbar>(R.id.toolbarView).inflateMenu(R.menu.menu_share)
        setupShareMenu()
    }

    /**
     * Runs in the fragment's lifecycle scope. While the link loads, the item is disabled and its
     * action view is swapped for a progress layout. The saved view is put back afterwards, whether
     * the load succeeds, returns null, or throws an exception that `handleError` receives.
     */
    private fun shareAnalytics(actionItem: MenuItem) = lifecycleScope.launch {
        val referenceView = actionItem.actionView
        try {
            actionItem.isEnabled = false
            actionItem.actionView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_progress, null, false)

            // A null link skips both sharing and the tracking event. The event reads the stored
            // article, so its instrument is null if nothing has been bound yet.
            viewModel.loadShareLink()?.let { url ->
                ShareUtils.shareLink(requireActivity(), url)
                Analytics.track(TradingAnalyticsArticleShared(analytics?.instrument))
            }
        } catch (e: Exception) {
            handleError(e)
        }
        actionItem.isEnabled = true
        actionItem.actionView = referenceView
    }

    private fun setupShareMenu() {
        // Visibility is recomputed from `canShare()` on every call, which is why binding calls
        // this again once data arrives.
        requireView().findViewById<Toolbar>(R.id.toolbarView).menu?.let {
            it.findItem(R.id.action_share)?.run {
                isVisible = viewModel.canShare()
                setOnMenuItemClickListener { _ ->
                    shareAnalytics(this)
                    // Returning true marks the click as consumed.
                    return@setOnMenuItemClickListener true
                }
            }
        }
    }

    private fun bindAnalytics(details: TradingAnalyticsDetails) {
        // This destructures the details into the article and its instrument. The screen event and
        // the symbol update fire again on every emission.
        val (analytics, instrument) = details
        Analytics.track(AnalyticsArticleScreenEvent(analytics.instrument, analytics.timeFrame.id))
        symbolContextFlow.setSymbol(analytics.instrument)

        // The article is stored for the share tracking event in `shareAnalytics`.
        this.analytics = analytics
        requireView().findViewById<TextView>(R.id.timeView).text = analytics.date.toDateFormat()

        val opinion = analytics.getOpinion()
        opinion?.let {
            requireView().findViewById<TextView>(R.id.directionView).text = opinion.getDirection()
        }
        // The opinion background is applied even when the opinion is null; the direction text is
        // then left as it was.
        requireView().findViewById<LinearLayout>(R.id.directionLayout).background =
            requireContext().getOpinionBackground(opinion)

        requireView().findViewById<TextView>(R.id.directionTextView).text = analytics.getLabelResStr()
        requireView().findViewById<TextView>(R.id.titleView).text = analytics.title.capitalize()


        // The description view is hidden when the formatter yields null and shown otherwise.
        InstrumentDescriptionFormatter.format(analytics, instrument, requireContext()).let {
            requireView().findViewById<TextView>(R.id.instrumentDescView).text = it
            requireView().findViewById<View>(R.id.instrumentDescView).visibility =
                when (it) {
                    null -> View.GONE
                    else -> View.VISIBLE
                }
        }

        Picasso.get().load(analytics.lightImageMedium).into(requireView().findViewById<ImageView>(R.id.imageView))

        // Clearing first keeps repeated emissions from stacking duplicate level rows; the trend
        // layout below is cleared for the same reason.
        requireView().findViewById<LinearLayout>(R.id.levelsLayout).removeAllViews()
        addLevelRows(analytics)

        analytics.body?.let {
            bindBodySection(requireView().findViewById(R.id.ourPreferenceLayout), it.ourPreference)
            bindBodySection(requireView().findViewById(R.id.commentLayout), it.comment)
            bindBodySection(requireView().findViewById(R.id.alternativeScenarioLayout), it.alternativeScenario)
        }

        requireView().findViewById<LinearLayout>(R.id.trendLayout).removeAllViews()
        addTrendRow(
            R.string.trading_analytics_details_view_label_intraday,
            analytics.options.opinionIntraday,
            analytics.options.deltaIntraday
        )
        addTrendRow(
            R.string.trading_analytics_details_view_label_short_term,
            analytics.options.opinionST,
            analytics.options.deltaST
        )
        addTrendRow(
            R.string.trading_analytics_details_view_label_medium_term,
            analytics.options.opinionMT,
            analytics.options.deltaMT
        )

        setupShareMenu()
    }

    /**
     * Each section is emptied, shown only when it has a description, and then given a single
     * inflated title-and-text item.
     */
    private fun bindBodySection(view: LinearLayout, description: BodyDescription?) {
        view.removeAllViews()
        view.show(description != null)
        if (description != null) {
            val descriptionView = LayoutInflater
                .from(view.context).inflate(R.layout.list_item_analytics_desc, view, false)
            descriptionView.findViewById<TextView>(R.id.descTitleView).text = description.title
            descriptionView.findViewById<TextView>(R.id.descTextView).text = description.text
            view.addView(descriptionView)
        }
    }

    private fun renderState(state: CalendarLoadState) {
        // `when` is used as a statement here, so any other state type is ignored. The loading case
        // matches by equality against a single object.
        when (state) {
            is ErrorWithAction -> handleErrorAction(state)
            is CalendarLoadSuccess -> skeletonScreen.hide()
            ProfitLossResultLoading -> skeletonScreen.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in `onCreate` so that it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppThemeWhite)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_trading_analytics_details, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started. When this fragment is not shown as a
        // dialog, `dialog` is null and no animation is set.
        dialog?.window?.setWindowAnimations(R.style.BottomPopupAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar comes first so that the menu exists before any analytics emission calls
        // `setupShareMenu`.
        setupToolbar()

        // Both streams are observed with the fragment as lifecycle owner. States only drive the
        // skeleton and error handling, while article data drives the whole rebuild.
        viewModel.stateData().observe(this, Observer(::renderState))
        viewModel.analyticsData().observe(this, Observer { details ->
            bindAnalytics(details)
        })
    }
}
