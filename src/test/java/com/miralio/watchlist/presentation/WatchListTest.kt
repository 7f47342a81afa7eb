package com.miralio.watchlist.presentation

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.miralio.android.pa.terminal.data.instrument.Category
import com.miralio.pa.data.datasource.network.api.ConfigStoreApi
import com.miralio.pa.data.datasource.network.api.DataFavouriteInstruments
import com.miralio.pa.data.datasource.network.api.SetFavouriteInstrumentsRequest
import com.miralio.pa.data.repository.ConfigStore
import com.miralio.pa.data.repository.DataConfigRepository
import com.miralio.terminal.connection.model.CalcMode
import com.miralio.terminal.connection.model.CategoryFilter
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.model.ExecMode
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.model.TradeMode
import com.miralio.terminal.connection.provider.ConnectionProvider
import com.miralio.terminal.connection.provider.TerminalConnection
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.utils.InstrumentFormatter
import com.miralio.testing.unplayed
import com.miralio.watchlist.presentation.picker.InstrumentModel
import com.miralio.watchlist.presentation.picker.WatchListInstrumentsViewModel_Factory
import com.miralio.watchlist.presentation.settings.WatchListSettingsViewModel_Factory
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The watch list: the picker screen stars and unstars instruments, and the settings screen shows the stars in their
 * order and saves a new one. Both view models are built by their Dagger factories over the repository that the
 * profile graph binds, talking to a favourites server that keeps the list.
 */
@RunWith(RobolectricTestRunner::class)
class WatchListTest {

    private fun instrument(symbol: String, category: Category, description: String) = Instrument(
        symbol, 5, null, category, 100_000.0, description, CalcMode.Forex, TradeMode.Regular, "", "", ExecMode.Market,
        "", 0, 0.01, 50.0, 0.01, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
    )

    /** The trading server's instruments, carrying the account's lower-case index as their symbols do. */
    private val connection = object : TerminalConnection by unplayed<TerminalConnection>() {
        private val instruments = object : InstrumentProvider {
            override val instruments = Single.just(
                listOf(
                    instrument("XAUUSDm", Category.METALS, "Gold vs US Dollar"),
                    instrument("EURUSDm", Category.MAJORS, "Euro vs US Dollar"),
                    instrument("GBPUSDm", Category.MAJORS, "Great Britain Pound vs US Dollar"),
                    instrument("BTCUSDm", Category.CRYPTO, "Bitcoin vs US Dollar"),
                )
            )
            override val categories = Single.just(emptyList<Category>())
            override fun getInstrument(symbol: String) = Maybe.empty<Instrument>()
            override fun getCommissions(symbol: String) = Maybe.empty<List<Commission>>()
            override fun getSchedules(symbol: String) = Maybe.empty<Schedules>()
        }
        private val provider = object : ConnectionProvider by unplayed<ConnectionProvider>() {
            override fun instrumentProvider() = instruments
        }

        override suspend fun awaitConnection() = provider
    }

    /**
     * The favourites server: keeps the list it was last sent, and answers a read after a network's delay (the
     * repository starts listening for changes while it reads the list, and drops a change sent before it listens).
     */
    private class Favourites(@Volatile var list: List<String>) : ConfigStoreApi {
        /** The next save fails, as a dropped connection does. */
        @Volatile var failNext = false
        override suspend fun get() = emptyMap<String, JsonElement>()
        override suspend fun put(request: JsonElement) = Unit
        override suspend fun getFavoriteInstruments() = DataFavouriteInstruments(list).also { delay(100) }
        override suspend fun setFavoriteInstruments(request: SetFavouriteInstrumentsRequest) {
            if (failNext) throw IOException("offline").also { failNext = false }
            list = request.instruments
        }
    }

    /** The app's formatter (pa InstrumentFormatterImpl) waits in the out-list; the picker asks it for these two. */
    private val formatter = object : InstrumentFormatter by unplayed<InstrumentFormatter>() {
        override fun getName(instrument: Instrument) = instrument.name
        override fun getDescription(instrument: Instrument) = instrument.description
    }

    /** Crypto is hidden in this build of the app. */
    private val categories = CategoryFilter(setOf(Category.CRYPTO))

    private fun repository(server: Favourites) = DataConfigRepository(ConfigStore(server, Gson()), unplayed(), server)

    private fun <T> awaitValue(read: () -> T, until: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper()
            val value = read()
            if (until(value) || System.currentTimeMillis() > deadline) return value
            Thread.sleep(10)
        }
    }

    @Test
    fun pickingAnInstrumentStarsItAndPickingItAgainUnstarsIt() {
        val server = Favourites(listOf("EURUSD"))
        val screen = WatchListInstrumentsViewModel_Factory.newInstance(
            categories, connection, formatter, repository(server)
        )
        screen.data.observeForever { }
        fun shown() = awaitValue({ screen.data.value.orEmpty() }) { it.isNotEmpty() }
            .map { "${it.symbol} ${it.enabled}" }

        assertEquals(listOf("EURUSD true", "GBPUSD false", "XAUUSD false"), shown())

        // the search ignores the slash and case, and matches descriptions too
        screen.setFilter(" gbp/usd")
        assertEquals(listOf("GBPUSD false"), shown())
        screen.setFilter("gold")
        assertEquals(listOf("XAUUSD false"), shown())

        // the list's tap flips the row's mark, then hands the row to the screen
        fun tap(row: InstrumentModel) = screen.switchInstrument(row.apply { enabled = !enabled })
        screen.setFilter("")
        val rows = awaitValue({ screen.data.value.orEmpty() }) { it.size == 3 }
        tap(rows[1])
        assertEquals(listOf("EURUSD", "GBPUSD"), awaitValue({ server.list }) { it.size == 2 })
        tap(rows[0])
        assertEquals(listOf("GBPUSD"), awaitValue({ server.list }) { it.size == 1 })
    }

    @Test
    fun settingsShowTheStarsInTheirOrderAndSaveAMove() {
        val server = Favourites(listOf("XAUUSD", "BTCUSD", "DELISTED", "EURUSD"))
        val screen = WatchListSettingsViewModel_Factory.newInstance(categories, connection, repository(server))

        screen.refresh()
        // hidden categories and instruments the trading server no longer has are not shown
        val shown = awaitValue({ screen.data.value.orEmpty() }) { it.isNotEmpty() }
        assertEquals(listOf("XAUUSDm", "EURUSDm"), shown.map { it.symbol })

        screen.saveInstruments(shown.reversed())
        assertEquals(listOf("EURUSD", "XAUUSD"), awaitValue({ server.list }) { it.size == 2 })
    }

    @Test
    fun aStarThatFailsToSaveLeavesTheOtherStarsInPlace() {
        val server = Favourites(listOf("EURUSD"))
        val screen = WatchListInstrumentsViewModel_Factory.newInstance(
            categories, connection, formatter, repository(server)
        )
        screen.data.observeForever { }
        val rows = awaitValue({ screen.data.value.orEmpty() }) { it.size == 3 }

        server.failNext = true
        screen.switchInstrument(rows[1].apply { enabled = true })
        awaitValue({ server.failNext }) { !it }
        screen.switchInstrument(rows[2].apply { enabled = true })
        assertEquals(listOf("EURUSD", "XAUUSD"), awaitValue({ server.list }) { it != listOf("EURUSD") })
    }
}
