/*
 * Routes every value a flow emits to one of nine handlers chosen by caseId. Each handler casts
 * owner, and usually the value, to the types it expects. The handlers show a banner popup, pass
 * values to a suspend handler, save notification filters, set an audit model, build performance
 * tabs, update a host screen on newer Android versions, route intents as deep links, animate a
 * layout change, and reset performance data for a new period. If caseId and the owner's type do
 * not match, the first cast throws ClassCastException.
 */
package app.banners2

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.lifecycle.viewModelScope
import androidx.window.layout.i_2
import audit.StopOutAuditModel
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsFragment
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.cymenex.presentation.summary.audit.views.widgets.VellaToAuditView
import com.google.android.material.tabs.TabLayoutMediator
import compat.Api34Compat
import deeplinks.DeepLinkHost
import filters.NotificationFilters
import kotlinx.coroutines.CoroutineScope
import app.ui.helpers.f_2
import app.ui.helpers.u_2
import app.ui.helpers.y_2
import handlers.SuspendHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import links.DeepLink
import notifications.NotificationFiltersViewModel
import pager.PerformancePagerAdapter
import payloads.LinkUri
import performance.PerformanceTabsConfig
import performancedata.PerformanceDataViewModel
import period.PerformancePeriod
import popup.BannerPopup
import processing.DeepLinkProcessor
import screens.HostScreen
import sources.PushSource
import sources.UriSource
import states.ScreenState
import app.window2.b_2
import app.window2.h_2

/**
 * Collector that forwards each emitted value to [owner]; [caseId] selects how the value is handled.
 */
class BannerDispatchCollector(
    val caseId: Int,
    val owner: Any,
) : FlowCollector<Any?> {

    /**
     * The scope is accepted but dropped, and the arguments are reordered into the primary (caseId,
     * owner) form.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        scope: CoroutineScope,
        owner: Any,
        caseId: Int,
    ) : this(caseId, owner)

    override suspend fun emit(value: Any?) {
        // Any caseId outside 0 to 7 falls through to the else branch, which expects a
        // PerformancePeriod and a PerformanceDataViewModel.
        when (caseId) {
            0 -> showBannerPopup(value as BannerPopup)
            1 -> (owner as SuspendHandler).action(value)
            2 -> collectAndReport(value as NotificationFilters)
            3 -> (owner as VellaToAuditView).setModel(value as StopOutAuditModel)
            4 -> {
                val config = value as PerformanceTabsConfig
                owner as PerformanceFragment
                // Summary is always page 0, and the optional pages follow in a fixed order. For
                // example, with only hasDividends true, dividends lands at position 1 and the tab
                // row stays visible.
                val adapter = PerformancePagerAdapter(owner)
                adapter.addFragment(PerformanceSummaryFragment::class.java)
                if (config.hasTradingSavings) {
                    adapter.addFragment(PerformanceTradingSavingsFragment::class.java)
                }
                if (config.hasDividends) {
                    adapter.addFragment(PerformanceDividendsFragment::class.java)
                }
                val root = owner.requireBinding().root
                owner.requireBinding().viewPager.adapter = adapter
                // attach must come after the adapter is set, because TabLayoutMediator.attach
                // throws IllegalStateException when the ViewPager2 has no adapter.
                TabLayoutMediator(
                    owner.requireBinding().tabLayout,
                    owner.requireBinding().viewPager
                ) { tab, position -> owner.configureTab(tab, adapter, position) }.attach()

                val tabLayout = owner.requireBinding().tabLayout
                // Tabs are only shown when there is more than one page.
                tabLayout.visibility = if (adapter.fragments.size > 1) View.VISIBLE else View.GONE

                val selectedTabPosition = owner.selectedTabPosition
                if (selectedTabPosition != null) {
                    // Posting to root defers the selection until after the tabs just attached have
                    // been processed. No selection happens when selectedTabPosition is null.
                    root.post { owner.selectTab(adapter, selectedTabPosition) }
                }
            }
            5 -> {
                owner as HostScreen
                // Only Android 14 (API 34) and newer call Api34Compat. On older versions this case
                // does nothing, and the emitted value is never read here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Api34Compat.update(owner.requireHost(), owner.contentView as View)
                }
            }
            6 -> handleDeepLink(value as Intent)
            7 -> {
                val info = value as i_2
                // When the listener's d is null, the value is discarded and the container is left
                // untouched.
                val listener = (owner as b_2).d ?: return
                val container = listener.e as h_2
                container.y = info
                val transition: u_2 = f_2()
                // Duration and interpolator are set on the transition before it is handed to y_2.a
                // with the container. requestLayout then asks for a new layout pass using the
                // updated y.
                transition.f = 300L
                transition.g = PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F)
                y_2.a(container, transition)
                container.requestLayout()
            }
            else -> {
                val period = value as PerformancePeriod
                owner as PerformanceDataViewModel
                // dataState is reset to ScreenState(0) before period changes, so anything reacting
                // to the new period sees the reset state already in place.
                owner.dataState.value = ScreenState(0)
                owner.period.value = period
            }
        }
    }

    /**
     * getWidget may create the widget itself. The join then also waits for the init start-up
     * attempt to end. For example, bannerId 5 and optInSource home produce
     * {"bannerId":5,"optInSource":"home"}.
     */
    suspend fun showBannerPopup(popup: BannerPopup) {
        owner as BannersViewModel
        val widget = owner.getWidget()
        // Wait until the view model has finished its start-up work.
        owner.initJob.join()
        widget.sendEvent(
            "SHOW_BANNER_POPUP",
            "{\"bannerId\":${popup.bannerId},\"optInSource\":\"${popup.optInSource}\"}"
        )
        // pendingPopup is cleared only after sendEvent returns, so if sending throws, the pending
        // popup stays set.
        owner.bannersContext.pendingPopup.value = null
    }

    suspend fun collectAndReport(filters: NotificationFilters) {
        owner as NotificationFiltersViewModel
        @Suppress("TooGenericExceptionCaught")
        try {
            owner.setNotificationFilters.execute(filters)
        } catch (
            @Suppress("TooGenericExceptionCaught", "SwallowedException") error: Throwable
        ) {
            owner.viewModelScope.launch { owner.onError(error) }
        }
    }

    /**
     * A data URI takes precedence over extras. A URI without an action query parameter is ignored.
     */
    private fun handleDeepLink(intent: Intent) {
        owner as DeepLinkHost
        val router = owner.deepLinkHandler.processor
        try {
            if (intent.data != null) {
                val uri = intent.data!!
                uri.getQueryParameter("action")?.let { action ->
                    router.open(DeepLink(action, LinkUri(uri.toString())), UriSource)
                }
            } else if (intent.extras != null) {
                // A parsed push is always passed to handlePush. Opening and open-tracking happen
                // only when the payload carries a deep link.
                DeepLinkProcessor.parsePush(intent)?.let { payload ->
                    router.handlePush(payload)
                    payload.deepLink?.let { appDeepLink ->
                        router.open(appDeepLink, PushSource)
                        router.pushTracker.trackOpened(payload)
                    }
                }
            }
        } catch (exception: Exception) {
            // Failures in parsing or routing are reported and not rethrown, so emit returns
            // normally.
            router.errorReporter.report(exception)
        }
    }
}
