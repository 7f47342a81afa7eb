/*
 * Implements a Provider2 whose get() switches on an integer id and builds one dependency from a
 * single stored object. Each branch casts that object to the provider or module type it expects,
 * calls its get() or reads a field, and often wraps the result in a new object. Some branches cast
 * the object to another DependencyProvider or to a SwitchProvider and call its get(), so a chain
 * of these objects resolves dependencies on demand. Nothing is cached, so every get() call fetches
 * or builds again. The companion helpers are also called from SwitchProvider, which uses
 * getAccount directly.
 */
package app.di

import app.accounts.api.AccountApi
import app.accounts.filter.AccountsFilter
import account3.AccountListFetcher
import app.webmessage.BridgeAdapter
import android.app.UiModeManager
import android.support.v4.media.session.a_2
import appsession.AppSessionHolder
import app.factory4.BaseProviderHolder
import baseprovider.ServiceProvider
import binding.Provider2
import app.calculator2.CalculatorProviderFactory
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.chart.ChartViewModel
import com.miralio.terminal.connection.di.terminal.modules.retail.TerminalBuilder
import com.google.android.gms.internal.measurement.i3_2
import common.Account2
import unnamed.TaggedDelegate
import components.FactoryHolder
import config.ConfigHolder
import configfactory.ConfigFactory
import app.source.DataSource
import calendar.datasource.DataSourceHolder
import dependencies.DependencyFactoryHolder
import unnamed.DeviceInfoHelper
import emitters.FlowEmitterWrapper
import fallbacktheme.NoOpThemeSetter
import features.FeatureDelegateHolder
import formstate.FormHolder
import app.presentation.hmr.HmrPeriodHelper
import app.multi.MultiTypeHolder
import app.location.store.KeyValueStore
import lazybase.LazyBaseHolder
import leftover.LeftOverHolder
import app.leverage.tag.LeverageRouter
import leverage.LeverageRoutes
import app.factory7.ServiceLocator
import account4.AccountModel
import app.navigation13.ScreenFactory
import navigationholder.NavigationHolder
import net.ixrino.NetworkProviderFactory
import retailprovider.RetailProvider
import app.feature.FeatureScope
import securestorage.SecureStorageHolder
import servicefactory.ServiceFactory
import sessionfactory.ProviderFactory2
import startup.StartupConfigApiProvider
import account.details.flows.SwitchingProvider
import app.common.TaggedHolder
import theme.ThemeSetter
import themeconfig.FallbackThemeConfig
import app.chart2.TpslDefaults
import app.core2.TradeDataHolder
import tradedataprovider.TradeDataProvider
import tradeflow.TradeFlowHolder
import trades.ChartSourceHolder
import app.flow2.TradeRepository
import app.connection.AccountHolder
import app.state2.Navigator
import app.state2.TerminalViewModelProvider
import app.state2.TradingStateViewModel
import app.theme2.UiModeThemeSetter
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.commons.androidversions.api.AndroidApiVersion
import wiring.WiringProviderFactory
import unnamed.MultiRoleWrapper
import wrappersource.WrapperSource

// providerId selects which dependency get() builds from dependency.
class DependencyProvider : Provider2 {
    /**
     * Fixed at construction. Ids 0 to 28 pick a branch; any other value, including a negative one,
     * falls to the else branch, which expects a ProviderFactory2.
     */
    val providerId: Int
    /**
     * The only input the branches read. If its type does not match what the branch for providerId
     * expects, the failure is a ClassCastException raised inside get(), not in the constructor.
     */
    val dependency: Any?

    constructor(id: Int, module: Any?) {
        this.providerId = id
        this.dependency = module
    }

    constructor(module: Any?, provider: Provider2, id: Int) {
        this.providerId = id
        this.dependency = provider
    }

    companion object {

        @JvmStatic
        fun getAccount(module: Account2): AccountModel {
            val account = (module.accountHolder as AccountHolder).account()
            a_2.x(account)
            return account
        }

        @JvmStatic
        fun createUiModeProvider(factory: HmrPeriodHelper): ThemeSetter {
            if ((factory.versionChecker as CurrentAndroidVersion).compareTo(AndroidApiVersion.V31) >= 0) {
                // The system service comes from the context held by the network factory, so that
                // factory must be a NetworkProviderFactory on API 31 and later.
                val systemService = (factory.networkFactory as NetworkProviderFactory).context.getSystemService("uimode")
                // Casting to the non-null UiModeManager type throws if getSystemService returned
                // null.
                val manager = systemService as UiModeManager
                return UiModeThemeSetter(manager)
            }
            (factory.themeConfig as FallbackThemeConfig)
            return NoOpThemeSetter()
        }
    }

