package com.miralio.features.pricealert.impl.presentation.list.views

import alerts.InstrumentSettings
import alertslist.ListPriceAlertsViewModel
import analytics4.Origin
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import bindings.BindingInflaters
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.google.android.material.datepicker.o_2
import app.pricealerts.binding.PriceAlertsListBinding
import pricealert.list.PriceAlertItemDelegate
import pricealert.list.PriceAlertListDelegate
import app.ui.divider.DividerFactory
import factories.ViewModelFactory
import app.instrument.state.InstrumentFlagListener
import flows.FlowCollectors
import javax.inject.Inject
import app.pricealert.ui.Attrs
import paging.PagingConfig
import skeleton.SkeletonViewBindingState
import app.theme5.ThemeUtils
import trading.TradingSettings
import utils.DimensionUtils
import utils.LifecycleUtils
import views.ViewUtils

class PriceAlertsListFragment :
    DaggerViewBindingFragment<PriceAlertsListBinding>(
        // the binding's inflate method is looked up reflectively once and cached per binding class
        BindingInflaters.cache.getOrPut(PriceAlertsListBinding::class.java) {
            val method = PriceAlertsListBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> PriceAlertsListBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as PriceAlertsListBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> PriceAlertsListBinding
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var flagRenderer: InstrumentFlagListener

    @Inject
    lateinit var instrumentSettings: InstrumentSettings

    @Inject
    lateinit var tradingSettings: TradingSettings

    lateinit var skeletonState: SkeletonViewBindingState

    val viewModel by viewModels<ListPriceAlertsViewModel> { viewModelFactory }

    // Paging is enabled when the fragment is constructed. The config outlives each view and is
    // cleared when the view lifecycle is destroyed.
    private val pagingConfig = PagingConfig().also {
        it.enabled = true
    }

    // Symbol may be null here. Origin is required and throws if missing or of another type.
    fun createArgs(): Attrs {
        val symbol = requireArguments().getString("symbol")
        val origin = requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33) {
                getSerializable("origin", Origin::class.java)
            } else {
                getSerializable("origin") as? Origin
            }
        }!!
        return Attrs(symbol, origin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty layout starts hidden. The isEmpty collector below toggles it afterwards.
        ViewUtils.gone(requireBinding().emptyLayout)
        requireBinding().tabsView.visibility = View.GONE

        requireBinding().run {
            tabsView.addSegment(getString(R.string.price_alerts_label_active), null)
            tabsView.addSegment(getString(R.string.price_alerts_label_history), null)
            // Segment 0 is active (alerts true) and segment 1 is history (alerts false). Only an
            // explicit false selects history, so null or true both restore the active tab.
            tabsView.selectSegment(if (viewModel.alerts.value == false) 1 else 0)
            tabsView.listeners.add {
                // Indices other than 0 and 1 are ignored.
                when (it.toInt()) {
                    0 -> viewModel.alerts.value = true
                    1 -> viewModel.alerts.value = false
                }
            }
        }

        requireBinding().listView.run {
            addItemDecoration(
                DividerFactory.createTintedDivider(
                    requireContext(),
                    ThemeUtils.resolveViewThemeColor(this, R.attr.backgroundColor, Color.MAGENTA),
                    DimensionUtils.dpFloatToPxInt(1f, requireContext()),
                    2
                )
            )

            addDelegate(
                PriceAlertItemDelegate(viewLifecycleOwner, pagingConfig).also {
                    // Row deletes and swipe-state changes are forwarded to the view model.
                    it.onDeleteClick = { alert -> viewModel.onDeleteClick(alert) }
                    it.onSwipeChanged = { swiping -> viewModel.onSwipeChanged(swiping) }
                }
            )

            addDelegate(
                PriceAlertListDelegate(flagRenderer)
            )
            // alerts list skeleton
            val skeletonBuilder = o_2(requireBinding().containerLayout)
            skeletonBuilder.a()
            skeletonBuilder.e = R.layout.skeleton_price_alerts
            skeletonState = SkeletonViewBindingState(skeletonBuilder)

            // The paging config belongs to the fragment, so it is released with each view rather
            // than with the fragment.
            LifecycleUtils.doOnDestroy(viewLifecycleOwner.lifecycle) {
                pagingConfig.clear()
            }
        }

        // A newer emission cancels handling of the previous one, so only the latest item list is
        // applied.
        FlowCollectors.collectLatestInScope(this, viewModel.instruments) { items ->
            requireBinding().listView.setItems(items)
        }
        // loading indicator
        FlowCollectors.collectLatestInScope(this, viewModel.isLoading) { isLoading ->
            if (isLoading) {
                // skeletonState is assigned above, before this collector is registered, so the
                // lateinit is initialized by this point.
                skeletonState.show()
            } else {
                skeletonState.hide()
            }
        }

        FlowCollectors.collectLatestInScope(this, viewModel.isEmpty) { isEmpty ->
            requireBinding().emptyLayout.isVisible = isEmpty
        }

        requireBinding().addInstrumentButton.setOnClickListener {
            viewModel.onAddClick()
        }

        requireBinding().refreshButton.setOnClickListener {
            viewModel.onRefresh()
        }
    }

}
