/*
 * Provides one object per get() call, chosen by the integer type fixed at construction. get()
 * switches on that type, reads each of the two stored providers once, casts their results to the
 * types the chosen constructor expects, and builds a new object. Some branches also create extra
 * objects on the spot or pass fixed integer arguments. So one factory class serves many unrelated
 * result types. The secondary constructor fixes the type at 10.
 */
package account3

import accounts.AccountRepository
import app.accounts.ui.AccountActionViewModel
import app.accountlimits.AccountLimitProvider
import app.accountlimits.AccountLimitsRepository
import app.activity2.ActivityTracker
import app.zaltaro.ZaltaRoStorage
import app.auth.InstrumentValidator
import app.auth.navigation.AuthFlow
import app.balance2.TaggedDispatcher
import app.common.events.ItemListLoader
import app.common.events.OrderHistoryRepository
import app.config2.RemoteConfigRepository
import app.connection.BenefitStatus
import app.crypto.accounts.CryptoAccountsApi
import app.dashboard.mapper.LocalizedFormatter
import app.dashboard.mapper.ValueHandle
import app.data.sync.PerformanceAccountsDependencies
import app.database.adapters.ResourceHolder
import com.miralio.commons.date.api.DateParser
import app.deeplink.order.ViewOrdersAction
import app.equity.BackendApi
import app.exd2.ExdSummaryRepository
import app.exd2.PopupStateStorage
import app.experiment.PushExperimentGate
import app.featureflags2.FeatureStateMapper
import app.flow13.CoroutineDispatchers
import app.flow5.MultiRoleDelegate
import app.flow6.LoaderViewModel
import app.fund.items.FundItemsFactory
import app.loader.HelpLinksProvider
import app.location.store.KeyValueStore
import app.navigation13.ScreenFactory
import app.payment.GetPaymentLinkUseCase
import app.payment.SavePaymentUseCase
import app.presentation.helpers.UiHelpers
import app.push3.InfoPushNotifier
import app.push3.CymeNexPushHandler
import app.rewards.RewardsReducer
import app.session2.SessionStore
import app.session4.SessionManager2
import app.cymenex.position.ItemPositioner
import app.storage.SetCache
import app.subtitle.SubtitleDecoderFactory
import app.tabs.presenter.TopLevelTabsPresenter
import app.wrapper.ScopeFactory
import account.query.OrderHistoryDao
import analytics4.EventSink
import android.content.Context
import api.InstrumentsService
import api.TradesApi
import balance.BalanceRepository
import app.ui.compose2.AccountLimitsModule
import dispatch.DispatchTagSource
import io.sentry.hints.i_2
import io.sentry.internal.debugmeta.c_2
import market.network.AppUtils
import newaccount2.CreateAccountFlow
import newaccount2.RouterProvider
import com.miralio.android.pa.api.repository.payment.PaymentRepository
import performance.PerformanceAccountsSource
import push.PushDeviceIdStorage
import variant.AppVariantSource
import version.VersionUseCase

/**
 * The result is typed Any, so callers must cast it back to the type they expect. Every branch
 * reads prov1 before prov2, because arguments are evaluated left to right. If a provider returns
 * an object of the wrong type, the cast throws ClassCastException when get() is called, not when
 * the factory is built.
 */
