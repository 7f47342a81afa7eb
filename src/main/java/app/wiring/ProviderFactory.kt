/*
 * Builds one object per call to get(), with kind choosing what is built and target supplying its
 * single input. Each branch reads target.get() once and casts the value to the type that branch
 * expects, so a mismatched target throws ClassCastException. Most branches wrap that value in a
 * new object. A few (1, 26, 27) return a value read from it, and kind 28 also reads
 * TrackerModule.provider. Nothing is cached here, so whether repeated calls share instances
 * depends on target.
 */
package app.wiring

import android.content.Context

import app.ad.AdApi
import app.api.ApiFactory
import app.cache.CacheStore
import app.callbacks.RouterCallbacks
import app.chart.messages.ChartTheme
import app.core.BuildSettings
import app.datasource.DataSource
import app.device.DeviceInfo
import app.events.EventMapper
import app.events.EventTracker
import app.featurekeys.FeatureScreenKey
import app.flags.FlagStore
import app.flowcontrol.FlowController
import app.flownav.FlowNavigation
import app.flowscreens.FlowScreens
import app.holders.DependencyPair
import app.home.HomeScreens
import javax.inject.Provider
import app.links.LinkScreens
import app.localrepo.LocalRepository
import app.localsource.LocalSource
import app.lookup.LookupService
import app.lookupui.LookupPresenter
import app.mappers.ScreenMapper
import app.menu.MenuScreens
import app.modulekeys.ModuleScreenKey
import app.navigation.AppRouter
import app.navprovider.NavigationProvider
import app.network.NetworkApi
import app.preferences.PreferencesRepository
import app.remote.RemoteApi
import app.remoteconfig.FeatureConfig
import app.repository.Repository
import app.repositoryholder.RepositoryHolder
import app.screenfactory.ArgsScreenFactory
import app.screens.ScreenSet
import app.session2.SessionStore
import app.settings.SettingsStore
import app.socket.SocketClient
import app.socketrepo.SocketRepository
import app.stopoutnav.CymeNexScreens
import app.storage.KeyValueStorage
import app.sync.SyncManager
import app.syncui.SyncController
import app.theme.isAppInDarkTheme
import app.toggles.FeatureToggles
import app.tracker.Tracker
import app.trackingdi.TrackerModule
import app.usecases.DataUseCase
import app.viewmodels.HostViewModel

import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment

import unnamed.LookupHandler

/**
 * Provider whose [kind] selects which object is built from the value of [target].
 */
public class ProviderFactory(@JvmField val target: Provider<*>, @JvmField val kind: Int) : Provider<Any?> {

    /**
     * The first argument is ignored; only provider and kind are kept.
     */
    public constructor(o: Any?, provider: Provider<*>, kind: Int) : this(provider, kind)

    /**
     * Kinds 0 through 28 have their own branches, and any other value, negatives included, falls
     * to the else branch. For example, kind 99 returns a SessionStore, provided target yields a
     * KeyValueStorage.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                val platform = target.get() as AppRouter
                val withoutPlatform = CymeNexScreens()
                // The router is paired with a fresh CymeNexScreens. SwitchTask kind 0 later casts
                // the second element of such a pair back to CymeNexScreens.
                return DependencyPair(platform, withoutPlatform)
            }
            1 -> {
                val collector = target.get() as HostViewModel
                val diff = collector.viewState
                // The view state goes through a_2.x before being returned. The returned value is
                // the same reference read from the view model.
                android.support.v4.media.session.a_2.x(diff)
                return diff
            }
            2 -> {
                // Kinds 2, 7 and 20 build their API the same way, each with its own new
                // BuildSettings(28) and the ApiFactory from target.
                return RemoteApi(BuildSettings(28), target.get() as ApiFactory)
            }
            3 -> {
                val provider = target.get() as KeyValueStorage
                return PreferencesRepository(provider)
            }
            4 -> {
                val app = target.get() as TradingViewTerminalFragment
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity. The theme reflects the activity's state at the moment get()
                // runs.
                val mode = app.requireActivity()
                return if (mode.isAppInDarkTheme()) ChartTheme.Dark else ChartTheme.Light
            }
            5 -> {
                return DeviceInfo(target.get() as Context, 0)
            }
            6 -> {
                val platform = target.get() as AppRouter
                val permitThreads = EventMapper()
                return FlowNavigation(platform, permitThreads)
            }
            7 -> {
                return AdApi(BuildSettings(28), target.get() as ApiFactory)
            }
            8 -> {
                return HomeScreens(target.get() as NavigationProvider, 0)
            }
            9 -> {
                return FeatureToggles(target.get() as FeatureConfig)
            }
            10 -> {
                return LocalRepository(target.get() as LocalSource)
            }
            11 -> {
                return MenuScreens(target.get() as NavigationProvider, 0)
            }
            12 -> {
                return SocketRepository(target.get() as SocketClient)
            }
            13 -> {
                return DataUseCase(target.get() as DataSource)
            }
            14 -> {
                // Kinds 14, 15 and 23 pass 0 as a second constructor argument, while kinds 3 and
                // the else branch wrap the storage with no extra argument.
                return SettingsStore(target.get() as KeyValueStorage, 0)
            }
            15 -> {
                return FlagStore(target.get() as KeyValueStorage, 0)
            }
            16 -> {
                return FlowController(target.get() as FlowNavigation)
            }
            17 -> {
                val provider = target.get() as Repository
                // The holder is created empty and its repository is assigned before it is
                // returned, so callers never see it unset.
                val defaultImpl = RepositoryHolder()
                defaultImpl.repository = provider
                return defaultImpl
            }
            18 -> {
                return LinkScreens(target.get() as NavigationProvider)
            }
            19 -> {
                return LookupHandler(target.get() as LookupService)
            }
            20 -> {
                return NetworkApi(BuildSettings(28), target.get() as ApiFactory)
            }
            21 -> {
                return RouterCallbacks(target.get() as AppRouter)
            }
            22 -> {
                val platform = target.get() as AppRouter
                val transferred = ScreenMapper()
                val platform2 = FlowScreens()
                val dm = ArgsScreenFactory()
                // The router is combined with three freshly created helpers. SwitchTask kind 2
                // later casts the set's argsScreens to ArgsScreenFactory.
                return ScreenSet(platform, transferred, platform2, dm)
            }
            23 -> {
                return CacheStore(target.get() as KeyValueStorage, 0)
            }
            24 -> {
                return SyncController(target.get() as SyncManager)
            }
            25 -> {
                return LookupPresenter(target.get() as LookupService)
            }
            26 -> {
                // Kinds 26 and 27 construct nothing themselves. They return whatever screenFor
                // gives for a fixed key.
                return (target.get() as NavigationProvider).screenFor(FeatureScreenKey)
            }
            27 -> {
                return (target.get() as NavigationProvider).screenFor(ModuleScreenKey)
            }
            28 -> {
                // The EventTracker comes from TrackerModule.provider rather than target, and it is
                // placed first in the pair, with target's Tracker second.
                val objects = TrackerModule.provider.get() as EventTracker
                val tracker = target.get() as Tracker
                return DependencyPair(objects, tracker)
            }
            else -> {
                val dependency = target.get() as KeyValueStorage
                return SessionStore(dependency)
            }
        }
    }
}
