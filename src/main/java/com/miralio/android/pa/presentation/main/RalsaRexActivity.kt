/*
 * Hosts the main screen: a bottom navigation bar with one item per top-level tab, and one fragment
 * shown at a time for the selected tab. Tab selection goes through BottomNavigationViewModel. Bar
 * clicks and selectTab push a position into it, and a collector started in onInjected shows that
 * tab's fragment, sends its analytics event and highlights the bar item. Presenter callbacks such
 * as login finished, accounts loaded and premier ready are forwarded to the intent handler as
 * PendingEvents. If injection fails the user is sent to EntryActivity; otherwise setUpTabs runs
 * before the presenter and collectors, so topLevelTabs is filled when positions arrive.
 */
package com.miralio.android.pa.presentation.main

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.databinding.ActivityRalsaRexBinding
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.intent.IntentHandler
import com.miralio.android.pa.intent.PendingEvent
import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.entry.impl.presentation.EntryActivity
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.android.pa.presentation.main.analytics.RalsaRexActivityAnalytics
import com.miralio.android.pa.presentation.main.models.BottomNavigationState
import com.miralio.android.pa.presentation.main.tabs.TopLevelTabImpl
import com.miralio.android.pa.presentation.main.tabs.TopLevelTabs
import com.miralio.android.pa.presentation.main.tabs.factory.TopLevelTabsFactory
import com.miralio.android.pa.presentation.main.tabs.fragments.listener.BottomNavigationListener
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.gone
import com.miralio.android.uikit.utils.setVisible
import com.miralio.android.uikit.utils.visible
import com.miralio.chart.withAlpha
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.messages.MessageOverlayContainer
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.dismissAllDialogs
import com.miralio.core.utils.getColorFromAttr
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.exd.api.domain.models.ExdSummary
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.premier.api.domain.models.PremierProgress
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.full.safeCast
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

