/*
 * Builds one object per call to get, picking the branch by the providerIndex fixed at construction
 * and taking its main input from the wrapped delegate provider. Each branch casts delegate.get()
 * to the type its product needs, so a delegate of the wrong type fails with ClassCastException
 * only when get runs, not at construction. Some branches also create helpers directly with fixed
 * arguments, and the last two read a shared helper from FeatureHelperHolder.helperProvider. Most
 * branches construct a new object on every call, and nothing is cached in this class.
 */
package app.di4

import com.miralio.commons.date.impl.NowDateFactoryImpl
import android.app.Application
import android.content.Context
import android.provider.Settings
import android.support.v4.media.session.a_2
import analytics4.EventSink
import app.balance2.TaggedDispatcher
import app.dispatch.FunctionReferenceDispatcher
import app.dispatch.ReferenceDispatcher
import app.dispatch14.MultiRoleHolder
import app.dispatch15.MultiHandler
import app.dispatchers.DispatcherScopes
import javax.inject.Provider
import app.heartbeat.Heartbeat
import app.multi.MultiTypeHolder
import app.period.MinuteTicker
import app.rating.RateAppConfig
import app.rating2.RateAppTimer
import app.rewards.RewardsReducer
import app.wrapper.ObjectDelegate
import app.webmessage.BridgeAdapter
import app.flow5.MultiRoleDelegate
import app.activity.CurrentActivityHolder
import app.activity2.ActivityTracker
import app.common.TaggedHolder
import app.common.events.ItemListLoader
import app.connection.wiring.ConsolidatedCallChecker
import app.coroutine.resume.OfferResumer
import app.coroutine3.FeedSource
import app.database.AppHelpers
import app.details.DetailsHelpers
import app.feature.FeatureScopeRegistry
import app.injection.CreateNewAccountFactory
import app.instrument3.InstrumentDataSourceHolder
import app.mfp.DomainUrlSource
import app.navigation.actions.NavigationAction
import app.navigation13.AppFeatureHelper
import app.navigation13.ScreenFactory
import app.navigation17.RouterHolder
import app.profile.visibility.ProfileFeatureResolver
import app.session2.SessionStore
import app.settings3.UserSettingsProvider
import app.symbol.PaymentService
import app.network4.GetCurrentDomainUseCase
import app.calculator2.FeatureHelperHolder
import timing.TimeRepository
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.terminal.connection.connectors.retail.experiment.TerminalPerformanceExperimentRepository
import transactions.TransactionMapperImpl
import device.verification.DeviceVerificationRepository
import verifieddevice.CheckDeviceVerifiedUseCase
import verifieddevice.RegisterDeviceIdUseCase
import verifieddevice.VerifiedDeviceFlowUseCase
import exd.popups.PopupCommunicationsLoader
import feeds.FeedHandler
import instruments.AccountDataSource
import navhost.NavigationHost
import pricealert.presentation.PriceAlertNavigator
import portfolio.data.PortfolioRepositoryImpl
import providers.Provider2
import schedule.NowDateRepository
import accountcard.AccountCardFragmentFactory
import accounts.AccountRepository
import unnamed.MultiRoleWrapper
import com.miralio.navigation.api.Router
import wallet.WalletAccountsApi
import access.AccessHelpers
import settings.SettingsBinder
import offers.OfferApi
import featuretags.FeatureTagProvider
import alerts.AlertSource
import java.util.UUID

/**
 * providerIndex chooses the branch of get: 0 to 28 each select one product, and any other value,
 * negatives included, falls through to the final SettingsBinder branch.
 */
