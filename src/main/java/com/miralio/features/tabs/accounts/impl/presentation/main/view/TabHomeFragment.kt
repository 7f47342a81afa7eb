package com.miralio.features.tabs.accounts.impl.presentation.main.view

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import appbar.AppBarFadeListener
import cards.AccountCardFragmentFactory
import com.appsflyer.internal.m_2
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.features.tabs.accounts.impl.presentation.main.models.BenefitStatus
import com.miralio.features.tabs.accounts.impl.presentation.main.models.HardcodedBannerState
import com.miralio.features.tabs.accounts.impl.presentation.main.models.LordeRixState
import com.miralio.features.tabs.accounts.impl.presentation.main.models.MfpBannerState
import databinding.TabHomeBinding
import app.ui.compose2.AppComponent
import app.crypto2.FragmentUtils
import account.AccountViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import lifecycle.collectWhenStarted
import app.popup2.Tooltip
import app.popup2.TooltipContent
import app.screens.TradingScreens
import cymenex.CymeNexEventsFragmentFactory
import ralsarex.theme.RalsaRexTheme
import app.tooltip.TooltipManager
import tutorial.TutorialOverlay
import viewbinding.ViewBindingCache
import app.base3.MapViewModelFactory
import app.config5.UiSupport
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.visible