    /**
     * The runtime type of the result depends on providerId, so each caller casts it to what it
     * expects.
     */
    override fun get(): Any? {
        when (this.providerId) {
            0 -> {
                // The SwitchProvider's get() must return a FlowRenderer; SwitchProvider builds one
                // under id 0. This branch returns only its errorCodeM.
                val viewModel = (dependency as SwitchProvider).get() as FlowRenderer
                val errorCode = viewModel.errorCodeM
                a_2.x(errorCode)
                return errorCode
            }

            1 -> {
                (dependency as FeatureDelegateHolder)
                // Builds a new LazyBaseHolder on every call.
                return LazyBaseHolder()
            }

            2 -> {
                val storage = (dependency as WiringProviderFactory).get() as SecureStorageHolder
                return BridgeAdapter(storage)
            }

            3 -> {
                val routes = (dependency as WiringProviderFactory).get() as LeverageRoutes
                return LeverageRouter(routes)
            }

            4 -> {
                val source = (dependency as ServiceFactory).get() as WrapperSource
                return MultiRoleWrapper(source)
            }

            5 -> {
                val impl = (dependency as ServiceProvider).get() as BaseProviderHolder
                return impl
            }

            6 -> {
                // Builds the HTTP client from the provider's screenFactory through the static
                // provideHttpClient; SwitchProvider branch 3 makes the same call.
                val httpClient = StartupConfigApiProvider.provideHttpClient((dependency as StartupConfigApiProvider).screenFactory as ScreenFactory)
                return TaggedHolder(httpClient)
            }

            7 -> {
                val holder = (dependency as SwitchProvider).get() as MultiTypeHolder
                return ChartViewModel(holder)
            }

            // The theme setter returned depends on the device's Android version, as decided in
            // createUiModeProvider.
            8 -> return createUiModeProvider((dependency as DependencyFactoryHolder).get() as HmrPeriodHelper)
            9 -> {
                val featureScope = (dependency as WiringProviderFactory).get() as FeatureScope
                // create() runs on every get(), so each caller receives whatever FeatureScope
                // builds at that moment.
                return featureScope.create()
            }

            10 -> {
                val formHolder = (dependency as ServiceFactory).get() as FormHolder
                return Account2(formHolder)
            }

            11 -> {
                val locator = (dependency as FactoryHolder).get() as ServiceLocator
                return TaggedDelegate(locator)
            }

            12 -> {
                // Same pattern as branch 0, but it reads errorCodeD from a TradingStateViewModel
                // supplied by TerminalViewModelProvider.
                val viewModel = (dependency as TerminalViewModelProvider).get() as TradingStateViewModel
                val errorCode = viewModel.errorCodeD
                a_2.x(errorCode)
                return errorCode
            }

            13 -> {
                (dependency as Navigator)
                // A new TradingStateViewModel is built per call, so callers of this branch never
                // share an instance.
                return TradingStateViewModel()
            }

            14 -> {
                val builder = (dependency as RetailProvider).get() as TerminalBuilder
                // The builder creates the API from its class object, and the result is cast to
                // AccountApi.
                val api = builder.build(AccountApi::class.java) as AccountApi
                a_2.x(api)
                return api
            }

            15 -> {
                val store = (dependency as SwitchingProvider).get() as KeyValueStore
                return store
            }

            16 -> {
                val binder = (dependency as SwitchProvider).get() as i3_2
                return TpslDefaults(binder)
            }

            17 -> {
                val dataSource = (dependency as RetailProvider).get() as DataSource
                return DataSourceHolder(dataSource)
            }

            18 -> {
                val fetcher = (dependency as CalculatorProviderFactory).get() as AccountListFetcher
                return AccountsFilter(fetcher)
            }

            19 -> {
                // Chains into another DependencyProvider whose get() must yield a
                // MultiRoleWrapper; this class builds those under ids 4 and 28.
                val wrapper = (dependency as DependencyProvider).get() as MultiRoleWrapper
                return FlowEmitterWrapper(wrapper)
            }

            20 -> {
                (dependency as TradeFlowHolder)
                return LeftOverHolder()
            }

            21 -> {
                val impl = (dependency as ConfigFactory).get() as ConfigHolder
                return impl
            }

            22 -> {
                val impl = (dependency as ChartSourceHolder).get() as TradeRepository
                return impl
            }

            23 -> {
                val dataSource = (dependency as TradeDataProvider).get() as TradeDataHolder
                return dataSource
            }

            24 -> return getAccount(dependency as Account2)
            25 -> {
                // The inner DependencyProvider must produce a DataSourceHolder, which this class
                // builds under id 17.
                val provider = (dependency as DependencyProvider).get() as DataSourceHolder
                return provider
            }

            26 -> {
                // dependency must be SwitchProvider id 28, the only one that builds a ServerTimeProvider.
                val provider = (dependency as SwitchProvider).get() as ServerTimeProvider
                return provider
            }

            27 -> {
                (dependency as DeviceInfoHelper)
                // Returns the constant true whenever the dependency has the DeviceInfoHelper type.
                return true
            }

            28 -> {
                val holder = (dependency as CalculatorProviderFactory).get() as NavigationHolder
                // Same wrapper type as branch 4, but here it wraps a NavigationHolder from the
                // calculator factory.
                return MultiRoleWrapper(holder)
            }

            else -> {
                // The fallback for every id outside 0 to 28.
                val session = (dependency as ProviderFactory2).get() as AppSessionHolder
                // The suffix value must be a String. For example, prefix "ab" with suffix value
                // "cd" yields "abcd".
                val value = session.prefix.plus(session.suffix.value as String)
                a_2.x(value)
                return value
            }
        }
    }
}
