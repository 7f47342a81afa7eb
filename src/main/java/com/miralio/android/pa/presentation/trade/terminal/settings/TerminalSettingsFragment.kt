/*
 * Shows a bottom sheet of chart settings: radio groups for period and chart type, built from the
 * app config, and a list of indicator layers. Each radio button holds its Period or ChartType in
 * its tag. A check change reads that tag and passes it to the view model, and each state update
 * checks the button whose tag matches. Layer rows toggle visibility through two delegates, and
 * swiping a row reveals buttons to remove an indicator or open its settings screen. The binding
 * lives only from onCreateView to onDestroyView, so anything using requireBinding must run within
 * that span.
 */
package com.miralio.android.pa.presentation.trade.terminal.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.miralio.android.pa.R
import com.miralio.android.pa.terminal.chart.ChartType
import com.miralio.android.pa.terminal.data.candles.Period
import com.miralio.android.pa.terminal.data.layer.Indicator
import com.miralio.android.pa.terminal.data.layer.hasSettings
import com.miralio.android.pa.terminal.layer.average.MovingAverageActivity
import com.miralio.android.pa.terminal.layer.bollinger.BollingerActivity
import com.miralio.android.pa.terminal.layer.sar.ParabolicSarActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.ChartTypeIcons
import unnamed.FragmentTerminalSettingsBinding
import unnamed.IndicatorDelegate
import unnamed.Injector
import com.miralio.android.pa.navigation.Navigator
import unnamed.ScreenRouter
import unnamed.SecondaryIndicatorDelegate
import unnamed.SwipeCallback
import unnamed.TerminalSettingsViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory

class TerminalSettingsFragment : BottomSheetDialogFragment() {

    @Inject lateinit var factory: ViewModelFactory
    /**
     * Created lazily through the injected factory, so the first access must come after onAttach
     * has run the injection.
     */
    private val viewModel: TerminalSettingsViewModel by viewModels { factory }
    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var settingsStore: ScreenRouter
    @Inject lateinit var navigator: Navigator

    var binding: FragmentTerminalSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since binding is null then.
     */
    private val requireBinding get() = binding!!
    /**
     * Assigned in onViewCreated before the layers observer that resets it is registered.
     */
    lateinit var swipeHelper: SwipeCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs early in the lifecycle so every injected field is set before onCreate and before
        // any view model access.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first argument of 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentTerminalSettingsBinding.inflate(inflater, container, false)

        // The period list's order sets the button order, and each button's label is the period's
        // name.
        for (it in appConfig.periods) {
            val button = inflater.inflate(
                    R.layout.item_chart_period, requireBinding.barSizeContainerView, false
                ) as RadioButton
            requireBinding.barSizeContainerView.addView(button)
            button.tag = it
            button.text = it.name
        }

        val config = appConfig.chartTypes
        config.forEachIndexed { index, chartType ->
            val button2 = inflater.inflate(
                    R.layout.item_chart_type, requireBinding.chartTypeContainerView, false
                ) as RadioButton
            requireBinding.chartTypeContainerView.addView(button2)
            button2.tag = chartType
            button2.setCompoundDrawablesWithIntrinsicBounds(
                null, ContextCompat.getDrawable(requireContext(), ChartTypeIcons.getIcon(chartType)), null, null
            )
            // Shapes the segmented control. With three types the backgrounds are rounded start,
            // square, rounded end. With a single type only the first branch runs, so it gets just
            // the start rounding.
            if (index == 0) {
                button2.setBackgroundResource(R.drawable.selector_rounded_start)
            } else if (index == config.size - 1) {
                button2.setBackgroundResource(R.drawable.selector_rounded_end)
            } else {
                button2.setBackgroundResource(R.drawable.selector_square)
            }
        }

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not retained past the view
        // lifecycle.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 1 is DividerItemDecoration.VERTICAL, which draws dividers between rows.
        requireBinding.layerList.addItemDecoration(DividerItemDecoration(requireContext(), 1))
        requireBinding.layerList.addDelegate(
            IndicatorDelegate().apply { setOnToggleListener { indicator, show -> viewModel.setIndicatorVisible(indicator, show) } }
        )
        requireBinding.layerList.addDelegate(
            SecondaryIndicatorDelegate().apply { setOnToggleListener { indicator, show -> viewModel.setIndicatorVisible(indicator, show) } }
        )

