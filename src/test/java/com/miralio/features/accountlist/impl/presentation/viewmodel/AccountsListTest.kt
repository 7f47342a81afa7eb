package com.miralio.features.accountlist.impl.presentation.viewmodel

import android.os.Looper
import androidx.room.Room
import com.miralio.android.pa.api.model.AccountStatus
import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.impl.utils.sensor.HideBalanceMutableContext
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.Event
import com.miralio.commons.analytics.api.Origin
import com.miralio.navigation.api.result.ResultKey
import com.miralio.features.accountlist.api.EnterOptions
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.impl.data.repositories.AccountsRepositoryImpl
import com.miralio.features.accountlist.impl.data.storage.SwipeWhenOpenStorage
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListMarketRepository
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListOrdersRepository
import com.miralio.features.accountlist.impl.domain.usecases.account.GetSelectedAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.ArchiveAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.UnarchiveAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.get.GetAccountsUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.orders.GetOrdersUseCaseImpl
import com.miralio.features.accountlist.impl.domain.usecases.orders.RequestOrdersForAccountUseCaseImpl
import com.miralio.features.accountlist.impl.presentation.models.AccountType.ARCHIVED
import com.miralio.features.accountlist.impl.presentation.models.AccountType.DEMO
import com.miralio.features.accountlist.impl.presentation.models.AccountType.REAL
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactoryImplResourceProvider
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert.AlertsFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactoryImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.formatter.EquityFormatterImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity.EquityUpdaterImpl
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders.OrdersUpdaterImpl
import com.miralio.features.accountlist.impl.utils.AccountsListFlowBusImpl
import com.miralio.features.accountlist.impl.utils.analytics.AccountsListAnalyticsImpl
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouter
import com.miralio.android.pa.api.repository.account.TradeRepository
import com.miralio.pa.data.datasource.network.api.BackendApi
import com.miralio.pa.data.repository.account.DataAccountRepository
import com.miralio.pa.data.validator.AccountPasswordValidator
import com.miralio.pa.data.validator.PasswordValidator
import com.miralio.storage.AppDatabase
import com.miralio.storage.entity.AccountEntity
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.testing.UnconfinedDispatchers
import com.miralio.testing.unplayed
import io.reactivex.Completable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The accounts list sheet: its view model by its Dagger factory over the accountlist use cases and
 * AccountsRepositoryImpl, the pa DataAccountRepository over the accounts table of the app's Room AppDatabase (in
 * memory) and the backend's account calls; the backend keeps each account's visibility. The terminal connection
 * holds the selected account and connects to the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsListTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build()

    @After
    fun closeDatabase() = database.close()

    private val backend = object : BackendApi by unplayed<BackendApi>() {
        val hidden = mutableMapOf<String, Boolean>()
        var refusing = false

        override fun changeVisibility(accountNumber: String, request: BackendApi.Visibility) = Completable.fromAction {
            if (refusing) error("refused")
            hidden[accountNumber] = request.isHidden
        }
    }

    private fun stored(number: String, isReal: Boolean, isHidden: Boolean = false) = AccountEntity(
        number, "p1", null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "trading", isReal, "USD", AccountStatus.Active, isHidden,
        AccountType.Standard, null, Platform.MT5, "", 100, 100, 100, null, "", "", "", emptyList(), null, null, 0, 0.0, null,
        0.0, false, 0, 0.0, 0,
    ).also { database.accountDao().insert(it) }

    private val connected = mutableListOf<String>()
    private var selected = AccountModel.createEmpty()

    private val terminal = object : TerminalConnection by unplayed<TerminalConnection>() {
        override suspend fun awaitConnection() = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun account() = selected
        }
        override fun getSelectedAccount() = selected
        override fun connect(account: AccountModel) { connected += account.number }
    }

    private val closed = mutableListOf<String>()
    private val router = object : AccountsListRouter by unplayed<AccountsListRouter>() {
        override fun closeBottomSheet() { closed += "sheet" }
        override fun exitWithResult(resultKey: ResultKey, account: AccountModel) { closed += "result ${account.number}" }
    }

    private val events = mutableListOf<String>()
    private val analytics = object : AppAnalytics by unplayed<AppAnalytics>() {
        override fun sendEvent(event: Event) { events += event.name }
    }

    private fun open(): AccountsListViewModel {
        val accounts = AccountsRepositoryImpl(
            DataAccountRepository(Profile.createEmpty().copy(id = "p1"), backend, database.accountDao(), AccountPasswordValidator(RuntimeEnvironment.getApplication(), PasswordValidator())), terminal,
        )
        val badges = OrdersCountBadgeFactoryImpl()
        return AccountsListViewModel_Factory.newInstance(
            object : Origin("menu") {}, EnterOptions.Builder().build(), ExitOptions.Builder().build(),
            GetAccountsUseCaseImpl(accounts),
            UiAccountsFactoryImpl(EquityFormatterImpl(), UiAccountsFactoryImplResourceProvider(), HideBalanceMutableContext()),
            GetOrdersUseCaseImpl(
                RequestOrdersForAccountUseCaseImpl(
                    object : TradeRepository by unplayed<TradeRepository>() {
                        override suspend fun getOpenOrders(accountNumber: String, platform: Platform, limit: Int, offset: Int) = emptyList<Nothing>()
                    },
                    object : AccountsListOrdersRepository { override suspend fun getOrdersForCurrentSelectedAccount() = emptyList<Nothing>() },
                ),
                UnconfinedDispatchers,
            ),
            OrdersUpdaterImpl(badges), UnconfinedDispatchers, badges,
            object : AccountsListMarketRepository { override suspend fun getEquity() = emptyFlow<Double>() },
            EquityUpdaterImpl(EquityFormatterImpl()), SelectAccountUseCaseImpl(terminal), router,
            AccountsListAnalyticsImpl(analytics), AccountsListFlowBusImpl(), ArchiveAccountUseCaseImpl(accounts),
            UnarchiveAccountUseCaseImpl(accounts), AlertsFactoryImpl(),
            object : SwipeWhenOpenStorage by unplayed<SwipeWhenOpenStorage>() { override suspend fun shouldShow() = false },
            GetSelectedAccountUseCaseImpl(accounts),
        )
    }

    /** Waits until the sheet lists [expected] (account numbers, in order), then checks it does. */
    private fun AccountsListViewModel.assertListed(vararg expected: String) {
        runBlocking {
            withTimeoutOrNull(30_000) {
                while (accountsFlow.value.map { it.accountModel.number } != expected.toList()) {
                    shadowOf(Looper.getMainLooper()).idle()
                    delay(10)
                }
            }
        }
        assertEquals(expected.toList(), accountsFlow.value.map { it.accountModel.number })
    }

    @Test
    fun realAccountsShowSelectedFirstAnArchivedOneMovesTabsOnTheServerAndAChosenOneIsConnected() {
        stored("1002", isReal = true)
        selected = DataMapperOf(stored("1003", isReal = true))
        stored("2001", isReal = false)
        stored("1001", isReal = true, isHidden = true)
        val sheet = open()
        sheet.assertListed("1003", "1002")
        sheet.onTabSelected(REAL)

        sheet.onArchiveAccountClicked(sheet.accountsFlow.value[1].accountModel)
        sheet.assertListed("1003")
        assertEquals(mapOf("1002" to true), backend.hidden)
        assertEquals(listOf("account_archived"), events.filter { it == "account_archived" })
        sheet.onTabSelected(ARCHIVED)
        sheet.assertListed("1001", "1002")

        sheet.onTabSelected(DEMO)
        sheet.assertListed("2001")
        runBlocking { sheet.onAccountClicked(sheet.accountsFlow.value[0].accountModel).join() }
        assertEquals(listOf("2001"), connected)
        assertEquals(listOf("sheet"), closed)
    }

    @Test
    fun theSelectedAccountCannotBeArchivedAndARefusedArchivingPutsTheAccountBack() {
        stored("1002", isReal = true)
        selected = DataMapperOf(stored("1003", isReal = true))
        val sheet = open()
        sheet.assertListed("1003", "1002")
        sheet.onTabSelected(REAL)
        val cannotArchive = AlertsFactoryImpl().createYouCannotArchiveSelectedAccount()

        sheet.onArchiveAccountClicked(sheet.accountsFlow.value[0].accountModel)
        assertEquals(cannotArchive, sheet.alertsMutableFlow.lastValue)
        assertEquals(listOf("1003", "1002"), sheet.accountsFlow.value.map { it.accountModel.number })

        backend.refusing = true
        sheet.onArchiveAccountClicked(sheet.accountsFlow.value[1].accountModel)
        sheet.assertListed("1003", "1002")
        assertNotEquals(cannotArchive, sheet.alertsMutableFlow.lastValue)
        assertNotNull(sheet.alertsMutableFlow.lastValue)
        assertEquals(emptyMap<String, Boolean>(), backend.hidden)
        assertEquals(0, database.accountDao().getByProfileId("p1").blockingFirst().count { it.isHidden })
    }

    @Suppress("TestFunctionName")
    private fun DataMapperOf(entity: AccountEntity) =
        com.miralio.android.pa.domain.interactor.mapper.DataMapper.map(com.miralio.storage.mapper.PersistentDataMapper.map(entity))
}
