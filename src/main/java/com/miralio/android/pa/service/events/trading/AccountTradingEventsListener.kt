/*
 * Logs trading analytics events for the signed-in profile: account-info snapshots and margin-call
 * start and finish transitions. init registers a profile listener; each sign-in cancels running
 * collectors and launches two new ones from the current profile component, and sign-out only
 * cancels them. All collectors share one IO scope with a SupervisorJob, so a failure in one,
 * passed to the logger's exception handler, neither cancels the other nor the scope. Nothing is
 * logged until init is called.
 */
package com.miralio.android.pa.service.events.trading

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.di.component.ProfileComponent
import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.utils.toMoneyFormat
import com.miralio.jalnetra.core.api.logTradingEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class AccountTradingEventsListener @Inject constructor(
    private val profileManager: ProfileManager,
    private val config: AppConfig,
    dispatchers: CoroutineDispatchers
) {
    private val logger = Logger.get(this)
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.io + logger.createExceptionHandler())

    fun init() {
        profileManager.addProfileListener(object : ProfileManager.ProfileListener {

            override fun onProfileIn(profile: Profile) {
                start()
            }

            override fun onProfileOut() {
                stop()
            }

        })
    }

    private fun start() {
        // Cancelling first stops collectors of a previous profile when a sign-in arrives without a
        // sign-out in between.
        scope.coroutineContext.cancelChildren()
        // Without a profile component nothing is started, though old collectors are still
        // cancelled above.
        TraderApp.profileComponent?.let { component ->
            listenMarginCallEvents(component)
            listenAccountInfoEvents(component)
        }
    }

    private fun stop() {
        // cancelChildren leaves the scope itself active, so a later sign-in can launch into it
        // again.
        scope.coroutineContext.cancelChildren()
    }

    private fun listenAccountInfoEvents(profileComponent: ProfileComponent) {
        scope.launch {
            // transformLatest restarts per connection: a new connection cancels the previous
            // account flow, resets the first-event flag and rereads the trading-enabled setting
            // for that connection's account.
            profileComponent.terminal()
                .listenConnection()
                .transformLatest { connection ->
                    var accountInfoEventSent = false
                    // Read once per connection; later snapshots on the same connection reuse this
                    // value.
                    val isTradingEnabled = config.isTradingEnabled(connection.account())
                    val accountFlow = connection.accountProvider().listen().asFlow()
                        .mapLatest { account ->
                            if (accountInfoEventSent) {
                                // Once a connection has logged its first snapshot, every further
                                // one is an update; three snapshots log received, updated,
                                // updated.
                                logTradingEvent(
                                    AccountInfoUpdated(
                                        account.number,
                                        account.balance.toMoneyFormat(),
                                        account.leverage,
                                        isTradingEnabled
                                    )
                                )
                            } else {
                                logTradingEvent(
                                    AccountInfoReceived(
                                        account.number,
                                        account.balance.toMoneyFormat(),
                                        account.leverage,
                                        isTradingEnabled
                                    )
                                )
                                // Set only after the received event is logged; the flag is local
                                // to this connection.
                                accountInfoEventSent = true
                            }
                        }
                    // Suspends until the account flow ends or a new connection cancels it; the
                    // mapped Unit values are discarded by the empty collect.
                    emitAll(accountFlow)
                }
                .collect()
        }
    }

    private fun listenMarginCallEvents(profileComponent: ProfileComponent) {
        // Both are captured by the lambdas below and are fresh for every start, so state never
        // carries over between profiles.
        var currentAccountNumber: String? = null
        var wasInMarginCall = false
        scope.launch {
            profileComponent.listenMarginCallUseCase()
                .invoke()
                .distinctUntilChanged()
                .run {
                    // A model for the same account waits MARGIN_CALL_PERIOD and is dropped if
                    // another arrives sooner; the first model for a new account passes at once and
                    // resets wasInMarginCall. Example: A false passes at 0 s, A true at 5 s is
                    // replaced by A false at 30 s, which passes at 90 s.
                    debounce {
                        // Make debounce only for margin call model with same account number and trim start on any accounts change event
                        if (it.accountNumber == currentAccountNumber) {
                            MARGIN_CALL_PERIOD
                        } else {
                            currentAccountNumber = it.accountNumber
                            wasInMarginCall = false
                            0L
                        }
                    }
                }
                .distinctUntilChanged()
                .onEach { model ->
                    when {
                        // The second distinctUntilChanged drops a settled model equal to the last
                        // one, so a margin call that flickered off and back within a minute is not
                        // logged twice.
                        model.hasMarginCall -> logTradingEvent(
                            MarginCallStarted(
                                model.accountNumber
                            )
                        )
                        // Logged only if the previous emitted model for this account had a margin
                        // call; a calm first model of a new account logs nothing.
                        wasInMarginCall -> logTradingEvent(
                            MarginCallFinished(
                                model.accountNumber
                            )
                        )
                    }
                    wasInMarginCall = model.hasMarginCall
                }
                .collect()
        }
    }

    private companion object {
        /**
         * Debounce window in milliseconds, applied only to successive models of the same account.
         */
        @Deprecated("Move to analytics remote config")
        const val MARGIN_CALL_PERIOD = 60 * 1000L // 1 minute
    }
}
