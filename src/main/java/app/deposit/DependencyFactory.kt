/*
 * Builds one dependency per get() call, choosing the recipe by the integer n fixed at
 * construction. Each branch casts the wrapped provider to the provider type it expects, reads a
 * value, casts that value, and then either returns it as is or passes it to a constructor. Several
 * branches expect the provider to be another DependencyFactory, so factories chain and one get()
 * can trigger nested get() calls. The pairing of n with the provider's type is checked only when
 * get() runs, where a mismatch throws ClassCastException. Any n not listed, including negatives,
 * falls to the else branch.
 */
package app.deposit

import app.actions.IndexedAction
import app.bridge.InstanceProvider
import app.bridge.Provider2
import app.callbacks.IndexedCallback
import app.caseprovider.UseCaseProvider
import app.composite.CompositeHandler
import app.configprovider.ConfigProvider
import app.consumer.SharedDependencyConsumer
import app.core2.DelegatingHolder
import app.dateformat.ConfigException
import app.emitterclient.EmitterClient
import app.emitterprovider.EmitterProvider
import app.feature.FeatureFlags
import app.featureclient.FeatureClient
import app.featureconsumer.FeatureConsumer
import app.featureprovider.FeatureProvider
import app.featuresource.FeatureSource
import app.flow20.FlowEmitter
import app.formatter.ValueFormatter
import app.formatterprovider.FormatterProvider
import app.formatting.FormattingHandler
import app.handler.EventHandler
import app.handlerbridge.HandlerBridge
import app.handlerclient.HandlerClient
import app.handlerprovider.HandlerProvider
import app.handlersource.HandlerSource
import app.interactor.Interactor
import app.interactorclient.InteractorClient
import app.interactorprovider.InteractorProvider
import app.mappers.IndexedMapper
import app.mapping.MapRegistry
import app.model.ViewStateModel
import app.modelprovider.ModelProvider
import app.navclient.NavigationClient
import app.navigation.NavigationFactory
import app.navprovider.NavigationProvider
import app.navsource.NavigationSource
import app.repoclient.RepositoryClient
import app.repoprovider.RepositoryProvider
import app.repository.Repository
import app.ruleclient.RuleClient
import app.ruleprovider.RuleProvider
import app.rules.RuleSet
import app.scopedefaults.ScopeDefaults
import app.scopeprovider.ScopeProvider
import app.scoperunner.ScopeRunner
import app.selection.SelectionHandler
import app.selectors.IndexedSelector
import app.session.SessionHolderProvider
import app.settings.Settings
import app.settingsclient.SettingsClient
import app.settingsprovider.SettingsProvider
import app.shared.SharedDependency
import app.shared.SharedFactory
import app.sharedconfig.SharedConfig
import app.core2.DataSource
import app.sourceprovider.SourceProvider
import app.sourcereader.DataSourceReader
import app.sourcerepo.SourceRepositoryImpl
import app.state.StateStore
import app.stateclient.StateClient
import app.stateprovider.StateProvider
import app.storeprovider.StoreProvider
import app.util4.SessionHolder
import app.widget.WidgetModel
import app.widgetprovider.WidgetModelProvider
import app.wrapper.ScopeSettings
import io.sentry.v5_2
import unnamed.StoreRepository
import unnamed.UseCase

/**
 * Both fields are read on every get(): n picks the branch and provider must match the type that
 * branch casts to.
 */
class DependencyFactory(
    @JvmField val provider: Provider2,
    @JvmField val n: Int
) : Provider2 {

    /**
     * The component argument is dropped, and only provider and n reach the primary constructor.
     */
    constructor(
        component: Any?,
        provider: Provider2,
        n: Int
    ) : this(provider, n)

    // Each index creates one dependency from the wrapped provider.
    override fun get(): Any {
        // Branches that call a constructor build a new object on every call, while the cast-only
        // branches (9, 15 to 20, 26) return whatever the provider yields.
        return when (n) {
            0 -> DepositTracker((provider as SessionHolderProvider).get() as SessionHolder)
            1 -> SharedDependencyConsumer((provider as SharedFactory).get() as SharedDependency)
            2 -> DataSourceReader((provider as SourceProvider).get() as DataSource)
            3 -> ScopeRunner((provider as ScopeProvider).get() as ScopeSettings, ScopeDefaults())
            4 -> v5_2((provider as EmitterProvider).get() as FlowEmitter)
            5 -> HandlerBridge((provider as HandlerProvider).get() as EventHandler)
            // The middle argument needs a nested factory whose get() returns an EmitterClient, for
            // example a DependencyFactory with n = 24.
            6 -> CompositeHandler(
                IndexedAction(26),
                (provider as DependencyFactory).get() as EmitterClient,
                IndexedCallback(25)
            )
            7 -> SelectionHandler(IndexedSelector(28), (provider as SharedFactory).get() as SharedConfig)
            8 -> RepositoryClient((provider as RepositoryProvider).get() as Repository)
            // This returns the nested factory's result unchanged after the cast, so that factory
            // must itself produce a SourceRepositoryImpl, for example one with n = 25.
            9 -> (provider as DependencyFactory).get() as SourceRepositoryImpl
            // NavigationProvider serves branches 10, 13 and 16, and each expects a different value
            // type from it, so one provider instance fits only the branch matching what it
            // returns.
            10 -> ((provider as NavigationProvider).get() as NavigationFactory).create()
            11 -> StateClient((provider as StateProvider).get() as StateStore)
            12 -> InteractorClient((provider as InteractorProvider).get() as Interactor)
            13 -> NavigationClient((provider as NavigationProvider).get() as NavigationSource)
            14 -> SettingsClient((provider as SettingsProvider).get() as Settings)
            15 -> (provider as StoreProvider).get() as StoreRepository
            16 -> (provider as NavigationProvider).get() as FlowEmitter
            17 -> (provider as ConfigProvider).get() as DelegatingHolder
            // Branches 18 and 19 share UseCaseProvider but cast its value to different types.
            18 -> (provider as UseCaseProvider).get() as ConfigException
            19 -> (provider as UseCaseProvider).get() as UseCase
            20 -> (provider as ModelProvider).get() as ViewStateModel
            21 -> FormattingHandler(IndexedMapper(26), (provider as FormatterProvider).get() as ValueFormatter)
            22 -> HandlerClient((provider as HandlerSource).get() as EventHandler)
            23 -> RuleClient((provider as RuleProvider).get() as RuleSet)
            24 -> EmitterClient((provider as ConfigProvider).get() as FlowEmitter)
            25 -> SourceRepositoryImpl((provider as DependencyFactory).get() as DataSource)
            26 -> (provider as WidgetModelProvider).get() as WidgetModel
            27 -> FeatureClient((provider as FeatureProvider).get() as FeatureFlags)
            // Unlike the other branches, this reads the instance property rather than calling
            // get(), and the Map cast does not check key or value types.
            28 -> MapRegistry((provider as InstanceProvider).instance as Map<*, *>)
            else -> FeatureConsumer((provider as FeatureProvider).get() as FeatureSource)
        }
    }
} // class DependencyFactory
