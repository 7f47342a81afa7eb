/*
 * Shows the indicators menu as a bottom sheet: list items and messages from the view model are
 * pushed into the binding, and each user click becomes an IndicatorsMenuAction handed to the
 * injected EventSink. onViewCreated sets up edge-to-edge insets, registers the list delegates, and
 * uses the nearest DialogBehavior to decide whether the toolbar closes the sheet. It then starts
 * collecting the view model's flows. Every handleAction call gets a lambda that fetches the
 * binding when asked, rather than a binding captured up front.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.menu.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.menu.model.MenuListItem
import app.ui.binding5.IndicatorsMenuBinding
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdgeFragment
import app.feature.flags.isAndroidQOrHigher
import events.EventSink
import app.coroutines6.collectWhenStarted
import indicatorsmenu.IndicatorsMenuViewModel
import inflaters.ViewBindingCache
import insets.InsetsListener
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import pricealert.list.PriceAlertListDelegate
import app.base3.MapViewModelFactory
import views.setGone

internal class IndicatorsMenuDialogFragment :
    DaggerViewBindingBottomSheetFragment<IndicatorsMenuBinding>(
        // The binding's inflate method is looked up once by reflection and cached per binding class
        ViewBindingCache.inflaters.getOrPut(IndicatorsMenuBinding::class.java) {
            val inflateMethod = IndicatorsMenuBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * getMethod throws NoSuchMethodException if the binding has no static
             * inflate(LayoutInflater, ViewGroup, boolean). invoke receives null as its receiver
             * because the method is static, and false keeps the inflated view unattached to the
             * parent.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> IndicatorsMenuBinding = { inflater, parent ->
                inflateMethod.invoke(null, inflater, parent, false) as IndicatorsMenuBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> IndicatorsMenuBinding
    ) {

    @Inject lateinit var analytics: MapViewModelFactory

    @Inject lateinit var menuBinder: EventSink

    // The lambda hands over the injected factory. The view model is created on first access and
    // scoped to this fragment, so injection must be done before viewModel is read.
    private val viewModel by viewModels<IndicatorsMenuViewModel> { analytics }

    private val clickHandler by lazy {
        ClickHandler(menuBinder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableEdgeToEdgeFragment()

        val container = requireDialog().findViewById<ViewGroup>(R.id.container)

        if (isAndroidQOrHigher()) {
            ViewCompat.setOnApplyWindowInsetsListener(container, InsetsListener())
        }

        requireBinding().listView.q0(PriceAlertListDelegate(this::openCreateIndicatorDialog))
        requireBinding().listView.q0(PriceAlertListDelegate(this::onMoreIndicatorsClick))

        // Nearest parent fragment, or else the activity, that controls how this dialog is shown
        var parent: Fragment? = this
        // The walk stops at the first DialogBehavior, which can be this fragment itself. If none
        // is found, parent ends as null and the activity is tried instead; as? yields null when
        // the activity is not a DialogBehavior either.
        while (parent != null && parent !is DialogBehavior) {
            parent = parent.parentFragment
        }
        val behavior = (parent ?: activity) as? DialogBehavior

        // applyToFragment is called only when a behavior exists. When it returns true, the
        // toolbar's navigation icon dismisses the sheet and handleView is hidden; otherwise the
        // navigation icon is hidden and handleView stays.
        if (behavior != null && behavior.applyToFragment(this)) {
            requireBinding().toolbarView.setNavigationIconClickListener {
                dismiss()
            }
            requireBinding().handleView.setGone()
        } else {
            requireBinding().toolbarView.setNavigationIconShown(false)
        }

        collectWhenStarted(viewModel.items) { requireBinding().onUpdate(it) }

        // Null messages are dropped before collection, so handleAction only ever receives a
        // non-null command.
        collectWhenStarted(viewModel.messages.filterNotNull()) { command ->
            menuBinder.handleAction(command) { requireBinding() }
        }

        requireBinding().showIndicatorsButton.setOnClickListener {
            menuBinder.handleAction(
                action = IndicatorsMenuAction.ShowAllIndicatorsClicked,
                requestViewBinding = { requireBinding() }
            )
        }
    }

    private fun openCreateIndicatorDialog(item: MenuListItem.IndicatorItem) {
        menuBinder.handleAction(
            action = IndicatorsMenuAction.IndicatorClicked(item),
            requestViewBinding = { requireBinding() }
        )
    }

    private fun onMoreIndicatorsClick() {
        menuBinder.handleAction(
            action = IndicatorsMenuAction.MoreIndicatorsClicked,
            requestViewBinding = { requireBinding() }
        )
    }
}
