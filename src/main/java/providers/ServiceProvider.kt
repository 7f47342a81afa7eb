/*
 * Builds one dependency per call to get, choosing it by the integer type fixed at construction.
 * Types 0 to 2 return existing instances from getInstance. The other listed types construct a new
 * object on each call, some of them pulling their arguments from other static providers. Any type
 * outside 0 to 28 falls through to a DefaultEntry.
 */
package providers

import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.perf.session.SessionManager
import io.sentry.hints.i_2
import app.compose3.DispatchingHandler
import app.deeplink.order.NoOpAction
import app.auth.InstrumentValidator
import app.auth.AppRuntimeHelper
import app.crypto.InformationDialogs
import app.injector.DelegateHolder
import ui.switcher.SwitcherParsers
import app.rewards.RewardsReducer
import app.subtitle.SubtitleDecoderFactory
import app.navigation13.ScreenFactory
import app.navigation13.AppFeatureHelper
import app.tabs.TopLevelTabFactory2
import app.tabs.presenter.FlagHolder
import app.handlers2.MultiRoleDelegate
import app.features.LazyFeatureHolder
import version.VersionUseCase
import support.AppHelper
import app.injection.CreateNewAccountFactory
import app.push3.PushNotificationHandler
import app.push3.LoyaltyOrClosePushHandler
import app.push3.EventChannelHolder
import app.details.DetailsHelpers
import app.details.LockedRunner
import push.PushService
import app.webkit.adapter.ComponentBridge
import misc.DataHolder
import app.keys.ConstantKeys
import app.util2.TaggedHandler
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import margincall.MarginCallDialogs
import app.di.factory.Factories
import app.network.limits.RateLimits
import javax.inject.Provider
import config.ConfigHolder
import executionapi.ExecutionModeApi
import executionmode.ExecutionModeRepository
import parsers.ParsersHolder
import defaults.DefaultEntry

class ServiceProvider(private val type: Int) : Provider<Any?> {

    /**
     * The second argument is discarded, so this behaves exactly like the single-argument
     * constructor.
     */
    constructor(type: Int, ignored: Any?) : this(type)

    override fun get(): Any {
        return when (type) {
            // Cases 0 to 2 pass the obtained instance and a not-null message to a helper before
            // returning the same instance.
            0 -> {
                val instance = ConfigHolder.getInstance()
                android.support.v4.media.session.a_2.v(
                    instance,
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                instance
            }
            1 -> {
                val instance = RemoteConfigManager.getInstance()
                android.support.v4.media.session.a_2.v(
                    instance,
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                instance
            }
            2 -> {
                val instance = SessionManager.getInstance()
                android.support.v4.media.session.a_2.v(
                    instance,
                    "Cannot return null from a non-@Nullable @Provides method"
                )
                instance
            }
            // From here on, each call builds a fresh object, so two calls with the same type never
            // share an instance.
            3 -> ExecutionModeRepository(ExecutionModeApi())
            4 -> FlagHolder()
            5 -> DispatchingHandler(AppHelper())
            6 -> NoOpAction("instrument_details")
            7 -> DelegateHolder(InformationDialogs(14))
            // The switcher parsers come from a shared provider and are cast; a provider returning
            // another type makes this throw ClassCastException.
            8 -> TopLevelTabFactory2(
                ParsersHolder.provider.get() as SwitcherParsers,
                InstrumentValidator(),
                RewardsReducer(11),
                SubtitleDecoderFactory(),
                ScreenFactory(14)
            )
            9 -> MultiRoleDelegate(InformationDialogs(5))
            10 -> LazyFeatureHolder()
            11 -> VersionUseCase(ScreenFactory(28))
            12 -> AppHelper()
            13 -> CreateNewAccountFactory()
            14 -> PushNotificationHandler()
            15 -> LoyaltyOrClosePushHandler(0)
            16 -> EventChannelHolder()
            17 -> LoyaltyOrClosePushHandler(1)
            18 -> DetailsHelpers()
            19 -> LockedRunner()
            20 -> i_2()
            21 -> PushService()
            22 -> AppRuntimeHelper()
            23 -> RewardsReducer(17)
            // Wraps a DetailsHelpers created just for this bridge, separate from the one type 18
            // returns.
            24 -> ComponentBridge(DetailsHelpers())
            25 -> DataHolder()
            // Cases 26 to 28 read their argument from a static provider and cast it, so a provider
            // yielding the wrong type throws ClassCastException here.
            26 -> TaggedHandler(ConstantKeys.FIRST_KEY.get() as AppFeatureHelper)
            27 -> MarginCallDialogs(Factories.DEFAULT.get() as PopupTerminalFragmentFactoryImpl, 0)
            28 -> ComponentBridge(RateLimits.defaultLimiter.get() as DetailsHelpers, 0.toByte())
            else -> DefaultEntry(27)
        }
    }
}
