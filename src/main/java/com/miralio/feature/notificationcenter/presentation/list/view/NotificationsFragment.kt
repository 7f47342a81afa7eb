package com.miralio.feature.notificationcenter.presentation.list.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.Analytics
import app.base3.MapViewModelFactory
import app.binding.BindingRegistry
import app.chart.internal.FragmentStateObserver
import app.compat.WindowInsetsHelper
import app.compose3.Lambda2
import app.coroutines5.CoroutineBranch
import app.dispatch8.ActionDispatcher
import app.dispatch8.BottomPaddingInsetListener
import app.dispatch8.NotificationsFragmentLambda
import app.dispatch8.TopMarginInsetListener
import app.dispatch8.TopPaddingInsetListener
import app.dispatch8.ViewStateCollector
import app.instrument.ui.InflateMethodInvoker
import app.presentation.coroutines.LayoutChangeAction
import app.ui.options.DispatchingClickListener
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import notification.ui.NotificationListBinding
import notificationcenter.NotificationCenterViewModel

class NotificationsFragment : DaggerViewBindingFragment<NotificationListBinding>(bindingInflater()) {

    /**
     * Created on first access, which must come after viewModelFactory has been injected.
     */
    val viewModel by viewModels<NotificationCenterViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    @Suppress("unused")
    lateinit var analytics: Analytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarView = binding.toolbarView
        // Each view gets its own BooleanRef shared only with its listener, so one view's flag
        // never affects another's.
        val toolbarInsetsApplied = Ref.BooleanRef()
        WindowInsetsHelper.applyInsetsListener(toolbarView, TopMarginInsetListener(toolbarInsetsApplied))
        val readAllButton = binding.readAllButton
        val readAllInsetsApplied = Ref.BooleanRef()
        WindowInsetsHelper.applyInsetsListener(readAllButton, TopPaddingInsetListener(readAllInsetsApplied))
        val notifications = binding.notifications
        val notificationsInsetsApplied = Ref.BooleanRef()
        WindowInsetsHelper.applyInsetsListener(notifications, BottomPaddingInsetListener(notificationsInsetsApplied))
        // From here the enter transition waits until startPostponedEnterTransition is called.
        postponeEnterTransition()
        binding.toolbarView.setNavigationIconClickListener(NotificationsFragmentLambda(this, 0))
        binding.notifications.onNotificationClicked = ActionDispatcher(0, this)
        binding.readAllButton.setOnClickListener(DispatchingClickListener(17, this))
        FragmentStateObserver.observe(this, viewModel.screenState, CoroutineBranch(this, null, 10))
        FragmentStateObserver.observe(
            this, viewModel.errorState,
            Lambda2(
                2, this, NotificationsFragment::class.java, "renderErrorState",
                "renderErrorState(Lcom/miralio/feature/notificationcenter/presentation/list/models/states/ErrorState;)V",
                4, 28
            )
        )
        FragmentStateObserver.observe(
            this, viewModel.emptyState,
            Lambda2(
                2, this, NotificationsFragment::class.java, "renderEmptyState",
                "renderEmptyState(Lcom/miralio/feature/notificationcenter/presentation/list/models/states/EmptyState;)V",
                4, 29
            )
        )
        FragmentStateObserver.observe(
            this, viewModel.readAllButtonState,
            ViewStateCollector(
                2, this, NotificationsFragment::class.java, "renderButtonState",
                "renderButtonState(Lcom/miralio/feature/notificationcenter/presentation/list/models/states/ReadAllButtonState;)V",
                4, 0
            )
        )

        // A view that is laid out with no pending layout request has no layout pass to wait for,
        // so the transition starts now and no listener is added.
        if (view.isLaidOut && !view.isLayoutRequested) {
            startPostponedEnterTransition()
            return
        }
        // Otherwise the decision waits for the next layout change of the root view.
        view.addOnLayoutChangeListener(LayoutChangeAction(9, this))
    }

    companion object {
        // Looks up the binding's inflate method reflectively and caches the resulting inflater.
        @Suppress("UNCHECKED_CAST")
        private fun bindingInflater(): (LayoutInflater, ViewGroup?) -> NotificationListBinding {
            val inflaters = BindingRegistry.inflaters
            val cached = inflaters[NotificationListBinding::class.java]
            // Runs for every new instance because it supplies the constructor argument; the cache
            // limits the reflective lookup to the first one.
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> NotificationListBinding
            }
            // getMethod throws NoSuchMethodException if the binding lacks a public
            // a(LayoutInflater, ViewGroup, boolean).
            val method = NotificationListBinding::class.java.getMethod(
                "a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            val inflater = InflateMethodInvoker(23, method)
            // The registry map is shared across binding classes and keyed by class, so each
            // binding gets one entry.
            inflaters[NotificationListBinding::class.java] = inflater
            return inflater as (LayoutInflater, ViewGroup?) -> NotificationListBinding
        }
    }
}
