/*
 * Supplies one of several objects, chosen by the `kind` index fixed at construction, each time
 * `get()` is called. Each call pulls up to two inputs from the two wrapped providers, casts them
 * to the types the chosen branch needs, and builds the result from them. Kinds 0 to 3 build API,
 * storage and cipher objects. Kinds 4 to 13 return a DAO read from `AppDatabase`. Any other kind
 * builds a `CreateAccountInteractor`. Callers must pair each `kind` with providers that yield the
 * matching types, or the cast throws `ClassCastException` when `get()` runs.
 */
package app.resume

import android.content.Context
import android.support.v4.media.session.a_2
import app.account6.TradeDataSource
import app.auth.InstrumentValidator
import app.biometric3.LazyBiometricSecretsCipher
import app.connection.StateTag
import app.core2.TradeDataHolder
import app.crypto3.PublicKeyEncoder
import app.fragment.args.ArgumentProvider
import app.location.store.KeyValueStore
import app.navigation13.ScreenFactory
import app.network5.ApiServiceFactory
import app.secrets.TokenStore
import app.sensors.StateHolder
import app.account8.CreateAccountInteractor
import account3.AccountLookupUseCase
import analytics4.EventSink
import app.support2.Wrapper
import com.miralio.commons.persistence.database.AppDatabase
import execution.ExecutionModeProviderFactory
import javax.inject.Provider
import operations.TradingSessionController
import terminalmode.ExecutionModeStringProvider
import threading.ThreadPool
import validation.InstrumentValidatorFactory

class ServiceProvider(
    private val argumentProvider: Provider<*>,
    private val argumentTwo: Provider<*>,
    private val kind: Int,
) : Provider<Any?> {

    // The encoder is accepted but not kept.
    constructor(
        encoder: PublicKeyEncoder,
        argumentProvider: ArgumentProvider,
        argumentTwo: Provider<*>,
        kind: Int,
    ) : this(argumentProvider, argumentTwo, kind)

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // `when` is used as an expression, so the value of the chosen branch becomes the result,
        // and a new object is built on each call for kinds 0 to 3 and the `else` branch.
        val length = when (kind) {
            0 -> {
                // The `ScreenFactory` is made here from a constant rather than taken from a
                // provider, so only the API factory and the tracer depend on the wrapped
                // providers.
                val buildConfig = ScreenFactory(28)
                val apiFactory = argumentProvider.get() as ApiServiceFactory
                val tracer = argumentTwo.get() as TradingSessionController
                UrlsApiClient(buildConfig, apiFactory, tracer)
            }
            1 -> {
                val store = argumentProvider.get() as KeyValueStore
                val eventSink = argumentTwo.get() as EventSink
                Wrapper(store, eventSink)
            }
            2 -> {
                // The validator and the execution-mode provider come from the factories' shared
                // `INSTANCE` and not from the wrapped providers; only the state holder and the
                // data source do.
                val validator = InstrumentValidatorFactory.INSTANCE.get() as InstrumentValidator
                val provider = ExecutionModeProviderFactory.INSTANCE.get() as ExecutionModeStringProvider
                val stateHolder = argumentProvider.get() as StateHolder
                val source = argumentTwo.get() as TradeDataSource
                TradeDataHolder(validator, provider, stateHolder, source)
            }
            3 -> {
                val context = argumentProvider.get() as Context
                val tokenStore = argumentTwo.get() as TokenStore
                LazyBiometricSecretsCipher(context, tokenStore)
            }
            4 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                // Kinds 4 to 13 repeat this pattern and differ only in the DAO accessor. For
                // example, kind 9 returns `orderHistoryDao()`. `AppDatabase.getInstance` is called
                // again on every `get()`, with the same context and thread pool types.
                val dao = AppDatabase.getInstance(context, threadPool).candleDaoImpl()
                // The DAO is passed to `a_2.x` and then returned unchanged as the branch value, so
                // callers get the DAO itself.
                a_2.x(dao)
                dao
            }
            5 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).accountDao()
                a_2.x(dao)
                dao
            }
            6 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).candleDao()
                a_2.x(dao)
                dao
            }
            7 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).databaseDaos()
                a_2.x(dao)
                dao
            }
            8 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).uploadCacheDao()
                a_2.x(dao)
                dao
            }
            9 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).orderHistoryDao()
                a_2.x(dao)
                dao
            }
            10 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).candleDaoSet()
                a_2.x(dao)
                dao
            }
            11 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).reportDao()
                a_2.x(dao)
                dao
            }
            12 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).candleRangeDao()
                a_2.x(dao)
                dao
            }
            13 -> {
                val context = argumentProvider.get() as Context
                val threadPool = argumentTwo.get() as ThreadPool
                val dao = AppDatabase.getInstance(context, threadPool).tradingEventsDao()
                a_2.x(dao)
                dao
            }
            else -> {
                // This branch catches every kind outside 0 to 13, so both 14 and -1 build a
                // `CreateAccountInteractor` from an account lookup and a state tag.
                val accountLookup = argumentProvider.get() as AccountLookupUseCase
                val stateTag = argumentTwo.get() as StateTag
                CreateAccountInteractor(accountLookup, stateTag)
            }
        }
        // Every branch produces a non-null object, so `get` can declare `Any` even though the
        // `Provider` type permits null.
        return length
    }
}
