/*
 * Measures how long one login takes to produce a usable terminal and reports it at most once. The
 * login click, WTS init, connection, instrument arrival and order arrival are stamped in
 * wall-clock milliseconds under one shared lock. The first non-mock account seen at init becomes
 * the tracked account. A repeated milestone, or one for another account, clears active, and
 * nothing in this class sets it back. Once both instruments and orders have arrived,
 * tryReportTerminalReady computes the latencies and may send TerminalIsReady.
 */
package com.miralio.terminal.connection.analytics

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

@Singleton
internal class PerformanceMetricsImpl @Inject constructor() : PerformanceMetrics {

    private var loginClickTime: Long? = null
    private var wtsInitTime: Long? = null
    private var wtsConnectedTime: Long? = null
    private var instrumentReceivedTime: Long? = null
    private var ordersReceivedTime: Long? = null
    private var account: AccountModel? = null
    private var active = true

    @Synchronized
    override fun registerLoginClicked() {
        loginClickTime = System.currentTimeMillis()
    }

    @Synchronized
    override fun registerWtsInit(account: AccountModel) {
        if (account.isMock()) return
        // Only the first init is recorded. A later init for another account is ignored here, and
        // that account's later milestones then fail the equality check and deactivate tracking.
        if (this.account != null) return
        wtsInitTime = System.currentTimeMillis()
        this.account = account
    }

    @Synchronized
    override fun registerWtsConnected(account: AccountModel) {
        if (account.isMock()) return
        if (this.account == account && wtsConnectedTime == null) {
            wtsConnectedTime = System.currentTimeMillis()
        } else {
            active = false
        }
    }

    @Synchronized
    override fun registerInstrumentReceived(account: AccountModel, appAnalytics: AppAnalytics) {
        if (account.isMock()) return
        if (this.account == account && instrumentReceivedTime == null) {
            instrumentReceivedTime = System.currentTimeMillis()
            tryReportTerminalReady(appAnalytics)
        } else {
            active = false
        }
    }

    @Synchronized
    override fun registerOrdersReceived(account: AccountModel, appAnalytics: AppAnalytics) {
        if (account.isMock()) return
        if (this.account == account && ordersReceivedTime == null) {
            ordersReceivedTime = System.currentTimeMillis()
            tryReportTerminalReady(appAnalytics)
        } else {
            active = false
        }
    }

    private fun tryReportTerminalReady(appAnalytics: AppAnalytics) {
        if (!active) return
        val loginClickTime = loginClickTime ?: return
        val instrumentReceivedTime = instrumentReceivedTime ?: return
        val ordersReceivedTime = ordersReceivedTime ?: return
        val wtsInitTime = wtsInitTime ?: return
        val account = account ?: return
        // Example: a click at 1000, init at 1800, instruments at 4000 and orders at 7000 give
        // loginLatency 800, socketLatency 5200 and ready 6000.
        val loginLatency = wtsInitTime - loginClickTime
        val socketLatency = max(instrumentReceivedTime, ordersReceivedTime) - wtsInitTime
        val ready = max(instrumentReceivedTime, ordersReceivedTime) - loginClickTime
        // A load that finishes under 5000 ms after the click sends nothing.
        if (ready < 5000) return
        appAnalytics.sendEvent(
            TerminalIsReady(
                loginLatency = loginLatency,
                socketLatency = socketLatency,
                ready = ready,
                server = account.server.name
            )
        )
    }
}
