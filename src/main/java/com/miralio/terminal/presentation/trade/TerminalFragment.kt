/*
 * Runs the chart control bar of a trading terminal screen. It forwards touches that land on the
 * chart area into its own view tree and hides the chart controls while order dialogs take up
 * height. It keeps the period text, chart type icon, fullscreen icon and indicator badge in step
 * with flows from TerminalViewModel. The type and period buttons open bottom lists, and each
 * choice is written back to the view model. The indicator buttons pass the current instrument
 * symbol to TerminalRouter.
 */
package com.miralio.terminal.presentation.trade

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.uikit.utils.setInvisibleIf
import com.miralio.android.uikit.utils.tint
import com.miralio.android.uikit.widgets.badge.BadgeModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.dialog.BottomListItem
import com.miralio.core.presentation.dialog.showBottomList
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.TouchRouter
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.isPortraitOrientation
import com.miralio.core.utils.registerTouchReceiver
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentTerminalBinding
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.api.domain.model.Period
import com.miralio.features.terminal.impl.presentation.trade.models.LayersState
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.TerminalViewModel
import com.miralio.terminal.model.icon
import com.miralio.terminal.model.nameRes
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlin.math.roundToInt
import com.miralio.android.uikit.R as UikitR

class TerminalFragment : DaggerViewBindingFragment<FragmentTerminalBinding>(FragmentTerminalBinding::inflate) {

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var config: TerminalConfig

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var instrumentContext: InstrumentContext

    @Inject
    lateinit var router: TerminalRouter

    /**
     * The view model is built through the injected factory, so injection must be done before its
     * first access.
     */
    private val viewModel by viewModels<TerminalViewModel> { factory }
    /**
     * Evaluated once, on first access, and cached for the life of this fragment instance.
     */
    private val isPortrait by lazy { isPortraitOrientation() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Walks up from this fragment through its parent fragments and takes the first one that
        // implements TouchRouter, falling back to the activity; if none is found, touch forwarding
        // is not set up.
        val touchRouter: TouchRouter? = generateSequence<Fragment>(this) { it.parentFragment }
            .firstNotNullOfOrNull { it as? TouchRouter } ?: (activity as? TouchRouter)

        touchRouter?.apply {
            // One Rect is reused for every event, and both getGlobalVisibleRect calls overwrite
            // it.
            val mRect = Rect()

            // Forwards touches that land on the chart area to this fragment's root view
            registerTouchReceiver(viewLifecycleOwner) { event ->
                binding.chartFragment.getGlobalVisibleRect(mRect)

                // Raw coordinates are screen coordinates, the same space as the global visible
                // rect, so they can be compared directly.
                if (mRect.contains(event.rawX.roundToInt(), event.rawY.roundToInt())) {
                    binding.root.getGlobalVisibleRect(mRect)

                    // Shifts the event into root-relative coordinates: with the root's global top
                    // at 200 and rawY at 500, the dispatched y is 300. The passed event itself is
                    // changed.
                    event.setLocation(event.rawX - mRect.left, event.rawY - mRect.top)

                    return@registerTouchReceiver binding.root.dispatchTouchEvent(event)
                }

                // Touches outside the chart are reported as not handled by this receiver.
                return@registerTouchReceiver false
            }
        }

        // Same parent-then-activity lookup as above, this time for OnHeightChangeListener.
        val changer: OnHeightChangeListener? = generateSequence<Fragment>(this) { it.parentFragment }
            .firstNotNullOfOrNull { it as? OnHeightChangeListener } ?: (activity as? OnHeightChangeListener)

        changer?.apply {
            // KClass.toString gives strings such as "class
            // com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog", so only
            // tags that match these exactly trigger the callback.
            val tags = listOf(PendingOrderDialog::class, OpenOrderDialog::class).map { it.toString() }

            // Hides the chart controls while one of the order dialogs takes up height
            val chartControlVisibilityChangeCallback: (Int, String) -> Unit = { count, tag ->
                if (tags.contains(tag)) {
                    // A count above zero hides the controls and a count of zero shows them again;
                    // tags for other dialogs leave visibility unchanged.
                    binding.chartControlView.isGone = count > 0
                }
            }

            registerHeightChangeCallback(viewLifecycleOwner, chartControlVisibilityChangeCallback)
        }

        // Keeps the period label on a single line.
        binding.periodView.setMaxLines(1)

        launchAndCollectInStarted(viewModel.period) {
            binding.periodView.setText(it.name)
            // Clears start and end padding after every period change and keeps the current top and
            // bottom padding.
            binding.periodView.setPaddingRelative(0, binding.periodView.paddingTop, 0, binding.periodView.paddingBottom)
        }

        launchAndCollectInStarted(viewModel.listenLayersState()) {
            updateIndicators(it)
        }

        launchAndCollectInStarted(viewModel.type) {
            // A null chart type here throws, so this flow must only emit non-null values once
            // started.
            binding.typeView.setIconResource(it!!.icon())
        }

        launchAndCollectInStarted(viewModel.fullscreenState) {
            binding.fullscreenView.setIconResource(
                if (it!!) {
                    UikitR.drawable.uikit_icon_arrows_minimize
                } else {
                    UikitR.drawable.uikit_icon_arrows_maximize
                }
            )
        }

        // The indicators button is shown only in portrait orientation.
        binding.indicatorsView.isVisible = isPortrait


        binding.typeView.setOnClickListener(::onTypeViewClick)
        binding.periodView.setOnClickListener(::onPeriodViewClick)
        binding.fullscreenView.setOnClickListener(::onFullscreenViewClick)
    }