class RalsaRexActivity : DaggerProfileActivity(),
    RalsaRexMainView,
    SharedElementProvider,
    BottomNavigationListener,
    MessageOverlayContainer {

    companion object {
        /**
         * Starts this activity from another activity with a plain intent that carries no extras.
         */
        fun start(context: Activity) = context.startActivity(Intent(context, RalsaRexActivity::class.java))
    }

    @Inject lateinit var userConfig: UserConfig
    @Inject lateinit var presenter: RalsaRexPresenter
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var appAnalytics: AppAnalytics
    @Inject lateinit var tabRouter: TabRouter
    @Inject lateinit var topLevelTabsFactory: TopLevelTabsFactory
    @Inject lateinit var intentHandler: IntentHandler
    @Inject lateinit var ralsaRexActivityAnalytics: RalsaRexActivityAnalytics
    @Inject lateinit var stateMachine: KYCStateMachine
    @Inject lateinit var jalnoLio: JalnoLio
    @Inject lateinit var exdFragmentFactory: ExdFragmentFactory
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var appConfig: AppConfig

    /**
     * The factory lambda reads viewModelFactory lazily, so the first access to the view model must
     * come after injection.
     */
    private val bottomNavigationViewModel by viewModels<BottomNavigationViewModel>(
        factoryProducer = { viewModelFactory }
    )
    /**
     * The binding is inflated on first access, which happens in onInjected through setContentView.
     */
    private val binding: ActivityRalsaRexBinding by lazy { ActivityRalsaRexBinding.inflate(layoutInflater) }
    /**
     * Holds no tabs until setUpTabs replaces it, so any lookup before that finds no tabs.
     */
    private var topLevelTabs: TopLevelTabs = TopLevelTabs.createEmpty()

    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast because currentTime minus 0 exceeds 3500.
     */
    private var backPressedTime = 0L

    override fun hideBottomNavigationBar() {
        bottomNavigationViewModel.hideBottomNavigation()
    }

    override fun showBottomNavigationBar() {
        bottomNavigationViewModel.showBottomNavigation()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // If any enabled dispatcher callback exists, for example one registered by a fragment, the
        // press goes to it and the double-press exit is skipped.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }

        val currentTime = System.currentTimeMillis()
        // Double press to exit: presses at t=10000 and t=12000 close the app. Presses at t=10000
        // and t=14000 show the toast twice, because each toast restarts the 3.5 s window.
        if (currentTime - backPressedTime > 3500L) {
            Toast.makeText(
                this,
                if (loginManager.hasUser()) R.string.confirmation_press_back
                else R.string.confirmation_press_back_logout,
                Toast.LENGTH_LONG
            ).show()

            backPressedTime = currentTime
        } else {
            // A second press inside the window closes this activity and every activity below it in
            // the task.
            finishAffinity()
        }
    }

    override fun onInjectionFailed() {
        // Without its injected dependencies this screen cannot run, so the user goes to
        // EntryActivity instead.
        EntryActivity.start(this)
    }

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        // The insets listener is registered before the tabs are built, so the bar's bottom padding
        // is set when insets first arrive.
        setUpInsets()

        // The tabs must exist before the presenter and the collectors below start, since both lead
        // to code that reads topLevelTabs.
        setUpTabs(savedInstanceState)

        presenter.setView(this)
        presenter.init()

        stateMachine.onEvent(this, KYCStateMachine.Event.Login)

        // Collects only while STARTED. The collection is cancelled on stop and started again on
        // the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null positions are dropped. Each position then switches the fragment, sends the
                // tab's analytics event and moves the bar highlight, in that order.
                bottomNavigationViewModel.selectedPositionTab.mapNotNull { it }.collect {
                    topLevelTabs.showFragmentAt(it)
                    topLevelTabs.getAt(it).sendEvent(appAnalytics)
                    binding.bottomNavigation.setCurrentItem(it)
                }
            }
        }

        launchAndCollectInResumed(bottomNavigationViewModel.bottomNavigationState) { state ->
            updateBottomNavigationState(state)
        }

        // These run only on a fresh start. After recreation they are skipped, so the earlier tab
        // selection is not overridden and the theme is not tracked twice.
        if (savedInstanceState == null) {
            bottomNavigationViewModel.showAccountsTab()
            trackTheme(resources.configuration)
        }
    }

    private fun setUpTabs(savedInstanceState: Bundle?) {
        // Tab definitions come from the factory each time. When state was saved, the restore path
        // is used because supportFragmentManager already holds the fragments from before
        // recreation.
        val topLevelTabs = topLevelTabsFactory.create()
        val tabs = when (savedInstanceState) {
            null -> TopLevelTabs(topLevelTabs, supportFragmentManager, tabRouter)
            else -> TopLevelTabs.restore(topLevelTabs, supportFragmentManager, tabRouter)
        }
        this.topLevelTabs = tabs

        // Adds one bar item per tab in list order, so a bar position equals the tab's index in
        // topLevelTabs.
        tabs.tabs
            .map { tab -> AHBottomNavigationItem(getString(tab.titleRes), Drawable(this, tab.iconRes)) }
            .forEach { item -> addBottomNavigationItem(item) }

        binding.bottomNavigation.apply {
            setVisible(true)
            setUseElevation(true, dpToPx(10))

            val accentColor = getColorFromAttr(com.miralio.android.uikit.R.attr.color_text_primary)
            // Inactive items use the primary text color at 40% alpha.
            val inactiveColor = accentColor.withAlpha(0.4f)
            setAccentColor(accentColor)
            setInactiveColor(inactiveColor)

            setDefaultBackgroundColor(getColorFromAttr(com.miralio.android.uikit.R.attr.color_background_paper))

            setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
            setNotificationBackground(
                Drawable(this@RalsaRexActivity, R.drawable.bg_bottom_navigation_notification)
            )

            val notificationMargin = dpToPx(12)
            // The same 12 dp value is passed for both margin parameters.
            setNotificationMarginLeft(notificationMargin, notificationMargin)

            // onTabSelected always returns true, and every click, including a click on the already
            // selected tab, is routed through the view model.
            setOnTabSelectedListener { position: Int, wasSelected: Boolean ->
                onTabSelected(this@RalsaRexActivity, this@apply, position, wasSelected)
            }
        }
    }

    override fun onLoginFlowFinished() {
        // Each callback below is wrapped as a PendingEvent that carries this activity, and the
        // intent handler decides what happens next.
        intentHandler.onEvent(PendingEvent.Login(this))
        jalnoLio.show(this)
    }

    override fun onPremierReady(premierProgress: PremierProgress?) {
        intentHandler.onEvent(PendingEvent.PremierReady(this, premierProgress))
    }

    override fun setRealAccount(account: AccountModel?) {
        intentHandler.onEvent(PendingEvent.RealAccountLoaded(this, account))
    }

    override fun setTradingAccounts(accounts: List<AccountModel>) {
        intentHandler.onEvent(PendingEvent.ReadyForTrade(this, accounts))
    }

    /**
     * Open dialogs are dismissed first. A tab whose fragment class has no position returns early
     * and changes nothing.
     */
    override fun selectTab(tab: Tab) {
        supportFragmentManager.dismissAllDialogs()

        val position = topLevelTabs.getPositionOrNull(tab.fragment) ?: return
        bottomNavigationViewModel.selectTab(position)

        // Posted so the lookup runs later, after the view model's selection has had a chance to
        // show the fragment.
        binding.root.post { selectPerformanceTab(tab = tab) }
    }

    private fun selectPerformanceTab(tab: Tab) {
        // Takes the first fragment in the manager whose class matches tab.fragment. Default tabs
        // need nothing more. For Performance, the sub-tab is selected only if a match exists and
        // is a PerformanceFragment.
        supportFragmentManager.fragments
            .firstNotNullOfOrNull { fragment -> tab.fragment.safeCast(fragment) }
            .let { activeTabFragment ->
                when (tab) {
                    is Tab.Default -> Unit
                    is Tab.Performance -> (activeTabFragment as? PerformanceFragment)
                        ?.selectTab(tab.performanceTab)
                }
        }
    }

    override fun toLogout() {
        // Clears the whole task first, then navigates to logout.
        finishAffinity()
        navigator.toLogout(this)
    }

    override fun showOrHideProfileBadge(show: Boolean) {
        // The badge position is looked up from the profile tab entry, not fixed in code.
        updateProfileBadge(TopLevelTabImpl.PROFILE, show)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyIfInjected() {
        presenter.destroy()
    }

    override fun showExdDialog(args: ExdSummary) {
        // The dialog is shown under the tag "EXD" in the activity's fragment manager.
        val dialog = exdFragmentFactory.startDialog(args)
        dialog.show(supportFragmentManager, "EXD")
    }

    override fun getMessageOverlayContainer(): View {
        // Overlay messages attach to the window's decor view, above the whole layout including the
        // bar.
        return window.decorView
    }

    override fun getSharedElements(): List<Pair<View, String>> {
        return supportFragmentManager.findSharedElements()
    }

    private fun addBottomNavigationItem(bottomNavigationItem: AHBottomNavigationItem) {
        val bottomNavigation = binding.bottomNavigation
        // The index is read before addItem, so it is the new item's position. With 2 items already
        // added, the new one gets index 2.
        val index = bottomNavigation.itemsCount
        bottomNavigation.addItem(bottomNavigationItem)
        // Posted because the item's view exists only after the bar has laid out its items.
        bottomNavigation.post { adjustItemLayout(bottomNavigation, index) }
    }

    private fun adjustItemLayout(bottomNavigation: AHBottomNavigationMiralio, index: Int) {
        val tab = bottomNavigation.getViewAtPosition(index)
        val item = tab?.layoutParams as? LinearLayout.LayoutParams
        // Weight 1 with zero width spreads all items evenly. A missing view or non-LinearLayout
        // params leaves the item unchanged.
        item?.weight = 1f
        item?.width = 0
    }

    private fun onTabSelected(
        activity: RalsaRexActivity,
        bottomNavigation: AHBottomNavigationMiralio,
        position: Int,
        wasSelected: Boolean
    ): Boolean {
        bottomNavigationViewModel.selectTab(position)

        // The profile tab is detected by comparing the item's title text with the profile tab's
        // title string.
        if (bottomNavigation.getItem(position).getTitle(activity) == getString(TopLevelTabImpl.PROFILE.titleRes)) {
            presenter.onProfileClicked()
        }
        return true
    }

    /**
     * Animates translationY over 250 ms with ease in and out, then runs onEnd when the animation
     * finishes.
     */
    private fun animateBottomNavigation(translation: Float, onEnd: () -> Unit = {}) {
        binding.bottomNavigation.animate()
            .translationY(translation)
            .setDuration(250L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { onEnd() }
            .start()
    }

    private fun updateBottomNavigationState(state: BottomNavigationState) {
        when (state) {
            is BottomNavigationState.Hidden -> {
                // Slides the bar down by 56 dp and sets it to gone only after the animation ends,
                // so the slide can still be seen.
                animateBottomNavigation(translation = dpToPxf(56)) { binding.bottomNavigation.gone() }
            }
            is BottomNavigationState.Shown -> {
                // The view is made visible in the same frame the animation back to its resting
                // position starts.
                animateBottomNavigation(translation = 0f)
                binding.bottomNavigation.visible()
            }
        }
    }

    private fun setUpInsets() {
        // The system bar inset is added to the bottom padding only once
        val isInsetApplied = AtomicBoolean(false)

        binding.bottomNavigation.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Only the first callback adds the inset, because the sum includes the current
                // paddingBottom and would grow each time. For example, an inset of 48 with padding
                // 8 gives 56, and a second pass would give 104.
                if (!isInsetApplied.getAndSet(true)) {
                    v.updatePaddingRelative(
                        bottom = systemBars.bottom + v.paddingBottom
                    )
                }

                // The insets are returned unchanged, so other views still receive them.
                insets
            }
        }
    }

    private fun updateProfileBadge(tab: TopLevelTabImpl, isShown: Boolean) {
        // The position is found now, but the badge change is posted to run after pending layout
        // work.
        val position = topLevelTabs.positionOf(tab)

        binding.bottomNavigation.apply {
            post { updateNotification(isShown, this, position) }
        }
    }

    private fun updateNotification(
        isShown: Boolean,
        bottomNavigation: AHBottomNavigationMiralio,
        position: Int
    ) {
        if (isShown) {
            // Shows a badge with no text at that position.
            bottomNavigation.setEmptyNotification(position)
        } else {
            bottomNavigation.removeNotification(position)
        }
    }

    private fun trackTheme(config: Configuration) {
        // Keeps only the night-mode bits of uiMode, such as UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO,
        // before sending it.
        val nightModeFlag = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        ralsaRexActivityAnalytics.trackDeviceTheme(nightModeFlag)
    }
}
