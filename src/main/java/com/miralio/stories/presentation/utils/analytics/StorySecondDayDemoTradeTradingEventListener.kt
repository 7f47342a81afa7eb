/*
 * Turns successful order open, modify and close events into account updates and runs two pipelines
 * over them on one shared context. Both pipelines only consider demo accounts whose profile has no
 * deposit. The first stores the current date when no demo trade date is stored yet. The second
 * reads the stored date and, once at least a day has passed, sends an analytics event, enables the
 * demo trade story and clears the date. The stored date, kept in the repository, is the only state
 * the two pipelines share.
 */
package com.miralio.stories.presentation.utils.analytics

import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.core.utils.daysBetween
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.terminal.connection.events.orders.modify.OrderModifySucceed
import com.miralio.terminal.connection.events.orders.open.OrderOpenSucceed
import com.miralio.jalnetra.core.api.Event
import com.miralio.jalnetra.core.api.TradingEventsLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import com.miralio.commons.analytics.api.Event as AnalyticsEvent

class StorySecondDayDemoTradeTradingEventListener @Inject constructor(
    private val profileManager: ProfileManager,
    private val storySecondDayDemoTradeRepository: StorySecondDayDemoTradeRepository,
    private val appAnalytics: AppAnalytics
) : TradingEventsLog.EventListener {

    private val accountEvents = PublishMutableFlow<AccountModel>()

    /**
     * SupervisorJob keeps a failure in one pipeline from cancelling the other, and
     * limitedParallelism(1) keeps both pipelines on at most one thread at a time.
     */
    private val jobContext = SupervisorJob() + Dispatchers.Default.limitedParallelism(1)

    init {
        saveFirstDemoTradeDate()
        waitForSecondDayDemoTrade()
    }

    private fun saveFirstDemoTradeDate(): Job {
        return CoroutineScope(jobContext).launch {
            accountEvents.asFlow()
                .mapNotNull { it }
                .isDemoTrade()
                .doesNotHaveDeposit()
                .isFirstDemoTrade()
                .map { Date() }
                .collectLatest { storySecondDayDemoTradeRepository.saveDemoTradeDate(it) }
        }
    }

    private fun waitForSecondDayDemoTrade(): Job {
        return CoroutineScope(jobContext).launch {
            accountEvents.asFlow()
                .mapNotNull { it }
                .isDemoTrade()
                .doesNotHaveDeposit()
                .getLastDecondDemoTradeDate()
                .hasDayBeenPassedBetweenTrades()
                .collectLatest {
                    appAnalytics.sendEvent(AnalyticsEvent("second_day_demo_trade"))
                    storySecondDayDemoTradeRepository.enableShowingDemoTradeStory()
                    // Removing the date lets the next qualifying trade be stored as a new first
                    // trade, so the cycle can start again.
                    storySecondDayDemoTradeRepository.removeDemoTradeDate()
                }
        }
    }

    /**
     * Events of any other type are ignored, and each of the three success events feeds its account
     * to both pipelines.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is OrderModifySucceed -> accountEvents.sendValue(event.account)
            is OrderCloseSucceed -> accountEvents.sendValue(event.account)
            is OrderOpenSucceed -> accountEvents.sendValue(event.account)
        }
    }

    /**
     * The profile is read again for every event, so a deposit made later stops both pipelines from
     * passing anything.
     */
    private fun Flow<AccountModel>.doesNotHaveDeposit() = filter {
        val profile = getProfile()
        !profile.hasDeposit
    }

    /**
     * The account value itself is discarded, and trades made while no date is stored are dropped
     * here.
     */
    private fun Flow<AccountModel>.getLastDecondDemoTradeDate() = mapNotNull {
        storySecondDayDemoTradeRepository.getDemoTradeDate()
    }

    private fun getProfile(): Profile {
        return profileManager.getProfile()
    }

    /**
     * A date for which daysBetween up to now gives less than 1 is dropped, so the date stays
     * stored until a later trade arrives.
     */
    private fun Flow<Date>.hasDayBeenPassedBetweenTrades() =
        filter { it.daysBetween(Date()) >= 1L }

    private fun Flow<AccountModel>.isDemoTrade() = filter { it.isDemo() }

    // A trade counts as the first one while no demo trade date is stored yet
    private fun Flow<AccountModel>.isFirstDemoTrade() = filter {
        storySecondDayDemoTradeRepository.getDemoTradeDate() == null
    }
}