    private fun onTypeViewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showChartTypeDialog()
    }

    private fun onPeriodViewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showPeriodDialog()
    }

    private fun onFullscreenViewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.switchFullscreenState()
    }

    private fun onIndicatorsViewClick(candleStyleModel: LayersState, @Suppress("UNUSED_PARAMETER") view: View) {
        // Uses the LayersState that was captured when the listener was set.
        router.showIndicatorsMenu(childFragmentManager, candleStyleModel.instrument.symbol)
    }

    private fun onShowOnChartViewClick(candleStyleModel: LayersState, @Suppress("UNUSED_PARAMETER") view: View) {
        router.showChartSettings(childFragmentManager, candleStyleModel.instrument.symbol)
    }

    private fun updateIndicators(candleStyleModel: LayersState) {
        binding.indicatorsCountView.setModel(
            BadgeModel.Text(
                candleStyleModel.indicatorsCount.toString(),
                BadgeModel.Text.Indicator.Hidden
            )
        )

        binding.indicatorsCountView.setInvisibleIf(!candleStyleModel.isIndicatorsCountVisible)

        // Listeners are replaced on every LayersState emission, so clicks always use the latest
        // instrument symbol.
        binding.indicatorsView.setOnClickListener { onIndicatorsViewClick(candleStyleModel, it) }
        binding.showOnChartView.setOnClickListener { onShowOnChartViewClick(candleStyleModel, it) }
        // The layers row needs both the state flag and portrait orientation, so it stays hidden in
        // landscape whatever the state says.
        binding.indicatorsLayout.isVisible = candleStyleModel.isLayersVisible && isPortrait
    }

    private fun showChartTypeDialog() {
        // The current type is passed to the list so it can be marked as the selected row.
        val set = viewModel.currentType

        requireContext().showBottomList(
            getString(R.string.trade_dialog_chart_type_title),
            config.chartTypes.map {
                // Each configured chart type becomes a row with its name and its icon tinted in
                // the theme's primary text color; if no drawable is found, the row has no icon.
                BottomListItem(
                    it,
                    getString(it.nameRes()),
                    ContextCompat.getDrawable(requireContext(), it.icon())?.tint(
                        getColorFromAttr(
                            requireContext(),
                            UikitR.attr.color_text_primary
                        )
                    )
                )
            },
            set
        ) {
            // Runs with the chosen chart type; the type flow then updates the icon.
            viewModel.setChartType(it)
        }
    }

    private fun showPeriodDialog() {
        // Marks the current period as the selected row.
        val set = viewModel.currentPeriod

        requireContext().showBottomList(
            getString(R.string.trade_dialog_timeframe_title),
            viewModel.periods.map {
                // Period rows carry only a title, with no icon.
                BottomListItem(
                    it,
                    getString(it.titleRes)
                )
            },
            set
        ) {
            // Runs with the chosen period; the period flow then updates the label.
            viewModel.setChartPeriod(it)
        }
    }
}
