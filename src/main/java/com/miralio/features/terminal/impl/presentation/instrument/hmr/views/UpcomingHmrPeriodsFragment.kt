/*
 * Hosts an embedded list of upcoming periods in a regular fragment, shown behind a skeleton
 * placeholder until the view model's UI state first emits. List items come from the view model's
 * alertsFlow, and the rows have no click callback. The only action is the show-more button, which
 * passes the origin argument to onShowAllClick. The origin is read from the arguments each time
 * the button is tapped, not when the view is created.
 */
package com.miralio.features.terminal.impl.presentation.instrument.hmr.views

import app.adapter2.DelegatesAdapter
import analytics4.Origin
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding5.UpcomingHmrPeriodsBinding
import app.flow13.CoroutineDispatchers
import dividers.createDivider
import app.base3.MapViewModelFactory
import app.coroutines6.collectLatestInScope
import inflaters.bindingInflaterCache
import javax.inject.Inject
import com.miralio.core.presentation.messages.MessagesOverlay
import notification2.NotificationScheduler
import skeleton.SkeletonBuilder
import skeletonscreen.SkeletonAdapterFactory
import viewmodels.NewAlertContext
import visibility.setVisible

class UpcomingHmrPeriodsFragment :
    DaggerViewBindingFragment<UpcomingHmrPeriodsBinding>(
        upcomingHmrPeriodsInflater()
    ) {
    
    @Inject
    lateinit var resourceProvider: MapViewModelFactory
    
    @Inject
    lateinit var navigationHelper: CoroutineDispatchers
    
    @Inject
    lateinit var configProvider: MessagesOverlay
    
    @Inject
    lateinit var eventSink: NotificationScheduler
    
    private val periodsViewModel by viewModels<NewAlertContext> { resourceProvider }
    val origin: Origin
        get() {
            // The origin is read from the arguments on every access. If ARGS_ORIGIN is missing or
            // is not an Origin, this throws a NullPointerException. Because it is only
            // read on click, that failure shows up on click rather than at creation.
            val arguments = requireArguments()
            // API 33 and above use the typed lookup; older versions use a cast that gives null for
            // a value of another type.
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(ARGS_ORIGIN, Origin::class.java)
            } else {
                arguments.getSerializable(ARGS_ORIGIN) as? Origin
            }
            return serializable!!
        }
    /**
     * Holds the list adapter, built lazily on first access and kept on the fragment across view
     * recreation.
     */
    private val lazyOrigin by lazy {
        DelegatesAdapter {
            addDelegate(UpcomingHmrPeriodDelegate())
        }
    }
    private var skeletonAdapter: SkeletonAdapterFactory? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the skeleton tied to the old list view; onViewCreated makes a new one.
        skeletonAdapter = null
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        val skeletonBuilder = SkeletonBuilder(binding.listView)
        skeletonBuilder.adapter = lazyOrigin
        skeletonBuilder.configure()
        skeletonBuilder.layoutId = R.layout.skeleton_hmr
        skeletonAdapter = SkeletonAdapterFactory(skeletonBuilder)
        binding.listView.addItemDecoration(
            createDivider(requireContext())
        )
        binding.listView.adapter = lazyOrigin
        // Here the items collector is set up before the skeleton is shown. Each emission replaces
        // the adapter's list.
        collectLatestInScope(periodsViewModel.alertsFlow) { items ->
            lazyOrigin.items = items
        }
        // The skeleton is hidden on the first uiStateFlow emission, whatever its value, and that
        // emission also makes the list visible.
        skeletonAdapter?.showSkeleton()
        collectLatestInScope(periodsViewModel.uiStateFlow) { state ->
            with(binding) {
                listView.setVisible()
                skeletonAdapter?.hideSkeleton()
            }
        }
        (binding.showMore.button as TextButton).setOnClickListener {
            // The origin getter runs here, at tap time, so a missing argument fails on this tap.
            periodsViewModel.onShowAllClick(origin)
        }
    }

    companion object {
        /**
         * HmrPeriodsFragment reads its origin under the same key string, so whoever creates this
         * fragment must store an Origin under it.
         */
        private const val ARGS_ORIGIN = "origin"
    }
}

// Resolves the binding's static inflate method once and caches the inflater per binding class
private fun upcomingHmrPeriodsInflater(): (LayoutInflater, ViewGroup?) -> UpcomingHmrPeriodsBinding {
    // The cache is keyed by this binding's class, so a hit skips the reflective lookup below.
    val cached = bindingInflaterCache[UpcomingHmrPeriodsBinding::class.java]
    if (cached != null) {
        @Suppress("UNCHECKED_CAST")
        return cached as (LayoutInflater, ViewGroup?) -> UpcomingHmrPeriodsBinding
    }
    // Matches inflate(LayoutInflater, ViewGroup, boolean); if the method is absent, getMethod
    // throws NoSuchMethodException.
    val method = UpcomingHmrPeriodsBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // Calls the static inflate with false, leaving the new view unattached so the fragment can
    // attach it.
    val inflater: (LayoutInflater, ViewGroup?) -> UpcomingHmrPeriodsBinding = { layoutInflater, parent ->
        method.invoke(null, layoutInflater, parent, false) as UpcomingHmrPeriodsBinding
    }
    bindingInflaterCache[UpcomingHmrPeriodsBinding::class.java] = inflater
    return inflater
}
