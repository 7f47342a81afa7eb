/*
 * Hosts the full price alert screen: a toolbar with trash and plus actions, a child list fragment
 * and back handling, all routed to PriceAlertsViewModel. The origin argument set by create is
 * required and is passed on to the list. The list is added only once. Two view model flows feed
 * PriceAlertsStateCollector instances while started. Instrument clicks open a new price alert.
 */
package com.miralio.features.pricealert.impl.presentation.all.views

import com.miralio.commons.analytics.api.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.miralio.core.utils.Binding.inflaters as inflaterCache
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.watchlist.api.listener.OnInstrumentClickListener
import com.miralio.terminal.connection.model.Instrument
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.features.pricealert.impl.databinding.FragmentPriceAlertsBinding
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsExternalRouterProxy
import com.miralio.features.pricealert.impl.presentation.all.viewmodels.PriceAlertsViewModel
import features.pricealert.ui.PriceAlertsClickListener
import features.pricealert.ui.PriceAlertsStateCollector
import features.pricealert.ui.WindowInsetsPaddingListener

// The binding inflater is cached per binding class and calls the binding's static inflate method
internal class PriceAlertsFragment : DaggerViewBindingFragment<FragmentPriceAlertsBinding>(
    (inflaterCache.getOrPut(FragmentPriceAlertsBinding::class.java) {
        val method = FragmentPriceAlertsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsBinding = { inflater, parent ->
            method.invoke(null, inflater, parent, false) as FragmentPriceAlertsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentPriceAlertsBinding),
), OnInstrumentClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    @Inject
    lateinit var priceAlertsExternalRouterProxy: PriceAlertsExternalRouterProxy

    val viewModel by viewModels<PriceAlertsViewModel> { factory }

    val origin: Origin
        get() {
            // Throws when the fragment has no arguments. The !! below throws when the origin is
            // missing or not an Origin. create always sets it.
            val arguments = requireArguments()
            val origin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable("origin", Origin::class.java)
            } else {
                arguments.getSerializable("origin") as? Origin
            }
            return origin!!
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The proxy receives this fragment's child fragment manager, not the parent's.
        priceAlertsExternalRouterProxy.setInstrumentsParentFragmentManager(childFragmentManager)

        // A fresh BooleanRef gives this listener its own applied flag for this view.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            WindowInsetsPaddingListener(paddingApplied = Ref.BooleanRef()),
        )
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not stack up on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onBackPressed() }

        binding.toolbarView.apply {
            // Both actions share PriceAlertsClickListener and differ only in the integer passed
            // with the fragment.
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

        // After recreation the FragmentManager restores the existing child, so adding it again
        // would create a duplicate list.
        if (savedInstanceState == null &&
            childFragmentManager.findFragmentById(R.id.fragmentView) == null
        ) {
            val listOrigin = origin
            val listFragment = PriceAlertsListFragment()
            // The list gets a null symbol and this screen's origin. Reading origin above throws if
            // it is missing.
            listFragment.arguments = bundleOf("symbol" to null, "origin" to listOrigin)
            childFragmentManager.beginTransaction().apply {
                add(R.id.fragmentView, listFragment)
            }.commitNowAllowingStateLoss()
        }

        launchAndCollectInStarted(viewModel.deleteButtonVisibleFlow, PriceAlertsStateCollector(this, 0))
        launchAndCollectInStarted(viewModel.removeAllStateFlow, PriceAlertsStateCollector(this, 1))
    }

    // The tab argument is ignored. Any clicked instrument opens a new alert for that instrument.
    override fun onInstrumentClick(instrument: Instrument, tab: String) {
        val alertsViewModel = viewModel
        alertsViewModel.openNewPriceAlert(instrument)
    }

    companion object {
        fun create(origin: Origin): PriceAlertsFragment =
            PriceAlertsFragment().apply { arguments = bundleOf("origin" to origin) }
    }
}
