/*
 * Builds one dependency per get() call, choosing what to build by the fixed index passed at
 * construction. Most branches read the value from provider, cast it to the type that branch
 * expects and wrap it in a new object. A few branches also pull extra arguments from singleton
 * factories. The secondary constructor always selects the fallback branch, which retrieves a
 * NewAccountViewModel scoped to a fragment. A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.factories

import accountlist.AccountsListAdapter
import account3.AccountMapUseCase
import analytics4.EventSink
import android.content.Context
import android.support.v4.media.session.a_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.coroutine.retry.ConfigBuilder
import bus.EventBusDelegate
import callbacks.CallbackFactory
import checks.DefaultNotificationChecker
import clients.SessionStoreClient
import com.miralio.createnew.impl.presentation.flow.NewAccountFragmentFlow
import composition.CompositeHandler
import config.FormatConfig
import configuration.ContextConfigurator
import content.ContentLoader
import com.miralio.commons.date.api.DateParser
import app.wrapper.ObjectDelegate
import app.handlers2.MultiRoleDelegate
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.feature.FeatureScopeRegistry
import featurescopes.FeatureScopeHandler
import app.money.CurrencyFormatter
import formatting.FormatConfigFactory
import handling.HandlerSource
import holders.DependencyHolder
import io.sentry.internal.debugmeta.c_2
import keys.KeyManager
import loading.ContentLoaderDelegateProvider
import loading.ContentLoaderFactory
import app.dashboard.mapper.ValueHandle
import logconfig.LogConfigurator
import logging.LogWriter
import navigators.RouterNavigator
import newaccount.NewAccountModule
import newaccount.NewAccountViewModel
import app.notification.NotificationRepository
import observers.SessionStoreObserver
import ui.support.OptionsFlowFactory
import features.paymentmethod.flow.PaymentNavigator
import pincode.PinCodeStateHandler
import prefs.SharedPreferencesFactory
import provision.DependencyProvider
import provision.InstanceHolder
import registry.FeatureScopeObserver
import com.miralio.navigation.api.Router
import scope.ScopeHolder
import scopeadapters.ScopeHolderAdapter
import screens.SessionScreenCoordinator
import app.session2.SessionStore
import sources.InstanceSource
import app.connection.StateTag
import app.storage.holder.KeyValueStorageHolder
import app.location.store.KeyValueStore
import terminals.RecentTerminalsStore
import terminals.RecentTerminalsStoreFactory
import trackers.EventSinkTracker
import tracking.SessionStatusTracker
import unnamed.AccountMapHandler
import unnamed.MultiRoleWrapper

/**
 * Creates the dependency selected by [index] from the value of [provider].
 */
internal class ProviderFactory(private val provider: InstanceSource<*>, private val index: Int) : DependencyProvider<Any> {

    /**
     * The module argument is ignored; index 29 matches no numbered case and so reaches the else
     * branch.
     */
    constructor(module: NewAccountModule, fragmentProvider: InstanceHolder<*>) : this(fragmentProvider, 29)

    /**
     * Nothing is cached, so each call builds a new object, except in the fallback branch, where
     * the ViewModel store may return an existing instance.
     */
    override fun get(): Any = when (index) {
        0 -> {
            // The value is only cast and then discarded: a wrong type still throws, but the result
            // does not depend on it.
            provider.get() as KeyManager
            OptionsFlowFactory(10)
        }
        1 -> SessionStoreClient(provider.get() as SessionStore)
        2 -> FeatureScopeHandler(provider.get() as FeatureScopeRegistry, 1)
        3 -> {
            // Branches 3 and 6 both return a DependencyHolder; they differ only in the type of
            // dependency placed in it.
            val notificationsRepository = provider.get() as NotificationRepository
            val holder = DependencyHolder()
            holder.dependency = notificationsRepository
            holder
        }
        4 -> SessionStatusTracker(provider.get() as KeyValueStorageHolder)
        5 -> SessionScreenCoordinator(provider.get() as Context, 0)
        6 -> {
            val balanceFormatter = provider.get() as CurrencyFormatter
            val holder = DependencyHolder()
            holder.dependency = balanceFormatter
            holder
        }
        7 -> MultiRoleWrapper(provider.get() as CurrencyFormatter)
        8 -> FeatureScopeObserver(provider.get() as FeatureScopeRegistry, 0)
        9 -> PinCodeStateHandler(provider.get() as Context)
        10 -> PaymentNavigator(provider.get() as Router, OptionsFlowFactory(11))
        11 -> AccountMapHandler(provider.get() as AccountMapUseCase)
        12 -> AccountsListAdapter(provider.get() as EventSink)
        13 -> DefaultNotificationChecker(provider.get() as NotificationRepository)
        14 -> EventBusDelegate(provider.get() as StateTag, 0)
        15 -> c_2(
            provider.get() as StateTag,
            RecentTerminalsStoreFactory.INSTANCE.get() as RecentTerminalsStore
        )
        16 -> {
            val storage = provider.get() as KeyValueStore
            val delegate = ObjectDelegate()
            delegate.storage = storage
            delegate
        }
        // Only the DateParser comes from provider; the loader and format config come from
        // singleton factories.
        17 -> ContentLoaderDelegateProvider(
            provider.get() as DateParser,
            ContentLoaderFactory.INSTANCE.get() as ContentLoader,
            FormatConfigFactory.INSTANCE.get() as FormatConfig
        )
        18 -> MultiRoleWrapper(provider.get() as ValueHandle)
        19 -> SharedPreferencesFactory(provider.get() as ScopeHolder)
        20 -> ScopeHolderAdapter(provider.get() as ScopeHolder, 0)
        21 -> SessionStoreObserver(provider.get() as SessionStore, 1)
        22 -> CompositeHandler(provider.get() as HandlerSource, CallbackFactory(5))
        23 -> RouterNavigator(provider.get() as Router, OptionsFlowFactory(0))
        24 -> EventSinkTracker(provider.get() as EventSink)
        25 -> ContextConfigurator(provider.get() as Context, ConfigBuilder(28))
        26 -> LogConfigurator(ConfigBuilder(28), provider.get() as LogWriter)
        27 -> MultiRoleDelegate(provider.get() as CurrentAndroidVersion)
        28 -> FeatureScopeHandler(provider.get() as FeatureScopeRegistry, 2)
        else -> {
            // Any index outside 0 to 28, negative ones included, lands here and expects provider
            // to hold a NewAccountFragmentFlow.
            val fragment = provider.get() as NewAccountFragmentFlow
            val factoryProducer = { fragment.defaultViewModelProviderFactory }
            val ownerProducer: () -> ViewModelStoreOwner = { fragment }
            // The unsynchronized lazy is enough here because it is read only within this call, on
            // the calling thread.
            val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
            // Reading value creates the view model with the fragment's default factory, or returns
            // the one already in the fragment's ViewModelStore, so repeated calls for the same
            // fragment share one instance.
            val viewModel = ViewModelLazy(
                NewAccountViewModel::class,
                { owner.value.viewModelStore },
                factoryProducer,
                {
                    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty
                }
            ).value
            a_2.x(viewModel)
            viewModel
        }
    }
}
