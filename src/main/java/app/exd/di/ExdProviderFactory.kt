/*
 * Builds one dependency per call to get, with the id fixed at construction selecting which object
 * to create. Each branch takes the single value returned by delegate.get(), casts it to the type
 * that branch needs and passes it to a constructor or factory call. A factory therefore works only
 * with a delegate of the matching type, and a mismatch throws ClassCastException when get is
 * called. Most branches construct a new object on each call, while ids 3 and 23 go through the
 * registry's getOrCreate instead.
 */
package app.exd.di

import android.content.Context
import app.appcontext.ContextHolderPlaceholder
import app.bridge.TaggedWrapper
import app.context.ContextHolder
import app.defaults2.NavigationRouterDelegate
import app.effects.TerminalEffectHandler
import app.feature.FeatureScopeRegistry
import app.feature.tag.FeatureTagProvider
import app.flow12.TabRouterHolder
import app.flow13.CoroutineDispatchers
import app.flow14.VerificatorActionsHolder
import app.flow14.VerificatorActionsStore
import app.injector.DelegateHolder
import app.leverage.tag.NavigationHolder
import app.location.store.KeyValueStore
import app.measurement.AlertDataMapper
import app.navigation10.SecondaryNavigationKeys
import app.navigation13.ScreenFactory
import app.navigation8.AppNavigationKeys
import app.network.TaggedPlaceholder
import app.network2.ErrorMapper
import app.position.sync.SyncRangeStore
import app.ralsarex.RalsaRexNavigator
import app.session4.SessionManager2
import app.settings2.AccountScreenMapper
import app.support3.ChatRouterHolder
import app.tabs.presenter.TopLevelTabsPresenter
import app.tabs3.TabAction
import app.wrapper.ScopeFactory
import app.network.WebSocketMessageParser
import ralsarex.theme.RalsaRexTheme
import zaltaro.ZaltaRo
import exd.ExdRepository
import com.google.gson.Gson
import mineNex.IncrementKycStepCounter
import onboarding.survey.SurveyConfigProvider
import javax.inject.Provider
import com.miralio.navigation.api.Router
import session.guard.ElapsedSessionGuard
import app.function.a_2
import verification.VerificatorActionsRepository

class ExdProviderFactory(
    private val delegate: a_2<*>,
    private val id: Int
) : Provider<Any?> {

    constructor(component: Any?, delegate: a_2<*>, id: Int) : this(delegate, id)

    /**
     * Ids 0 through 28 each map to their own case; any other value, negatives included, falls
     * through to ElapsedSessionGuard.
     */
    override fun get(): Any? = when (id) {
        0 -> DelegateHolder(delegate.get() as ExdRepository)
        1 -> TabRouterHolder(delegate.get() as NavigationRouterDelegate)
        2 -> SyncRangeStore(delegate.get() as KeyValueStore)
        // Ids 3 and 23 both use the registry but ask for different roots: AppNavigationKeys.ROOT
        // here and SecondaryNavigationKeys.ROOT at id 23.
        3 -> (delegate.get() as FeatureScopeRegistry).getOrCreate(navigationId = AppNavigationKeys.ROOT)
        4 -> VerificatorActionsStore(delegate.get() as VerificatorActionsRepository)
        5 -> VerificatorActionsHolder(delegate.get() as VerificatorActionsRepository)
        6 -> AccountScreenMapper(delegate.get() as ZaltaRo, ScreenFactory(28))
        7 -> AlertDataMapper(delegate.get() as Context, 2)
        8 -> FeatureTagProvider(delegate.get() as FeatureScopeRegistry, 1)
        9 -> IncrementKycStepCounter(delegate.get() as SurveyConfigProvider)
        10 -> RalsaRexNavigator(delegate.get() as CoroutineDispatchers, RalsaRexTheme())
        // Ids 11 to 18 build TabAction with the presenter and a second argument of id minus 11, so
        // id 14 passes 3.
        11 -> TabAction(delegate.get() as TopLevelTabsPresenter, 0)
        12 -> TabAction(delegate.get() as TopLevelTabsPresenter, 1)
        13 -> TabAction(delegate.get() as TopLevelTabsPresenter, 2)
        14 -> TabAction(delegate.get() as TopLevelTabsPresenter, 3)
        15 -> TabAction(delegate.get() as TopLevelTabsPresenter, 4)
        16 -> TabAction(delegate.get() as TopLevelTabsPresenter, 5)
        17 -> TabAction(delegate.get() as TopLevelTabsPresenter, 6)
        18 -> TabAction(delegate.get() as TopLevelTabsPresenter, 7)
        // Ids 19, 20 and 22 all expect the delegate to supply a Gson.
        19 -> WebSocketMessageParser(delegate.get() as Gson, TaggedPlaceholder(), 0)
        20 -> TaggedWrapper(delegate.get() as Gson)
        21 -> ContextHolderPlaceholder(delegate.get() as Context)
        22 -> ErrorMapper(delegate.get() as Gson)
        23 -> (delegate.get() as FeatureScopeRegistry).getOrCreate(navigationId = SecondaryNavigationKeys.ROOT)
        24 -> ScopeFactory(delegate.get() as CoroutineDispatchers)
        25 -> TerminalEffectHandler(delegate.get() as CoroutineDispatchers)
        26 -> ContextHolder(delegate.get() as Context)
        27 -> ChatRouterHolder(delegate.get() as Router)
        28 -> NavigationHolder(delegate.get() as FeatureScopeRegistry, 3)
        else -> ElapsedSessionGuard(delegate.get() as SessionManager2)
    }
}
