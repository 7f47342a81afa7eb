package app.banners3

import account4.AccountModel
import app.order.ComposeHelpers
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector used by the second-day demo trade flows; [kind] selects the filtering step.
 */
class SecondDayDemoTradeFlow(
    private val upstream: FlowCollector<Any?>,
    private val listener: SecondDayDemoTradeListener,
    private val kind: Int
) : FlowCollector<AccountModel> {

    /**
     * Kinds 0 and other forward the AccountModel, kind 1 emits a Date instead, so upstream takes
     * Any?.
     */
    override suspend fun emit(value: AccountModel) {
        when (kind) {
            0 -> {
                // Passes the value on only while the profile has no deposit
                if (!ComposeHelpers.collectGatewayValue(listener.profileManager).hasDeposit) {
                    upstream.emit(value)
                }
            }
            1 -> {
                // Emits the stored story date instead of the value, if there is one
                val date: Date? = listener.storySecondDayDemoTradeRepository.getStorySecondDayDemoTradeDate()
                if (date != null) {
                    upstream.emit(date)
                }
            }
            else -> {
                // Passes the value on only while no story date is stored
                if (listener.storySecondDayDemoTradeRepository.getStorySecondDayDemoTradeDate() == null) {
                    upstream.emit(value)
                }
            }
        }
    }
}
