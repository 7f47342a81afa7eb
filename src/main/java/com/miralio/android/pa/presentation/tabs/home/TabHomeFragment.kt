package com.miralio.android.pa.presentation.tabs.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.Main
import com.miralio.android.pa.databinding.FragmentHomeBinding
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.android.pa.presentation.tabs.common.NotificationViewModel
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.features.jalnolio.api.presentation.overlay.JalnoLioOverlay
import com.miralio.features.pricealert.api.presentation.flow.factory.PriceAlertsFlowFragmentFactory
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import com.miralio.notificationcenter.api.NotificationCenterFragmentFactory
import com.miralio.features.terminal.api.presentation.margincall.MarginCallNotification
import javax.inject.Inject

class TabHomeFragment : DaggerViewBindingFragment<FragmentHomeBinding>(
    // The reflective inflater is looked up once per binding class and cached
    Binding.inflaters.getOrPut(FragmentHomeBinding::class.java) {
        val method = FragmentHomeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * The generated static inflate is called with a null receiver, and attachToParent is false
         * so the view is not added to the container here.
         */
        val inflate = { layoutInflater: LayoutInflater, group: ViewGroup? ->
            method.invoke(null, layoutInflater, group, false) as FragmentHomeBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentHomeBinding
) {

    @Inject
    lateinit var notificationCenterFragmentFactory: NotificationCenterFragmentFactory

    @Inject
    lateinit var priceAlertsFragmentFactory: PriceAlertsFlowFragmentFactory

    @Inject lateinit var marginCallNotification: MarginCallNotification
    @Inject lateinit var factory: ViewModelFactory
    @Inject lateinit var tutorialOverlay: JalnoLioOverlay
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var tabRouter: TabRouter

    // Scoped to the activity, so unread state is shared beyond this fragment. The home view model
    // below lives only as long as this fragment.
    private val notificationViewModel by activityViewModels<NotificationViewModel> { factory }
    private val tabHomeViewModel by viewModels<TabHomeViewModel> { factory }
    private val ordersScreen get() = tutorialOverlay.ordersScreen

    // Keeps the tutorial's orders screen in step with this fragment being hidden or shown. This
    // callback does not run when the fragment is first added.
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

        tabHomeViewModel.init()

        // The overlay is anchored to the orders container, so this needs the binding and must run
        // after the view exists.
        ordersScreen.setOrdersAnchor(binding.ordersFragment)

        marginCallNotification.subscribe(this)
    }

    private fun setUpToolbar() {
        // The action views are added in the order of these calls, price alerts first.
        addPriceAlertsAction(binding.toolbarView)
        addNotificationAction(binding.toolbarView)
    }

    private fun addNotificationAction(toolbarView: TopBarView) {
        toolbarView.addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_bell)
            .also { view ->
                view.setOnClickListener { onNotificationClick(it) }
                // Each unread-state value toggles the dot on the bell button.
                subscribe(
                    notificationViewModel.hasUnread,
                    UnreadDotListener(view, toolbarView)
                )
            }
    }

    private fun addPriceAlertsAction(toolbarView: TopBarView) {
        toolbarView.addActionView(com.miralio.android.uikit.R.drawable.uikit_icon_alarm)
            .also { view -> view.setOnClickListener { onPriceAlertsClick(it) } }
    }

    private fun setUpInsets() {
        // The system bar inset is added to the top padding only on the first pass
        var appliedInitialInsets = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The listener may run again on later inset dispatches, and each pass adds to the
            // current paddingTop, so without this guard the top padding would keep growing.
            if (!appliedInitialInsets) {
                view.updatePaddingRelative(
                    top = view.paddingTop + systemBarInsets.top
                )
                appliedInitialInsets = true
            }
            // Insets are returned as received rather than consumed, so child views still get them.
            insets
        }
    }

    // Sets the dot drawable as the button's foreground when there are unread notifications and
    // clears it otherwise.
    class UnreadDotListener(private val button: IconButton, private val topBar: TopBarView) :
        Function1<Boolean, Unit> {
        override fun invoke(hasNewNotifications: Boolean) {
            button.foreground =
                if (hasNewNotifications) Drawable(
                    topBar.context,
                    R.drawable.notification_dot
                ) else null
        }
    }
    private fun onNotificationClick(view: View) {
        // Notification center opens with vertical transitions, and price alerts opens with
        // horizontal ones.
        tabRouter.forward("NOTIFICATION_CENTER".toYTransitions()) { createNotificationCenterFragment(it) }
    }

    private fun createNotificationCenterFragment(factory: FragmentFactory): Fragment {
        return notificationCenterFragmentFactory.createFragment()
    }

    private fun onPriceAlertsClick(view: View) {
        tabRouter.forward("PRICE_ALERTS".toXTransitions()) { createPriceAlertsFragment(it) }
    }

    private fun createPriceAlertsFragment(factory: FragmentFactory): Fragment {
        return priceAlertsFragmentFactory.create(Main)
    }
}
