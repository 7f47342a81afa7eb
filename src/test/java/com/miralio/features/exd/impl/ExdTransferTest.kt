package com.miralio.features.exd.impl

import com.google.gson.Gson
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.network.impl.di.UtilsModule
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.features.exd.api.domain.models.ExdAccount
import com.miralio.features.exd.api.domain.models.ExdLimits
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.miralio.features.exd.impl.data.repositories.DataExdRepository_Factory
import com.miralio.features.exd.impl.presentation.transfer.models.ExdTransferEvent
import com.miralio.features.exd.impl.presentation.transfer.viewmodels.ExdTransferViewModel
import com.miralio.features.exd.impl.presentation.transfer.viewmodels.ExdTransferViewModel_Factory
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/**
 * Moving next rewards to a trading account: the transfer screen's view model, as its Dagger factory builds it, over
 * DataExdRepository with the API error mapper UtilsModule provides; the rewards server answers each transfer with
 * the HTTP status it is set to.
 */
@RunWith(RobolectricTestRunner::class)
class ExdTransferTest {

    private val server = object : ExdApi by unplayed<ExdApi>() {
        val transfers = mutableListOf<String>()
        var status = 200

        override suspend fun transfer(request: ExdApi.TransferRequest, sourceAccountId: String) {
            transfers += "${request.accountId} ${request.amount}"
            if (status != 200) throw HttpException(Response.error<Unit>(status, """{"code": "amount"}""".toResponseBody()))
        }
    }

    private val refreshed = mutableListOf<Int>()
    private val balances = object : ExdAccountBalanceRepository by unplayed<ExdAccountBalanceRepository>() {
        override fun refresh(accountNumber: Int) { refreshed += accountNumber }
    }

    private val sent = mutableListOf<Event>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { sent += event }
    }

    private val account = ExdAccount(1001, AccountType.Standard, 0.0, Date(0), "USD", 0.0, 0.0, "Standard", Platform.MT5)

    private fun screen() = ExdTransferViewModel_Factory.newInstance(
        UnconfinedDispatchers, ExdLimits(maxLimit = 40.0, minLimit = 1.0), analytics,
        DataExdRepository_Factory.newInstance(server, unplayed(), unplayed(), unplayed(), UtilsModule().provideApiErrorMapper(Gson())),
        balances,
    ).also { it.selectAccount(account) }

    private fun ExdTransferViewModel.event() = runBlocking { eventFlow.first() }

    @Test
    fun aTransferWithinTheRewardsReachesTheServerOnceAndRefreshesTheAccount() {
        val screen = screen()
        assertEquals(listOf(false, true, true, false), listOf(0.5, 1.0, 40.0, 40.5).map { screen.isValid(it, lowerOrEmptyAllowed = false) })

        screen.transfer(25.0)
        screen.transfer(25.0)

        assertEquals(ExdTransferEvent.Success, screen.event())
        assertEquals(listOf("1001 25.0"), server.transfers)
        assertEquals(listOf(1001), refreshed)
        assertEquals(
            listOf("exd_transfer_account_selected_in_popup", "exd_transfer_confirm"),
            sent.map { it.name },
        )
    }

    @Test
    fun aRepeatedTransferCountsAsDoneARefusedAmountCanBeRetriedAndAFailureRefreshesTheBalance() {
        server.status = 409
        val repeated = screen()
        repeated.transfer(25.0)
        assertEquals(ExdTransferEvent.Success, repeated.event())

        val retry = screen()
        server.status = 400
        retry.transfer(30.0)
        assertEquals(ExdTransferEvent.ValidationError, retry.event())
        server.status = 500
        retry.transfer(30.0)
        assertEquals(ExdTransferEvent.Error, retry.event())
        assertEquals(3, server.transfers.size)
        assertEquals(listOf(1001, 1001), refreshed)
    }
}