class DependencyProvider(
    val delegate: Provider<*>,
    val providerIndex: Int,
) : Provider2 {
    // The first argument is not used.
    constructor(ignored: Any?, delegate: Provider<*>, providerIndex: Int) : this(delegate, providerIndex)

    /**
     * Every branch calls delegate.get() exactly once, so the delegate's own scoping decides
     * whether repeated calls share that input.
     */
    override fun get(): Any = when (providerIndex) {
        0 -> MultiRoleDelegate(delegate.get() as Application)
        1 -> PriceAlertNavigator(delegate.get() as InstrumentPriceAlertsDialog, DetailsHelpers())
        2 -> NavigationAction(delegate.get() as NavigationHost)
        3 -> DomainUrlSource(ScreenFactory(28), delegate.get() as GetCurrentDomainUseCase, AccountCardFragmentFactory(12))
        4 -> MultiRoleWrapper(delegate.get() as EventSink)
        5 -> RateAppConfig(NowDateFactoryImpl(), delegate.get() as RateAppTimer)
        6 -> Heartbeat(delegate.get() as DispatcherScopes, RewardsReducer(26))
        7 -> MinuteTicker(delegate.get() as TimeRepository)
        8 -> MultiHandler(delegate.get() as AlertSource)
        // Returns the params of the dialog's order arguments rather than building a new object,
        // passing them to a_2.x first.
        9 -> (delegate.get() as OpenOrderDialog).orderArgs().params.also { a_2.x(it) }
        10 -> PortfolioRepositoryImpl(delegate.get() as WalletAccountsApi, TransactionMapperImpl())
        11 -> NowDateRepository(NowDateFactoryImpl(), delegate.get() as PopupCommunicationsLoader)
        // The two dispatchers wrap the provider's suspend getDepositCounter and setDepositCounter;
        // each string gives the method name and its JVM signature, which ends in a Continuation
        // parameter because the functions are suspend.
        12 -> (delegate.get() as UserSettingsProvider).let { base ->
            val taggedDispatcher = TaggedDispatcher(
                ReferenceDispatcher(1, base, UserSettingsProvider::class.java, "getDepositCounter", "getDepositCounter(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 15),
                FunctionReferenceDispatcher(2, base, UserSettingsProvider::class.java, "setDepositCounter", "setDepositCounter(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1),
            )
            // The dispatcher pair is assigned after construction, so the ObjectDelegate is
            // returned already holding countStoryUseCase.
            ObjectDelegate().also { it.countStoryUseCase = taggedDispatcher }
        }
        13 -> (delegate.get() as UserSettingsProvider).let { base ->
            val holder = MultiTypeHolder(
                FunctionReferenceDispatcher(2, base, UserSettingsProvider::class.java, "setDepositShownDate", "setDepositShownDate(Ljava/util/Date;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2),
                RewardsReducer(26),
            )
            // A reference to the suspend setDepositShownDate, paired with a RewardsReducer, is
            // assigned to the new BridgeAdapter as saveShownDateUseCase.
            BridgeAdapter().also { it.saveShownDateUseCase = holder }
        }
        // Produces a device identifier string: the secure Android id when it can be read,
        // otherwise a random UUID kept under terminal_cid in the app's package-named preferences
        // file, so later calls and launches reuse it until app data is cleared.
        14 -> (delegate.get() as Context).let { context ->
            var value: String? = null
            // Any exception from the settings lookup is swallowed and leaves value null, which
            // sends control into the stored-id fallback.
            try {
                value = Settings.Secure.getString(context.contentResolver, "android_id")
            } catch (ignored: Exception) {
            }
            // Falls back to a stored random id when the Android id is unavailable.
            val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            if (value == null) {
                // A previously stored id wins over making a new one, so the first generated UUID
                // stays stable.
                value = preferences.getString("terminal_cid", null)
                if (value == null) {
                    value = UUID.randomUUID().toString()
                    // apply writes in the background, so the new id is returned at once even if
                    // the write has not finished.
                    preferences.edit().putString("terminal_cid", value).apply()
                }
            }
            a_2.x(value)
            // On every path value is non-null here, so the cast only narrows String? to String.
            value as String
        }
        // Returns the delegate's own loader instance, not a new object.
        15 -> (delegate.get() as ItemListLoader).also { a_2.x(it) }
        16 -> ConsolidatedCallChecker(delegate.get() as TerminalPerformanceExperimentRepository)
        17 -> InstrumentDataSourceHolder(delegate.get() as AccountDataSource)
        18 -> RouterHolder(delegate.get() as Router)
        19 -> CheckDeviceVerifiedUseCase(delegate.get() as DeviceVerificationRepository)
        20 -> RegisterDeviceIdUseCase(delegate.get() as DeviceVerificationRepository)
        21 -> VerifiedDeviceFlowUseCase(delegate.get() as DeviceVerificationRepository, RewardsReducer(26))
        22 -> MultiRoleHolder(delegate.get() as Router, AppHelpers(), AccessHelpers(), CreateNewAccountFactory())
        23 -> ProfileFeatureResolver(delegate.get() as SessionStore, 0)
        24 -> TaggedHolder(delegate.get() as AccountRepository)
        25 -> OfferResumer(delegate.get() as OfferApi)
        26 -> FeatureTagProvider(delegate.get() as FeatureScopeRegistry, 0)
        27 -> CurrentActivityHolder(delegate.get() as ActivityTracker)
        28 -> {
            // The helper comes from the static FeatureHelperHolder.helperProvider rather than from
            // delegate and is cast to AppFeatureHelper; the else branch reads it the same way.
            val helper = FeatureHelperHolder.helperProvider.get() as AppFeatureHelper
            FeedHandler(delegate.get() as FeedSource, helper)
        }
        else -> SettingsBinder(delegate.get() as PaymentService, FeatureHelperHolder.helperProvider.get() as AppFeatureHelper)
    }
}