// The binding inflater is resolved reflectively once per binding class and then cached.
class TabHomeFragment : DaggerViewBindingFragment<TabHomeBinding>(
    ViewBindingCache.inflaters[TabHomeBinding::class.java]
        ?.let { it as (LayoutInflater, ViewGroup?) -> TabHomeBinding }
        ?: TabHomeBinding::class.java
            .getMethod("a", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .let { method ->
                val inflate: (LayoutInflater, ViewGroup?) -> TabHomeBinding =
                    { inflater, parent -> method.invoke(null, inflater, parent, false) as TabHomeBinding }
                ViewBindingCache.inflaters[TabHomeBinding::class.java] = inflate
                inflate
            }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    @Inject
    lateinit var tutorialOverlay: TutorialOverlay

    @Inject
    lateinit var tradingScreens: TradingScreens

    @Inject
    lateinit var accountCardFragmentFactory: AccountCardFragmentFactory

    @Inject
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var ralsaRexTheme: RalsaRexTheme

    @Inject
    lateinit var cymeNexEventsFragmentFactory: CymeNexEventsFragmentFactory

    val viewModel: AccountViewModel by viewModels { viewModelFactory }

    fun renderBanner(state: MfpBannerState, view: FragmentContainerView, containerId: Int) {
        // Loading leaves the container's visibility as it is. Visible adds the child fragment only
        // if it is absent, so repeated emissions never stack fragments in the container.
        when (state) {
            is MfpBannerState.Loading -> Unit
            is MfpBannerState.Hidden -> view.gone()
            is MfpBannerState.Visible -> {
                view.visible()
                FragmentUtils.addChildFragmentIfAbsent(this, containerId, null) {
                    accountCardFragmentFactory.createMfpBannerFragment()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var topInsetApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            if (!topInsetApplied) {
                topInsetApplied = true
                root.updatePadding(
                    top = root.paddingTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                )
            }
            insets
        }

        with(binding.topBar) {
            addAction(R.drawable.uikit_icon_alarm).setOnClickListener(::openSettings)

            val notificationIcon = addAction(R.drawable.uikit_icon_bell).apply {
                setOnClickListener(::openNotifications)
            }

            val homeViewModel = viewModel
            // The raw unread count is reduced to a boolean by the view model. That boolean drives
            // the icon's activated state.
            val hasUnreadNotifications = homeViewModel.notifications.repository.observeUnreadCount()
                .map { count -> homeViewModel.hasUnread(count) }
            collectWhenStarted(hasUnreadNotifications) { hasUnread -> notificationIcon.isActivated = hasUnread }
        }

        val collapsedViews = listOf(binding.topBar.titleView)
        val expandedViews = listOf(binding.content)
        // The expanded content and the collapsed title are passed as separate groups to the
        // listener, which reacts to app bar offset changes.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarFadeListener(expandedViews, collapsedViews))

        with(binding.compose) {
            setContent { MainContent() }
        }

        for (layout in listOf(binding.content)) {
            // Animate size changes of the children inside content, such as banners appearing. This
            // does nothing when the layout has no LayoutTransition.
            layout.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }

        // The banner is requested before the banner states are collected below.
        viewModel.loadBanner(BenefitStatus.Loading)

        initTutorial()
        initChildFragments()

        collectWhenStarted(viewModel.mfpBannerState, ::renderBottomBanner)
        collectWhenStarted(viewModel.topBannerState, ::renderTopBanner)
        collectWhenStarted(viewModel.lordeRixState, ::renderLordeRix)
        collectWhenStarted(viewModel.hardcodedBannerState, ::renderHardcodedBanner)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        val overlay = tutorialOverlay.ordersTooltip
        when (hidden) {
            // The "orders" tooltip is hidden while this fragment is hidden and shown again when it
            // is revealed. Both happen only when ordersTooltip.e is set.
            true -> if (overlay.e) (overlay.f as TooltipManager).hide("orders")
            else -> if (overlay.e) (overlay.f as TooltipManager).show("orders")
        }
    }

    private fun initChildFragments() {
        FragmentUtils.addChildFragmentIfAbsent(this, R.id.accountCardsFragment, null) {
            accountCardFragmentFactory.createAccountCardsFragment()
        }
        FragmentUtils.addChildFragmentIfAbsent(this, R.id.ordersFragment, null) {
            tradingScreens.ordersFragment()
        }
        FragmentUtils.addChildFragmentIfAbsent(this, R.id.cymeNexEvents, null) {
            cymeNexEventsFragmentFactory.create()
        }
    }

    private fun initTutorial() {
        val ordersTooltip = tutorialOverlay.ordersTooltip
        val ordersFragment = binding.ordersFragment
        val tooltipManager = ordersTooltip.f as TooltipManager
        val context = ordersFragment.context
        // The finish button hides the same "orders" key that onHiddenChanged toggles.
        val onButtonClick = { (ordersTooltip.f as TooltipManager).hide("orders") }
        val tooltip = Tooltip(
            context,
            TooltipContent(
                context.getString(R.string.demo_tutorial_tooltip_text_open_orders_tpsl),
                context.getString(R.string.demo_tutorial_tooltip_button_finish),
                { onButtonClick() },
                null,
                1
            )
        )
        m_2.c(tooltipManager, "orders", ordersFragment, tooltip, null, 16)
    }

    @Composable
    private fun MainContent() {
        TabHomeContent(viewModel = viewModel, theme = ralsaRexTheme)
    }

    private fun openSettings(view: View) {
        tradingScreens.openSettings(this)
    }

    private fun openNotifications(view: View) {
        tradingScreens.openNotifications(this)
    }

    private fun renderLordeRix(kycAlertState: LordeRixState?) {
        with(binding) {
            // A null state hides both alert slots. Top hides the bottom slot before adding its own
            // fragment.
            when (kycAlertState) {
                is LordeRixState.Top -> {
                    kycAlertBottomFragment.gone()
                    FragmentUtils.addChildFragmentIfAbsent(this@TabHomeFragment, R.id.kycAlertTopFragment, null) {
                        accountCardFragmentFactory.createTopKycAlertFragment()
                    }
                }

                is LordeRixState.Bottom -> {
                    FragmentUtils.addChildFragmentIfAbsent(this@TabHomeFragment, R.id.kycAlertBottomFragment, null) {
                        accountCardFragmentFactory.createBottomKycAlertFragment()
                    }
                }

                is LordeRixState.CfdKycFeedback -> {
                    // The launcher is created and shown again on every emission of this state.
                    accountCardFragmentFactory.createPlatformWideKycFeedbackLauncher(requireActivity()).show()
                }

                null -> {
                    kycAlertTopFragment.gone()
                    kycAlertBottomFragment.gone()
                }
            }
        }
    }

    private fun renderTopBanner(bannerState: MfpBannerState) {
        renderBanner(bannerState, binding.storiesContainer, R.id.storiesContainer)
    }

    private fun renderBottomBanner(topAd: MfpBannerState) {
        renderBanner(topAd, binding.mfpFragment, R.id.mfpFragment)
    }

    private fun renderHardcodedBanner(state: HardcodedBannerState) {
        // Only the Hidden state hides the hardcoded banner. Every other state leaves it visible.
        UiSupport.setGoneIf(binding.mfpFragmentHardcoded, state is HardcodedBannerState.Hidden)
    }
}
