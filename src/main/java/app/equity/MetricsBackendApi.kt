/*
 * Wraps another BackendApi and passes calls through to it, adding tracing around two account
 * operations. Most methods return the delegate's result unchanged. assignWithdrawalBalance and
 * registerAccountDevice take the delegate's result and add a failure hook, then a success hook,
 * through jy1.f_2. They return the value with both hooks added. The hooks call the
 * TradingSessionController to send failed or success events and to set the broker user id, so the
 * id passed to it follows the outcome of these two calls.
 */
package app.equity

import app.load.MetricReporterFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx3.await
import operations.TradingSessionController
import vx1.a_2
import vx1.n_2

/**
 * The interface is delegated to backendApi, and each explicit override below also passes its
 * arguments through unchanged; only assignWithdrawalBalance and registerAccountDevice do anything
 * more.
 */
internal class MetricsBackendApi(
    private val backendApi: BackendApi,
    private val metricFactory: MetricReporterFactory,
    private val liveEquityTracer: TradingSessionController
) : BackendApi by backendApi {
    override fun deleteAccount(accountNumber: String): a_2 {
        return backendApi.deleteAccount(accountNumber)
    }

    override fun loadByLocale(locale: String): n_2<Any?> {
        return backendApi.loadByLocale(locale)
    }

    override fun updateAccount(accountNumber: String, request: BackendApi.AccountRequest): n_2<Any?> {
        return backendApi.updateAccount(accountNumber, request)
    }

    override fun refreshClientData(): n_2<Any?> {
        return backendApi.refreshClientData()
    }

    override fun loadBySlug(slug: String): n_2<Any?> {
        return backendApi.loadBySlug(slug)
    }

    override fun loadMarketSymbols(): n_2<Any?> {
        return backendApi.loadMarketSymbols()
    }

    override fun fetchTransactionHistory(marketCode: String?, nextPageToken: String?): n_2<Any?> {
        return backendApi.fetchTransactionHistory(marketCode, nextPageToken)
    }

    override fun setExecutionMode(login: String, accountExecutionMode: BackendApi.AccountExecutionMode): n_2<Any?> {
        return backendApi.setExecutionMode(login, accountExecutionMode)
    }

    override fun setVisibility(accountNumber: String, visibility: BackendApi.Visibility): a_2 {
        return backendApi.setVisibility(accountNumber, visibility)
    }

    override fun cancelAccountRequest(request: BackendApi.Request): n_2<Any?> {
        return backendApi.cancelAccountRequest(request)
    }

    override fun changeGroup(group: String, accountNumber: String): n_2<Any?> {
        return backendApi.changeGroup(group, accountNumber)
    }

    override fun setBalance(accountNumber: String, balance: BackendApi.Balance): n_2<Any?> {
        return backendApi.setBalance(accountNumber, balance)
    }

    override fun loadAccountOptions(): n_2<Any?> {
        return backendApi.loadAccountOptions()
    }

    override fun setAccountLeverage(accountNumber: String, leverage: BackendApi.Leverage): n_2<Any?> {
        return backendApi.setAccountLeverage(accountNumber, leverage)
    }

    override fun assignWithdrawalBalance(): n_2<Any?> {
        // The suspend block awaits the delegate's Rx result, so it resumes with that result's
        // value or throws its error.
        val single = k2.c_2.X(EmptyCoroutineContext) {
            backendApi.assignWithdrawalBalance().await()
        }

        // kind 0 attaches the error hook, kind 1 the success hook
        val withErrorHook = jy1.f_2(single, { _ ->
            with(liveEquityTracer) {
                sendClearBrokerUserCredentialsFailedEvent()
            }
        }, 0)

        // The success hook is added on top of the value that already has the error hook, so the
        // returned value carries both; this success hook ignores the emitted value.
        return jy1.f_2(withErrorHook, { _ ->
            with(liveEquityTracer) {
                sendClearBrokerUserCredentialsSuccessEvent()
            }

            with(liveEquityTracer) {
                // After the success event is sent, the broker user id is set to an empty string.
                setBrokerUserId("")
            }
        }, 1)
    }

    override fun registerAccountDevice(request: BackendApi.ExternalUserRequest?): n_2<BackendApi.ExternalUserRecord> {
        // Unlike assignWithdrawalBalance, the delegate's result gets its hooks directly, with no
        // coroutine block around it.
        val single = backendApi.registerAccountDevice(request)

        // kind 0 attaches the error hook, kind 1 the success hook
        val withErrorHook = jy1.f_2(single, { _ ->
            with(liveEquityTracer) {
                sendDeviceRegistrationFailedEvent()
            }
        }, 0)

        return jy1.f_2(withErrorHook, { response ->
            with(liveEquityTracer) {
                sendDeviceRegistrationSuccessEvent()
            }

            with(liveEquityTracer) {
                // The id is taken from the returned record's externalId, so only a successful
                // registration passes an id to the tracer.
                setBrokerUserId(response.externalId)
            }
        }, 1)
    }

    override fun setAccountFixedLeverage(accountNumber: String, leverage: BackendApi.LeverageRequest): n_2<Any?> {
        return backendApi.setAccountFixedLeverage(accountNumber, leverage)
    }

    override fun loadClientSettings(): n_2<Any?> {
        return backendApi.loadClientSettings()
    }

    override fun applyLeverage(accountNumber: String, leverage: BackendApi.Leverage): a_2 {
        return backendApi.applyLeverage(accountNumber, leverage)
    }
}
