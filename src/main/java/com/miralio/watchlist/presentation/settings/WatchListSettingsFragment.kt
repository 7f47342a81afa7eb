/*
 * Lets the user edit a watch list through a toolbar and a list whose rows can be dragged to
 * reorder or removed. Every time the fragment resumes, the view model is set to loading and a load
 * is launched in its scope. onViewCreated wires insets, the toolbar's back and plus actions, and
 * the list, then attaches a drag touch helper by hand, first detaching it from any list it served
 * before. It also hooks the adapter's drag-start and remove callbacks and collects the products,
 * view state and view actions flows. The binding inflater is found by reflection once and cached
 * in the shared Binding.inflaters.
 */
package com.miralio.watchlist.presentation.settings

import analytics.IAnalyticsService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import bindinginflaters.ReflectiveInflater
import com.miralio.core.utils.Binding
import clicklisteners.FragmentClickListener
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import core.BaseViewModel
import core.ICoreAdapter
import dialogs.IDialogFactory
import dragdrop.DragCallbackSupport
import dragdrop.DragGestureListener
import dragdrop.DragTouchHelper
import dragdrop.SwipeRecovery
import draghandlers.DragStartHandler
import flowcollection.FlowCollection
import flowoperators.FlowMapper
import fragmenthooks.FragmentHooks
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import launchers.CoroutineLauncher
import owners.OwnerLambda
import states.LoadingState
import suspendactions.FragmentSuspendAction
import app.compat.WindowInsetsSupport
import viewmodelstores.StoreProducer
import watchlistbindings.WatchlistSettingsBinding
import app.coroutines9.BottomInsetPaddingListener
import watchlistsettings.SettingsFlowCollector
import watchlistsettings.SettingsFragmentActions
import watchlistsettings.SettingsFragmentFunctions
import app.coroutines9.TopInsetPaddingListener
import app.coroutines9.ViewModelCreationExtrasLambda
import watchlistsettings.WatchListDragCallback
import app.coroutines9.WatchListSettingsAdapter
import app.coroutines9.WatchListSettingsSuspendLambda
import app.coroutines9.WatchListSettingsViewModel

class WatchListSettingsFragment : DaggerViewBindingFragment<WatchlistSettingsBinding>(bindingInflater()) {

    @Inject
    lateinit var adapter: ICoreAdapter

    @Inject
    lateinit var dialogs: IDialogFactory

    @Inject
    lateinit var analytics: IAnalyticsService

