/*
 * Shows a list of price alerts driven by PriceAlertsListViewModel. onViewCreated sets up the
 * divider, the row and header delegates and a loading skeleton, then starts several collectors on
 * the view model's state flow. Each collector derives one thing from the same state: the items,
 * the skeleton, the empty layout and the error layout. Delete results are shown through the
 * messages overlay, and the add and refresh buttons call the view model. viewModel is internal so
 * that a parent fragment in the module can trigger adding an alert.
 */
package com.miralio.features.pricealert.impl.presentation.list.views

import com.miralio.commons.analytics.api.Origin
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import com.miralio.core.utils.Binding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.gone
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.doOnDestroy
import com.miralio.core.widget.Decorators
import com.miralio.core.widget.skeleton.Skeleton
import com.miralio.core.widget.skeleton.ViewSkeletonScreen
import com.miralio.core.widget.swipe.SwipeViewBinder
import com.miralio.features.pricealert.impl.databinding.FragmentPriceAlertsListBinding as PriceAlertsListBinding
import com.miralio.features.pricealert.impl.presentation.list.models.DeleteState
import com.miralio.features.pricealert.impl.presentation.list.models.PriceAlertsState
import com.miralio.features.pricealert.impl.presentation.list.viewmodels.PriceAlertsListViewModel
import com.miralio.features.pricealert.impl.presentation.list.views.delegates.PriceAlertsDelegate
import com.miralio.features.pricealert.impl.presentation.list.views.delegates.PriceAlertsHeaderDelegate
import com.miralio.instrument.widget.instrument.FlagRenderer
import javax.inject.Inject
import app.theme5.ThemeUtils

class PriceAlertsListFragment :
    DaggerViewBindingFragment<PriceAlertsListBinding>(
        // the binding's inflate method is looked up reflectively once and cached per binding class
        Binding.inflaters.getOrPut(PriceAlertsListBinding::class.java) {
            val method = PriceAlertsListBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            /**
             * attachToParent is always false, so the fragment machinery, not inflate, attaches the
             * root to its container.
             */
            val inflate: (LayoutInflater, ViewGroup?) -> PriceAlertsListBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as PriceAlertsListBinding
            }
            inflate
        } as (LayoutInflater, ViewGroup?) -> PriceAlertsListBinding
    ) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var flagRenderer: FlagRenderer

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    // Set in onViewCreated before the loading collector can run, and replaced each time a new view
    // is created.
    lateinit var skeletonState: ViewSkeletonScreen

    // Lazy, so factory is read on first access, which must come after injection.
    internal val viewModel by viewModels<PriceAlertsListViewModel> { factory }

    // Only one row's swipe actions are open at a time. The binder outlives each view and is
    // cleared when the view lifecycle is destroyed.
    private val swipeViewBinder = SwipeViewBinder().also {
        it.openOnlyOne = true
    }

    // Recomputed on every read. symbol is null when the "symbol" argument is absent, but a missing
    // or non-Origin "origin" throws at the !!.
    internal val attrs: Attrs get() {
        val symbol = requireArguments().getString("symbol")
        val origin = requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("origin", Origin::class.java)
            } else {
                getSerializable("origin") as? Origin
            }
        }!!
        return Attrs(symbol, origin)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden until the empty-state collector below has seen a Result.
        requireBinding().emptyLayout.gone()

        requireBinding().listView.run {
            // The divider takes the theme's backgroundColor, or magenta when the attribute is not
            // resolved. Its thickness is 1dp converted to px.
            addItemDecoration(
                Decorators.createMaterialItemDecorator(
                    context = requireContext(),
                    dividerColor = ThemeUtils.resolveViewThemeColor(this, R.attr.backgroundColor, Color.MAGENTA),
                    dividerThickness = requireContext().dpToPx(1f)
                )
            )

            addDelegate(
                PriceAlertsDelegate(viewLifecycleOwner, swipeViewBinder).also {
                    // Row deletes and row clicks are forwarded to the view model.
                    it.onDeleteClick = { alert -> viewModel.delete(alert) }
                    it.onClick = { alert -> viewModel.onAlertClick(alert) }
                }
            )

            addDelegate(
                PriceAlertsHeaderDelegate(flagRenderer)
            )
            // alerts list skeleton
            val skeletonBuilder = Skeleton.bind(requireBinding().containerLayout)
            skeletonBuilder.load(R.layout.skeleton_price_alerts)
            // The built screen covers containerLayout while shown, and the loading collector
            // toggles it.
            skeletonState = skeletonBuilder.build()

            // Registered once per view lifecycle, so each recreated view adds its own clearing
            // callback.
            viewLifecycleOwner.lifecycle.doOnDestroy {
                swipeViewBinder.clear()
            }
        }

        // Only Result states reach reset, so Progress or Error leave the last list in place rather
        // than clearing it.
        launchAndCollectInStarted(viewModel.getStateFlow().filterIsInstance<PriceAlertsState.Result>().map { it.items }) { items ->
            requireBinding().listView.reset(items)
        }
        // loading indicator
        launchAndCollectInStarted(viewModel.getStateFlow().map { it is PriceAlertsState.Progress }) { isLoading ->
            if (isLoading) {
                skeletonState.show()
            } else {
                skeletonState.hide()
            }
        }

        // True only for a Result with zero items. For example, Result with an empty list shows the
        // empty layout, while Progress or Error hides it even if the last list was empty.
        launchAndCollectInStarted(viewModel.getStateFlow().map { it is PriceAlertsState.Result && it.items.isEmpty() }) { isEmpty ->
            requireBinding().emptyLayout.isVisible = isEmpty
        }

        // The error layout (with its refresh button) shows while the last load failed.
        launchAndCollectInStarted(viewModel.getStateFlow().map { it is PriceAlertsState.Error }) { isError ->
            requireBinding().errorLayout.isVisible = isError
        }

        // Delete results come as messages; the fragment's injected overlay shows them.
        launchAndCollectInStarted(viewModel.getDeleteStateFlow()) { state ->
            when (state) {
                is DeleteState.Success -> messagesOverlay.show(state.message)
                is DeleteState.Error -> messagesOverlay.show(state.message)
            }
        }

        // Calls the same view-model method that the instrument dialog's add button reaches through
        // viewModel.
        requireBinding().addInstrumentButton.setOnClickListener {
            viewModel.onAddPriceAlertClick()
        }

        requireBinding().refreshButton.setOnClickListener {
            // Reloads the alerts, and the state collectors above update the skeleton, list, empty
            // and error layouts from whatever states follow.
            viewModel.loadAlerts()
        }
    }

}