class AccountUseCaseFactory(
    private val prov1: uy1.a_2<*>,
    private val prov2: uy1.a_2<*>,
    private val type: Int
) : qx1.d_2<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // Each call builds a new instance, and nothing is cached here. Any type outside 0..28
        // falls through to the CymeNexPushHandler branch.
        return when (type) {
        // Types 0 to 2 need the same pair of providers, an AccountRepository and a ScopeFactory,
        // and differ only in the use case they build.
        0 -> AccountLookupUseCase(prov1.get() as AccountRepository, prov2.get() as ScopeFactory)
        1 -> AccountMapUseCase(prov1.get() as AccountRepository, prov2.get() as ScopeFactory)
        2 -> ClearAccountsUseCase(prov1.get() as AccountRepository, prov2.get() as ScopeFactory)
        // RewardsReducer is not taken from a provider. A new one with the fixed argument 26 is
        // built on every call.
        3 -> ResourceHolder(prov1.get() as ExdSummaryRepository, prov2.get() as PopupStateStorage, RewardsReducer(26))
        // Types 4 and 13 both call a c_2 constructor but pass different argument types, so each
        // resolves to its own overload.
        4 -> c_2(prov1.get() as ExdSummaryRepository, prov2.get() as PopupStateStorage)
        5 -> PerformanceAccountsDependencies(prov1.get() as PerformanceAccountsSource, prov2.get() as CoroutineDispatchers)
        6 -> ZaltaRoStorage(prov1.get() as AppVariantSource, prov2.get() as KeyValueStore)
        7 -> TaggedDispatcher(prov1.get() as DispatchTagSource, prov2.get() as SessionStore)
        8 -> MultiRoleDelegate(prov1.get() as AccountRepository, prov2.get() as BenefitStatus)
        9 -> LoaderViewModel(prov1.get() as AuthFlow, prov2.get() as CoroutineDispatchers)
        // prov1 is not passed on directly. It is wrapped in a new AccountLimitsRepository on each
        // call, and the secondary constructor always selects this branch.
        10 -> AccountLimitProvider(AccountLimitsRepository(prov1.get() as BackendApi), prov2.get() as SessionManager2)
        11 -> LocalizedFormatter(prov1.get() as ValueHandle, prov2.get() as DateParser)
        12 -> BalanceRepository(prov1.get() as CoroutineDispatchers, prov2.get() as CryptoAccountsApi)
        13 -> c_2(prov1.get() as FundItemsFactory, prov2.get() as ItemPositioner)
        14 -> GetPaymentLinkUseCase(prov1.get() as PaymentRepository, prov2.get() as ScopeFactory)
        15 -> SavePaymentUseCase(prov1.get() as PaymentRepository, prov2.get() as ScopeFactory)
        16 -> PushDeviceIdStorage(prov1.get() as KeyValueStore, prov2.get() as EventSink)
        // Types 17 and 18 read the same providers and differ only in the trailing integer, 0 or 1.
        17 -> ViewOrdersAction(prov1.get() as TopLevelTabsPresenter, prov2.get() as BenefitStatus, 0)
        18 -> ViewOrdersAction(prov1.get() as TopLevelTabsPresenter, prov2.get() as BenefitStatus, 1)
        // Here the providers are read in swapped roles: prov1 must yield the BenefitStatus and
        // prov2 the TopLevelTabsPresenter. This call matches a different ViewOrdersAction overload
        // from types 17 and 18.
        19 -> ViewOrdersAction(prov1.get() as BenefitStatus, prov2.get() as TopLevelTabsPresenter)
        20 -> ItemListLoader(prov1.get() as InstrumentsService, prov2.get() as CoroutineDispatchers)
        21 -> OrderHistoryRepository(prov1.get() as TradesApi, prov2.get() as OrderHistoryDao)
        // Only the first two arguments come from providers. The other five are new instances
        // created on every call, including two separate UiHelpers.
        22 -> CreateAccountFlow(prov1.get() as RouterProvider, prov2.get() as ActivityTracker, UiHelpers(), AppUtils(), ScreenFactory(21), UiHelpers(), i_2())
        23 -> AccountActionViewModel(prov1.get() as AuthFlow, prov2.get() as VersionUseCase)
        // FeatureStateMapper is built in the middle of the argument list, so it is created after
        // prov1 is read and before prov2 is read.
        24 -> HelpLinksProvider(prov1.get() as SessionStore, FeatureStateMapper(), prov2.get() as RemoteConfigRepository)
        25 -> SetCache(prov1.get() as CoroutineDispatchers, prov2.get() as KeyValueStore)
        // Types 26 to 28 read the same Context and PushExperimentGate and differ only in the
        // trailing integer, 0, 1 or 2.
        26 -> InfoPushNotifier(prov1.get() as Context, prov2.get() as PushExperimentGate, 0)
        27 -> InfoPushNotifier(prov1.get() as Context, prov2.get() as PushExperimentGate, 1)
        28 -> InfoPushNotifier(prov1.get() as Context, prov2.get() as PushExperimentGate, 2)
        else -> CymeNexPushHandler(prov1.get() as SessionStore, SubtitleDecoderFactory(), prov2.get() as Context, InstrumentValidator())
        }
    }

    // The module itself is not needed; this variant always builds the account limit provider.
    constructor(module: AccountLimitsModule, prov1: uy1.a_2<*>, prov2: qx1.b_2<*>) : this(prov1, prov2, 10)
}