        requireBinding.chartTypeContainerView.setOnCheckedChangeListener { _, checkedId ->
            val chartType = view.findViewById<RadioButton>(checkedId).tag as ChartType
            viewModel.selectChartType(chartType)
        }

        requireBinding.barSizeContainerView.setOnCheckedChangeListener { _, checkedId ->
            val period = view.findViewById<RadioButton>(checkedId).tag as Period
            viewModel.selectPeriod(period)
        }

        // Period buttons are matched by equality, chart type buttons by identity, so the state's
        // chartType must be the same instance placed in the tag. If no tag matches, nothing is
        // checked.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            (requireBinding.barSizeContainerView.children
                .firstOrNull { it.tag == state.period } as RadioButton?)
                ?.isChecked = true
            (requireBinding.chartTypeContainerView.children
                .firstOrNull { it.tag === state.chartType } as RadioButton?)
                ?.isChecked = true

            // Re-registered on each state emission so that the click opens the theme screen with
            // the latest state.theme.
            requireBinding.themeButton.setOnClickListener {
                navigator.openTheme(
                    requireActivity(),
                    state.theme,
                    R.style.AppThemeWhite
                )
            }
        }

        // Swiping a layer row shows a delete button, plus a settings button for indicators that have settings
        swipeHelper = object : SwipeCallback(requireBinding.layerList) {
            override fun createButtons(
                viewHolder: RecyclerView.ViewHolder,
                buttons: MutableList<SwipeCallback.UnderlayButton>
            ) {
                // Looks up the swiped row's item by adapter position. getOrNull returns null for a
                // position outside the list, such as NO_POSITION, and the when then adds no
                // buttons. Items that are not an Indicator get no buttons either.
                val obj = (requireBinding.layerList.adapter.items as List<Any>)
                    .getOrNull(viewHolder.bindingAdapterPosition)
                when (obj) {
                    is Indicator -> {
                        buttons.add(
                            SwipeCallback.UnderlayButton(
                                requireContext(),
                                R.drawable.ic_trash,
                                null,
                                ContextCompat.getColor(requireActivity(), R.color.c_danger),
                                SwipeCallback.UnderlayClick { _ ->
                                    viewModel.removeIndicator(obj)
                                    // Closes the swiped row once the removal has been requested.
                                    swipeHelper.reset()
                                }
                            )
                        )
                        // The settings button is added only for indicators that report having
                        // settings, placed after the delete button.
                        if (obj.hasSettings()) {
                            buttons.add(
                                SwipeCallback.UnderlayButton(
                                    requireContext(),
                                    R.drawable.ic_settings,
                                    null,
                                    ContextCompat.getColor(requireActivity(), R.color.c_success),
                                    SwipeCallback.UnderlayClick { _ ->
                                        openIndicatorSettings(obj)
                                        swipeHelper.reset()
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
        // Each new layers list replaces the adapter data, and the reset clears any open swipe that
        // may point at an old row.
        viewModel.layers.observe(viewLifecycleOwner) { layers ->
            requireBinding.layerList.setData(layers)
            swipeHelper.reset()
        }
    }

    /**
     * Starts the settings activity that matches the indicator's kind, passing its id and the white
     * theme. A kind outside these three branches starts nothing.
     */
    private fun openIndicatorSettings(indicator: Indicator) {
        when (indicator) {
            is Indicator.MovingAverage -> {
                MovingAverageActivity.start(requireActivity(), indicator.id, R.style.AppThemeWhite)
            }
            is Indicator.BollingerBands -> {
                BollingerActivity.start(requireActivity(), indicator.id, R.style.AppThemeWhite)
            }
            is Indicator.ParabolicSAR -> {
                ParabolicSarActivity.start(requireActivity(), indicator.id, R.style.AppThemeWhite)
            }
        }
    }
}
