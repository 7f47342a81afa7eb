/*
 * Hosts the home tab: it embeds account cards, maintenance, stories, events and orders as child
 * fragments, adds alarm and bell actions to its top bar, and opens price alerts or the
 * notification center through the tab router. onViewCreated sets up insets, then the toolbar, then
 * the children, before it initializes the view model. After that it anchors the tutorial overlay's
 * orders screen to the orders container and subscribes the margin call notification. The bell's
 * unread dot follows the view model's unread flow for the life of the view, and the overlay's
 * orders screen is hidden and shown together with this fragment.
 */
package com.miralio.features.tabs.accounts.impl.presentation.main.view

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.card.api.AccountCardFragmentFactory
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.launchAndCollectIn
import com.miralio.features.cymenex.presentation.utils.factories.VellaToFragmentFactory
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.features.stories.api.StoriesFragmentFactory
import com.miralio.features.tabs.accounts.impl.R
import com.miralio.features.tabs.accounts.impl.databinding.FragmentHomeBinding
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.viewmodel.TabHomeViewModel
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification
import com.miralio.features.terminal.api.presentation.order.portfolio.views.factories.OrdersFragmentFactory
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory
import com.miralio.tabs.api.analytics.Main
import com.miralio.tabs.api.di.TabRouterQualifier
import javax.inject.Inject

/**
 * The binding is inflated directly, with false so the root is not attached to the parent.
 */
class TabHomeFragment : DaggerViewBindingFragment<FragmentHomeBinding>(
    { inflater, parent -> FragmentHomeBinding.inflate(inflater, parent, false) }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var tutorialOverlay: JalnoLioOverlay

    @Inject
    lateinit var notificationCenterFragmentFactory: NotificationCenterFragmentFactory

    // The qualifier selects the tab-level Router binding, and @field: puts it on the backing field
    // that field injection writes.
    @Inject
    @field:TabRouterQualifier
    lateinit var tabRouter: Router

    @Inject
    lateinit var marginCallNotification: MarginCallNotification

    @Inject
    lateinit var priceAlertsFragmentFactory: PriceAlertsFlowFragmentFactory

    @Inject
    lateinit var accountCardFragmentFactory: AccountCardFragmentFactory

    @Inject
    lateinit var ordersFragmentFactory: OrdersFragmentFactory

    @Inject
    lateinit var storiesFragmentFactory: StoriesFragmentFactory

    @Inject
    lateinit var vellaToFragmentFactory: VellaToFragmentFactory

    private val viewModel by viewModels<TabHomeViewModel> { factory }
    // The overlay is read on every access with nothing cached, so it needs tutorialOverlay
    // injected first.
    private val ordersScreen get() = tutorialOverlay.ordersScreen

    // Keeps the tutorial's orders screen in step with this fragment being hidden or shown.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            ordersScreen.hide()
        } else {
            ordersScreen.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpInsets()
        setUpToolbar()
        initChildFragments()

        // This runs on every view creation, including when the view is rebuilt after returning
        // from the back stack.
        viewModel.init()

        // The overlay is anchored to the orders container, so this must run after the view exists.
        ordersScreen.setOrdersAnchor(binding.ordersFragment)

        // The fragment passes itself to the notification.
        marginCallNotification.subscribe(this)
    }

    // Each child gets its own transaction, added in this order; after a configuration change all
    // five containers usually already hold restored children, and then nothing is added.
    private fun initChildFragments() {
        addChildIfAbsent(R.id.accountCardsFragment) { accountCardFragmentFactory.createBig() }
        addChildIfAbsent(R.id.maintenanceFragment) { MaintenanceFragment() }
        addChildIfAbsent(R.id.storiesListFragment) { storiesFragmentFactory.create() }
        addChildIfAbsent(R.id.cymeNexEvents) { vellaToFragmentFactory.createCymeNexEventsFragment() }
        addChildIfAbsent(R.id.ordersFragment) { ordersFragmentFactory.create() }
    }

    // A restored child manager already holds the earlier children, so only empty containers get one.
    private fun addChildIfAbsent(containerId: Int, create: () -> Fragment) {
        // The create lambda is called only for an empty container, so no factory runs for a
        // restored child.
        if (childFragmentManager.findFragmentById(containerId) != null) return
        // commitAllowingStateLoss does not throw if state has already been saved, but then the add
        // can be lost on restore.
        childFragmentManager.beginTransaction()
            .add(containerId, create())
            .commitAllowingStateLoss()
    }

    private fun setUpToolbar() {
        // The price alerts action is added before the notification action.
        addPriceAlertsAction(binding.toolbarView)
        addNotificationAction(binding.toolbarView)
    }

    private fun addNotificationAction(toolbarView: TopBarView) {
        toolbarView.addActionView(R.drawable.uikit_icon_bell)
            .also { view ->
                view.setOnClickListener { onNotificationClick(it) }
                // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed
                // and starts again with each new view.
                viewModel.getHasUnread().launchAndCollectIn(viewLifecycleOwner) {
                    showUnreadDot(view, toolbarView, it)
                }
            }
    }

    private fun addPriceAlertsAction(toolbarView: TopBarView) {
        toolbarView.addActionView(R.drawable.uikit_icon_alarm)
            .also { view -> view.setOnClickListener { onPriceAlertsClick(it) } }
    }

    private fun setUpInsets() {
        // The system bar inset is added to the top padding only on the first pass.
        var appliedInitialInsets = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With 16 px of top padding and a 24 px status bar, the first pass sets 40, and later
            // dispatches such as the keyboard opening leave it at 40 instead of 64; each new view
            // gets a new flag and so adds the inset once.
            if (!appliedInitialInsets) {
                view.updatePaddingRelative(top = view.paddingTop + systemBarInsets.top)
                appliedInitialInsets = true
            }
            // The insets are passed on unconsumed so child views can apply their own.
            insets
        }
    }

    private fun showUnreadDot(button: IconButton, topBar: TopBarView, hasNewNotifications: Boolean) {
        // Setting the foreground to null removes the dot; the dot drawable is built with the top
        // bar's context.
        button.foreground = if (hasNewNotifications) Drawable(topBar.context, R.drawable.notification_dot) else null
    }

    private fun onNotificationClick(view: View) {
        // Notification center opens with vertical transitions, and price alerts with horizontal ones.
        tabRouter.forward("NOTIFICATION_CENTER".toYTransitions()) {
            // The factory call is handed to forward as a lambda, so creating the fragment is left
            // to the router.
            notificationCenterFragmentFactory.createFragment()
        }
    }

    private fun onPriceAlertsClick(view: View) {
        tabRouter.forward("PRICE_ALERTS".toXTransitions()) {
            // The analytics Main object is passed to the price alerts flow factory.
            priceAlertsFragmentFactory.create(Main)
        }
    }
}
