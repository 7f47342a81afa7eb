/*
 * Packs many unrelated zero-argument callbacks into one function object. The kind value picks a
 * branch, and target is cast to the object that branch works on. Some branches return a factory,
 * service or value read from their target. Others perform a side effect, such as refreshing data,
 * closing a scope or delivering pending change notifications, and then return Unit. Callers must
 * pair each kind with a target of the matching type. Any kind above 28 falls to the last branch,
 * which expects a SwitchingCollector.
 */
package app.dispatch12

import android.content.Context
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.account4.AccountSettingsViewModel
import app.account4.actions.AccountSettingsAction
import analytics.telegraf.TelegrafService
import app.analytics.telegraf.TelegrafServiceFactory
import app.base2.DividendSortTypeModel
import app.chart.state.Reducer
import kotlinx.coroutines.flow.Flow
import app.di.ContextHolder
import app.dividends.ui.DividendsAdapter
import app.equity.BackendApi
import app.flow.continuation3.TradingAnalyticsViewModel
import app.functional2.Function
import app.lambdas.BuilderLambda
import app.provider.ValueHolder
import app.reflect.TypeArgument
import app.scope.DefinitionContext
import app.scope.instance.ScopedFactory
import app.serial.ClassBoundDescriptor
import app.serial.Descriptor
import app.serial.DescriptorKind
import app.serial.buildDescriptor
import app.snapshot.StateReadObserver
import app.tasks.ViewModelTask
import bravania.TelegrafComponent
import app.trigger.SwitchingCollector
import kotlinx.serialization.PolymorphicSerializer
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.card.impl.presentation.small.TradeAccountFragment
import com.miralio.features.aboutapp.impl.presentation.views.AboutAppFragment
import com.miralio.features.exd.impl.presentation.accounts.views.fragments.CalvaLinDialog
import com.miralio.features.liveness.impl.presentation.views.LivenessFragment
import com.miralio.features.performance.impl.presentation.dividends.views.fragments.PerformanceDividendsSortDialog
import com.miralio.features.welnelia.activation.impl.presentation.securitytype.views.SecurityTypeFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.list.views.LayersFragment
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment
import com.miralio.movers.presentation.OpportunityFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment
import com.miralio.stories.presentation.flow.view.StoriesFlowFragment
import com.miralio.tabscontainer.features.impl.TabsContainerFragment
import com.miralio.valriro.impl.presentation.daldenex.views.fragments.DaldeNexProtectionFlowFragment
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import org.koin.android.scope.AndroidScopeComponent

/**
 * Each branch casts target unchecked, so a kind paired with a target of the wrong type throws
 * ClassCastException when invoked.
 */