    /**
     * The owner lazy uses NONE mode and is shared by the store producer and the creation extras,
     * so both come from the same owner.
     */
    private val viewModel: WatchListSettingsViewModel by run {
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(4, OwnerLambda(3, this)))
        ViewModelLazy(
            WatchListSettingsViewModel::class,
            StoreProducer(owner, 2),
            SettingsFragmentFunctions(this, 1),
            ViewModelCreationExtrasLambda(owner),
        )
    }

    /**
     * Created once per fragment; its drag and remove callbacks are set in onViewCreated.
     */
    private val listAdapter: WatchListSettingsAdapter by lazy(SettingsFragmentFunctions(this, 2))

    // Lifecycle

    override fun onResume() {
        super.onResume()
        val model: BaseViewModel = viewModel
        // Setting the loading state before the launch means the screen shows loading until the
        // launched work updates the state; this runs again after each return to the screen.
        model.viewState.updateState(null, LoadingState)
        CoroutineLauncher.launch(model.viewModelScope, null, null, WatchListSettingsSuspendLambda(model, null, 0), 3)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.toolbarView, TopInsetPaddingListener(Ref.BooleanRef()))
        WindowInsetsSupport.setOnApplyWindowInsetsListener(binding.list, BottomInsetPaddingListener(Ref.BooleanRef()))
        FragmentHooks.attach(this, SettingsFragmentActions(this, 1))
        binding.toolbarView.apply {
            setNavigationIconClickListener(SettingsFragmentFunctions(this@WatchListSettingsFragment, 0))
            addAction(R.drawable.uikit_icon_plus).setOnClickListener(FragmentClickListener(19, this@WatchListSettingsFragment))
        }

        val list = binding.list
        list.adapter = listAdapter
        list.layoutManager = LinearLayoutManager(requireContext())

        // Attach the drag helper to the list, detaching it from any previous one first
        val touchHelper = DragTouchHelper(WatchListDragCallback(this))
        val attached = touchHelper.recyclerView
        // An identity check: handing over the list the helper is already on changes nothing.
        if (attached !== list) {
            val itemTouchListener = touchHelper.itemTouchListener
            if (attached != null) {
                // Undoes the old attachment: removes the helper through e0, takes its listener out
                // of t, clears u if it held that listener, and removes the helper from F.
                attached.e0(touchHelper)
                attached.t.remove(itemTouchListener)
                if (attached.u === itemTouchListener) {
                    attached.u = null
                }
                attached.F?.remove(touchHelper)
                val recoverAnimations = touchHelper.recoverAnimations
                for (index in recoverAnimations.size - 1 downTo 0) {
                    val recovery = recoverAnimations[0] as SwipeRecovery
                    recovery.animator.cancel()
                    DragCallbackSupport.clearView(recovery.viewHolder)
                }
                recoverAnimations.clear()
                touchHelper.overdrawChild = null
                // The tracker is nulled after recycle so a recycled tracker is never used again.
                val velocityTracker = touchHelper.velocityTracker
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    touchHelper.velocityTracker = null
                }
                val gestureListener = touchHelper.gestureListener
                if (gestureListener != null) {
                    // Long-press handling is switched off before the listener is dropped, so a
                    // detector that is still alive cannot start a drag.
                    gestureListener.shouldReactToLongPress = false
                    touchHelper.gestureListener = null
                }
                if (touchHelper.gestureDetector != null) {
                    touchHelper.gestureDetector = null
                }
            }
            touchHelper.recyclerView = list
            val resources = list.resources
            // The swipe velocities and touch slop are read from the new list's resources and
            // context, so they match the list now attached.
            touchHelper.swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
            touchHelper.maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
            touchHelper.slop = ViewConfiguration.get(list.context).scaledTouchSlop
            // The helper is registered with i, its listener is added to t, and the helper is added
            // to F, which is created on first use.
            list.i(touchHelper)
            list.t.add(itemTouchListener)
            if (list.F == null) {
                list.F = ArrayList()
            }
            list.F.add(touchHelper)
            // The listener must exist before the detector is built, because the detector is given
            // that listener.
            touchHelper.gestureListener = DragGestureListener(touchHelper)
            touchHelper.gestureDetector = GestureDetectorCompat(list.context, touchHelper.gestureListener)
        }

        // Drag handles in the adapter start drags through this helper, which is now attached to
        // the list.
        listAdapter.onStartDrag = DragStartHandler(5, touchHelper)
        listAdapter.onRemoveItemClick = SettingsFragmentActions(this, 0)

        // Observe ViewModel
        FlowCollection.collectInFragment(this, FlowMapper(viewModel.productsFlow, 7), SettingsFlowCollector(this, null, 0))
        // Collects the view state, including the loading state set in onResume, with the second
        // collector.
        FlowCollection.collectInFragment(this, viewModel.viewState, SettingsFlowCollector(this, null, 1))
        // One-off view actions go to their own collector, apart from the state.
        FlowCollection.collectInFragment(this, viewModel.viewActions, FragmentSuspendAction(this, null, 26))
    }

    private companion object {

        // Looks up the binding's inflate method once and caches the resulting function
        fun bindingInflater(): (LayoutInflater, ViewGroup?) -> WatchlistSettingsBinding {
            // The cache is keyed by binding class and shared with other fragments that use
            // Binding.inflaters.
            val inflaters = Binding.inflaters
            val cached = inflaters[WatchlistSettingsBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as (LayoutInflater, ViewGroup?) -> WatchlistSettingsBinding
            }
            // getMethod throws NoSuchMethodException if the binding has no static
            // inflate(LayoutInflater, ViewGroup, boolean).
            val method = WatchlistSettingsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType,
            )
            val inflater = ReflectiveInflater(6, method)
            // Once stored, later instances of this fragment reuse this inflater without the
            // reflective lookup.
            inflaters[WatchlistSettingsBinding::class.java] = inflater
            return inflater
        }
    }
}
