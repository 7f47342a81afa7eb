/*
 * Runs the jobs of the second-day demo trade listener as one suspend lambda chosen by selector.
 * Selectors 0 and 2 each build a flow chain over the listener's event sink and collect it.
 * Selector 2 passes every item that reaches its collector to a new selector-1 instance, which
 * records the analytics event and writes the story settings.
 */
package app.banners3

import analytics4.Event
import app.coroutines9.SuspendLambdaBridge
import app.flow20.DispatchingFlow
import app.flow24.FlowRunner
import app.prefs.SharedPreferencesStore
import notifications2.NotificationFlow

/**
 * Work of the second-day demo trade listener; selectors 0 and 2 collect the trading events,
 * selector 1 handles a stored story date.
 */
class SecondDayDemoTradeCoroutine(
    private val listener: SecondDayDemoTradeListener,
    private val selector: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (selector) {
            0 -> {
                val events = listener.eventSink
                val flow = FlowRunner(
                    SecondDayDemoTradeEventFlow(
                        DispatchingFlow(NotificationFlow(NotificationFlow(events, 12), 11), listener, 20),
                        listener,
                        1
                    ),
                    19
                )
                flow.collect(SuspendLambdaBridge(listener, null, 20))
            }
            1 -> {
                val demoTradeRepository = listener.storySecondDayDemoTradeRepository
                listener.appAnalytics.onParams(Event("second_day_demo_trade"))
                // Each store is fetched and null-checked separately, so a null store skips only
                // its own write and leaves the other write in place.
                val enabledStore = demoTradeRepository.getSettings()
                if (enabledStore != null) {
                    (enabledStore as SharedPreferencesStore).putBoolean("STORY_SECOND_DAY_DEMO_TRADE_ENABLED_KEY", true)
                }
                val dateStore = demoTradeRepository.getSettings()
                if (dateStore != null) {
                    (dateStore as SharedPreferencesStore).putLong("STORY_SECOND_DAY_DEMO_TRADE_KEY", 0L)
                }
            }
            else -> {
                val events = listener.eventSink
                val flow = FlowRunner(
                    SecondDayDemoTradeEventFlow(
                        DispatchingFlow(NotificationFlow(NotificationFlow(events, 13), 11), listener, 20),
                        listener,
                        0
                    ),
                    18
                )
                // Every value that the chain passes on runs selector 1 once, so repeated items
                // repeat both the analytics event and the writes.
                flow.collect(SecondDayDemoTradeCoroutine(listener, 1))
            }
        }
    }
}
