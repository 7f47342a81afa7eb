/*
 * Shows a full-screen dialog listing periods, with a skeleton placeholder over the list until the
 * view model's UI state first emits. Items come from alertsFlow, and each refresh request calls
 * loadPeriods. Tapping a period tracks a click event with the period id and the origin argument,
 * then navigates to that period. The skeleton adapter is rebuilt in every onViewCreated and
 * dropped in onDestroyView, while the periods adapter lives as long as the fragment.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.views

import app.adapter2.DelegatesAdapter
import analytics4.Origin
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment
import app.ui.binding5.FragmentHmrPeriodsBinding
import dimensions.fragmentDpToPxFloat
import app.flow13.CoroutineDispatchers
import dividers.createTintedDivider
import app.feature.flags.isAndroidQOrHigher
import app.analytics4.SignalClickEvent
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import inflaters.bindingInflaterCache
import items.HmrPeriod
import javax.inject.Inject
import com.miralio.core.presentation.messages.MessagesOverlay
import navigation.navigateToPeriod
import notification2.NotificationScheduler
import skeleton.SkeletonBuilder
import skeletonscreen.SkeletonAdapterFactory
import uiutils.lockOrientationWhileVisible
import uiutils.resolveViewThemeColor
import app.chart.push.InstrumentAlertsViewModel
import visibility.setVisible

internal class HmrPeriodsFragment :
    DaggerViewBindingDialogFragment<FragmentHmrPeriodsBinding>(
        hmrPeriodsInflater()
    ) {
    @Inject
    lateinit var resourceProvider: MapViewModelFactory
    
    @Inject
    lateinit var eventSink: CoroutineDispatchers
    
    @Inject
    lateinit var navigationHelper: MessagesOverlay
    
    @Inject
    lateinit var configProvider: NotificationScheduler
    
    /**
     * The adapter is lazy so its row callback is bound to this instance. It is kept on the
     * fragment and reused when the view is recreated.
     */
    private val periodsAdapter by lazy {
        DelegatesAdapter {
            addDelegate(HmrPeriodDelegate(::selectPeriod))
        }
    }
    private val viewModel by viewModels<InstrumentAlertsViewModel> { resourceProvider }
    private var skeletonAdapter: SkeletonAdapterFactory? = null

    override fun getTheme(): Int =
        R.style.AppTheme_DialogFullscreen

    init {
        // Runs in the constructor, before any lifecycle callback.
        lockOrientationWhileVisible()
    }

    private fun selectPeriod(item: HmrPeriod) {
        val alertsViewModel = viewModel
        val arguments = requireArguments()
        // API 33 and above use the typed lookup; older versions use the untyped call with a cast
        // that gives null for a non-Origin value.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("origin", Origin::class.java)
        } else {
            arguments.getSerializable("origin") as? Origin
        }
        // The "origin" argument is required. If it is missing or is not an Origin, this
        // throws a NullPointerException.
        val origin = serializable!!
        // The event is tracked before navigation, with the tapped period's id and the origin.
        alertsViewModel.eventTracker.track(SignalClickEvent(item.id, origin, 8))
        navigateToPeriod(alertsViewModel.navigator, item.id, item.title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the skeleton wrapper tied to the destroyed list, and onViewCreated builds a new
        // one.
        skeletonAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or its window is null, no animation is set. Otherwise it is applied again
        // on every start.
        dialog?.window?.apply {
            setWindowAnimations(android.R.style.Animation_Dialog)
        }
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        // The skeleton wraps periodsList together with the real adapter and the skeleton_hmr row
        // layout.
        val skeletonBuilder = SkeletonBuilder(binding.periodsList)
        skeletonBuilder.adapter = periodsAdapter
        skeletonBuilder.configure()
        skeletonBuilder.layoutId = R.layout.skeleton_hmr
        skeletonAdapter = SkeletonAdapterFactory(skeletonBuilder)
        // The divider is tinted with the theme's backgroundColor, with Color.MAGENTA passed as the
        // default. Its thickness is 1dp in pixels, for example 3px at density 3.
        binding.periodsList.addItemDecoration(
            createTintedDivider(
                requireContext(),
                requireView().resolveViewThemeColor(R.attr.backgroundColor, Color.MAGENTA),
                1.0f.fragmentDpToPxFloat(requireContext()),
                2
            )
        )
        binding.periodsList.adapter = periodsAdapter
        collectLatestInScope(viewModel.refreshRequests) {
            viewModel.loadPeriods()
        }
        // The skeleton is shown only after the collectors above are set up. The first uiStateFlow
        // emission below makes the list visible and hides the skeleton, and because the state
        // value is not read, any emission does this.
        skeletonAdapter?.showSkeleton()
        collectLatestInScope(viewModel.uiStateFlow) { state ->
            with(binding) {
                periodsList.setVisible()
                skeletonAdapter?.hideSkeleton()
            }
        }
        // Each emission replaces the adapter's whole list.
        collectLatestInScope(viewModel.alertsFlow) { items ->
            periodsAdapter.items = items
        }
        binding.toolbar.setNavigationIconClickListener {
            dismiss()
        }
        binding.root.let {
            if (isAndroidQOrHigher()) {
                // On Q and above this pads both top and bottom by the system bar insets, while the
                // bottom sheet pads only the top.
                ViewCompat.setOnApplyWindowInsetsListener(it) { insetView, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    insetView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
                    insets
                }
            }
        }
    }
}

// Resolves the binding's static inflate method once and caches the inflater per binding class
private fun hmrPeriodsInflater(): (LayoutInflater, ViewGroup?) -> FragmentHmrPeriodsBinding {
    // A hit returns the lambda stored by an earlier call, so reflection runs only on a miss.
    val cached = bindingInflaterCache[FragmentHmrPeriodsBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> FragmentHmrPeriodsBinding
    }
    val method = FragmentHmrPeriodsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Passes false so the view is not attached to parent, and a null receiver because inflate is
    // static.
    val inflater: (LayoutInflater, ViewGroup?) -> FragmentHmrPeriodsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as FragmentHmrPeriodsBinding
    }
    bindingInflaterCache[FragmentHmrPeriodsBinding::class.java] = inflater
    return inflater
}