internal class DispatchLambda(
    private val kind: Int,
    private val target: Any, ) : () -> Any? {

    /**
     * Side-effect branches end with Unit so that every branch yields a value for the Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewModel = target as TransferAccountsViewModel
            viewModel.dataHolder.refresh()
            Unit
        }

        1 -> (target as StoriesFlowFragment).viewModelFactory

        2 -> (target as LivenessFragment).viewModelFactory
        3 -> {
            val viewModel = target as AccountSettingsViewModel
            viewModel.onAction(AccountSettingsAction)
            Unit
        }

        4 -> {
            val observer = target as StateReadObserver
            // Delivers pending notifications until no further changes are queued
            do {
                // Holding the observer's lock and checking isNotifying keeps a callback that
                // triggers this path again from re-entering delivery while a pass is running.
                synchronized(observer.lock) {
                    if (!observer.isNotifying) {
                        observer.isNotifying = true
                        try {
                            // Each scope map's invalidated entries are passed to its onChanged
                            // callback and then cleared, so the same entry is not delivered twice
                            // in one pass.
                            observer.scopeMaps.forEach { scopeMap ->
                                val invalidated = scopeMap.invalidated
                                val onChanged = scopeMap.onChanged
                                invalidated.forEach { onChanged(it) }
                                invalidated.clear()
                            }
                        } finally {
                            // Resetting in finally means a throwing callback does not leave the
                            // observer stuck, which would block every later pass.
                            observer.isNotifying = false
                        }
                    }
                }
            } while (observer.drainChanges())
            Unit
        }

        5 -> (target as ModalOrderFragment).factory
        6 -> {
            val scope = target as DefinitionContext
            val logger = scope.registry.logger
            val scopeId = scope.id
            logger.debug("|- (-) Scope - id:'" + scopeId + "'")
            for (callback in scope.children) {
                callback.owner as AndroidScopeComponent
            }
            // After the children are dropped, the scope is marked closed and unlinked from its
            // parent, and its cache is emptied.
            scope.children.clear()
            scope.closed = true
            scope.parent = null
            scope.cache?.get()?.clear()
            scope.cache = null
            val scopeStore = scope.registry.scopeStore
            // Iterates an array copy of the registered factories; only scoped factories keep
            // per-scope instances keyed by scope id, and those are removed for this scope.
            val factories = scopeStore.registry.instances.factories.values.toTypedArray()
            for (factory in factories.filterIsInstance<ScopedFactory>()) {
                factory.values.remove(scope.id)
            }
            // The scope is removed from the store last, after its instances are gone.
            scopeStore.scopes.remove(scopeId)
            Unit
        }

        7 -> {
            val backendApi = target as BackendApi
            Flow(backendApi.getBenefits())
        }

        8 -> (target as TradingAnalyticsDetailsFlowFragment).factory

        9 -> {
            val viewModel = target as TradingAnalyticsViewModel
            // The task runs on the view model's dispatcher inside viewModelScope, so it is
            // cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = ViewModelTask(viewModel, null, 18))
            Unit
        }

        10 -> TabsContainerFragment.getTabs(target as TabsContainerFragment)
        11 -> (target as ValueHolder).value
        12 -> (target as MiniAccountCardFragment).viewModelFactory
        13 -> {
            val adapter = target as DividendsAdapter
            val itemCount = adapter.itemCount
            // selectedIndex holds the item count recorded on the previous call.
            val index = adapter.selectedIndex
            // Refreshes the former last item when new items were appended
            if (index in 1 until itemCount) {
                val payload = Any()
                // For example, with selectedIndex 3 and itemCount 5, position 2 is notified with a
                // one-item range and a fresh payload object. With index 0 or index not below
                // itemCount, no notification is sent.
                adapter.notifyItemRangeChanged(index - 1, 1, payload)
            }
            // Recording the current count lets the next call see which item was last before new
            // items were added.
            adapter.selectedIndex = itemCount
            Unit
        }

        14 -> FirebaseAnalytics.getInstance((target as ContextHolder).context as Context)
        15 -> (target as SecurityTypeFragment).viewModelFactory
        16 -> {
            val factory = target as TelegrafServiceFactory
            val environment = "prod"
            if (environment == "test") {
                TelegrafService("staging-api.example")
            } else if (environment == "int") {
                TelegrafService("integration-api.example")
            } else {
                // With environment fixed to "prod", the service is built against the factory's
                // default host.
                TelegrafService(factory.defaultHost)
            }
        }

        17 -> (target as LayersFragment).factory
        18 -> {
            val fragment = target as AboutAppFragment
            fragment.router.back()
            Unit
        }

        19 -> {
            val holder = target as PolymorphicSerializer<*>
            val serialName = "kotlinx.serialization.Polymorphic"
            // The descriptor has the polymorphic kind and no type parameters. Its elements are
            // filled in by the builder lambda, which receives this serializer.
            val descriptor = buildDescriptor(
                serialName, DescriptorKind.POLYMORPHIC, emptyArray<Descriptor>(), BuilderLambda(15, holder)
            )
            // The descriptor is wrapped with the serializer's base class, which binds it to that
            // class.
            ClassBoundDescriptor(descriptor, holder.baseClass)
        }

        // Reads the first list element, so an empty list throws IndexOutOfBoundsException.
        20 -> ((target as ArrayList<*>)[0] as TypeArgument).classifier
        21 -> (target as PendingOrdersFragment).factory
        22 -> (target as OpportunityFragment).factory
        23 -> (target as CalvaLinDialog).factory
        24 -> (target as TradeAccountFragment).factory
        25 -> {
            val function = target as Function
            function.reset()
            Unit
        }

        26 -> {
            val dialog = target as PerformanceDividendsSortDialog
            val bundle = dialog.requireArguments()
            val key = "CURRENT"
            // On Android 13 and above, the typed getParcelable overload is used. Older versions
            // fall back to the deprecated untyped call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, DividendSortTypeModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
            // A missing "CURRENT" argument throws here, as does a missing arguments bundle in
            // requireArguments.
            parcelable!! as DividendSortTypeModel
        }

        27 -> (target as DaldeNexProtectionFlowFragment).viewModelFactory

        28 -> {
            val component = target as TelegrafComponent
            component.serviceProvider.get()
        }

        else -> {
            val collector = target as SwitchingCollector
            val observers = collector.target as Set<*>
            // Maps each reducer by its key. If two reducers share a key, associateBy keeps the
            // last one.
            observers.associateBy { (it as Reducer<*>).key }
        }
    }
}
