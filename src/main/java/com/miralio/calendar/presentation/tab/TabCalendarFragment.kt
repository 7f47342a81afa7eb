/*
 * Shows the calendar tab screen: a toolbar with a back chevron above a swipe-to-refresh area that
 * embeds a CalendarFragment. The origin comes from the arguments set by CalendarFlowFragment and
 * is handed to the embedded fragment. A swipe calls the view model's refresh, its state stream
 * drives the refresh spinner, and its events go to the router. The toolbar chevron and the system
 * back press both dismiss through the router.
 */
package com.miralio.calendar.presentation.tab

import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import bindings.ViewBindingInflaters
import calendartab.CalendarViewModel
import com.miralio.android.pa.R
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.databinding.FragmentTabCalendarBinding
import flows.collectInCoroutine
import fragments.createBackCallback
import fragments.replaceFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import com.miralio.navigation.api.Router
import app.country.dialog.TabContent
import viewmodels.ViewModelFactory

class TabCalendarFragment : DaggerViewBindingFragment<FragmentTabCalendarBinding>(
    run {
        // Reuse the cached inflater for the binding class, creating one via reflection on first use
        val inflaters = ViewBindingInflaters.cache
        val cached = inflaters[FragmentTabCalendarBinding::class.java]
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> FragmentTabCalendarBinding
        } else {
            val method = FragmentTabCalendarBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate: (LayoutInflater, ViewGroup?) -> FragmentTabCalendarBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as FragmentTabCalendarBinding
            }
            inflaters[FragmentTabCalendarBinding::class.java] = inflate
            inflate
        }
    }
), TabContent {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    internal lateinit var router: Router

    private val viewModel: CalendarViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()

        // Pad the toolbar for the status bar once, on the first insets
        var toolbarInsetsApplied = false
        // The flags stop repeated inset dispatches from stacking padding. The toolbar takes the
        // status bar height at the top, the refresh layout takes the navigation bar height at the
        // bottom, and both return the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, insets ->
            if (!toolbarInsetsApplied) {
                toolbarInsetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updatePadding(top = v.paddingTop + bars.top)
            }
            insets
        }
        // Pad the list for the navigation bar once, on the first insets
        var listInsetsApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.swipeRefreshLayout) { v, insets ->
            if (!listInsetsApplied) {
                listInsetsApplied = true
                val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.updatePadding(bottom = v.paddingBottom + bars.bottom)
            }
            insets
        }

        binding.toolbarView.setNavigationIconShown(true)
        binding.toolbarView.setNavigationIcon(R.drawable.uikit_icon_chevron_left)
        binding.toolbarView.setNavigationIconClickListener { router.dismiss() }

        // The lambda builds the CalendarFragment placed in the calendarFragment container; it
        // needs an Origin under "origin" in this fragment's arguments and throws if that is
        // missing.
        replaceFragment(R.id.calendarFragment, null) {
            val bundle = requireArguments()
            // Typed getSerializable is only available from API 33, so older versions cast the
            // untyped result instead.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("origin", Origin::class.java)
            } else {
                bundle.getSerializable("origin") as? Origin
            }
            val origin = serializable!!
            CalendarFragment(false, origin)
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        // The spinner follows only the isRefreshing field of the state, so it keeps spinning after
        // the gesture until the view model reports the refresh as finished.
        collectInCoroutine(viewModel.state.map { it.isRefreshing }) { isRefreshing ->
            requireBinding().swipeRefreshLayout.isRefreshing = isRefreshing
        }
        // Each event from the view model is passed unchanged to the router's onEvent.
        collectInCoroutine(viewModel.events) { event ->
            router.onEvent(event)
        }
        // A back press dismisses through the router, the same as the toolbar chevron.
        createBackCallback {
            router.dismiss()
        }
    }

    companion object {
        /**
         * An inclusive range from 0 through 3, which holds four values.
         */
        @JvmField
        val tabRange = 0..3
    }
}
