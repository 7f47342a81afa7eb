package com.miralio.features.pricealert.impl.presentation.all.views

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import backpress.createBackCallback
import bindinginflaters.inflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import flowcollect.UiHelpers
import instrumentselection.InstrumentSelectionListener
import com.miralio.terminal.connection.model.Instrument
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import newpricealert.NewPriceAlertScreen
import com.miralio.core.presentation.messages.MessagesOverlay
import app.pricealerts.binding.FragmentPriceAlertsBinding
import app.ui.alerts2.InstrumentsDialogHolder
import account6.AccountSearchViewModel
import features.pricealert.ui.PriceAlertsClickListener
import features.pricealert.ui.PriceAlertsStateCollector
import features.pricealert.ui.WindowInsetsPaddingListener
import screens.screenKeyOf
import app.base3.MapViewModelFactory

// The binding inflater is cached per binding class and calls the binding's static inflate method
internal class PriceAlertsFragment : DaggerViewBindingFragment<FragmentPriceAlertsBinding>(
    (inflaterCache.getOrPut(FragmentPriceAlertsBinding::class.java) {
        /**
         * The static inflate method is looked up once per binding class and called with
         * attachToParent false.
         */
        val method = FragmentPriceAlertsBinding::class.java.getMethod(
            "a",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentPriceAlertsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsBinding),
), InstrumentSelectionListener {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var analytics: MessagesOverlay

    @Inject
    lateinit var priceAlertsExternalRouterProxy: InstrumentsDialogHolder

    private val viewModel by viewModels<AccountSearchViewModel> {
        viewModelFactory.create(this, arguments)
    }

    // Throws when the origin argument is missing or of another type, because the list fragment
    // needs a non-null origin.
    private val origin: Origin
        get() {
            val arguments = requireArguments()
            val origin = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }
            return origin!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held weakly, so the holder does not keep this fragment's manager reachable after the
        // fragment is gone.
        priceAlertsExternalRouterProxy.dialogRef = WeakReference(childFragmentManager)

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            WindowInsetsPaddingListener(withPadding = Ref.BooleanRef()),
        )
        // The system back press and the toolbar navigation icon both go through the view model.
        createBackCallback { viewModel.onBackPressed() }

        binding.toolbarView.apply {
            addAction(R.drawable.uikit_icon_trash).setOnClickListener(
                PriceAlertsClickListener(this@PriceAlertsFragment, 0),
            )
            addAction(R.drawable.uikit_icon_plus).setOnClickListener(
                PriceAlertsClickListener(this@PriceAlertsFragment, 1),
            )
            setNavigationIconClickListener {
                viewModel.onBackPressed()
            }
        }

        // Adds the list only on first creation when none is present. After recreation the manager
        // restores the old list, and adding another would stack a duplicate.
        if (savedInstanceState == null &&
            childFragmentManager.findFragmentById(R.id.fragmentView) == null
        ) {
            // Read before the transaction, so a missing origin fails before anything is added.
            val listOrigin = origin
            val listFragment = PriceAlertsListFragment()
            listFragment.arguments = bundleOf("symbol" to null, "origin" to listOrigin)
            childFragmentManager.beginTransaction().apply {
                // Committed synchronously so the list exists right away. Allowing state loss keeps
                // the commit from throwing after state is saved.
                add(R.id.fragmentView, listFragment)
            }.commitNowAllowingStateLoss()
        }

        UiHelpers.collectWhenStarted(this, viewModel.alertsState, PriceAlertsStateCollector(this, null, 0))
        UiHelpers.collectWhenStarted(this, viewModel.searchFlow, PriceAlertsStateCollector(this, null, 1))
    }

    // The tab is ignored. The new alert screen gets the symbol and the view model's origin.
    override fun onInstrumentSelected(instrument: Instrument, tab: String) {
        val alertsViewModel = viewModel
        alertsViewModel.router.navigator.navigate(
            screenKeyOf("NEW_PRICE_ALERT"),
            NewPriceAlertScreen(instrument.symbol, alertsViewModel.origin, true, 4),
        )
    }
}
