/*
 * Supplies, through the javax.inject Provider interface, a ViewModel or one part of it for one of
 * seven fragment screens, chosen by index. get casts the held fragment and factory to the types
 * that index expects, then calls the matching builder. Every builder follows the same path: it
 * wraps the factory in SwitchLambda, wraps the fragment, resolves an owner lazily, and reads
 * ViewModelLazy.value. That value comes from the store produced for the owner, or is created with
 * the factory if absent. Each builder returns either the ViewModel itself or one property of it.
 */
package app.state2

import androidx.lifecycle.ViewModelLazy
import app.base3.MapViewModelFactory
import app.benefits.profile.BenefitsProfileViewModel
import app.benefits2.BenefitsViewModel
import app.deposit.DependencyFactory
import app.di.FragmentLambda
import app.di.ViewModelStoreLambda
import app.executionmode.ChangeAccountExecutionModeViewModel
import app.extrasfactories.ExtrasFactory
import app.extrasproducers.CreationExtrasLambda
import app.extrassuppliers.ExtrasSupplier
import com.miralio.features.performance.impl.presentation.summary.viewmodels.PerformanceSummaryViewModel
import app.flow15.TicketsViewModel
import app.flowstate.StateHolder
import app.inject.FragmentHolder
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode
import app.marker.ProviderDispatchLambda
import app.newslambdas.ProviderLambda
import app.ownerfactories.OwnerFactoryLambda
import profile.compose.OwnerLambda
import app.ownersuppliers.OwnerSupplier
import app.provides.ProvidesChecks
import app.storeproducers.StoreProducer
import app.storesuppliers.StoreSupplier
import app.summary.SummaryViewModel
import terminal.account.view.FlowKindWrapper
import app.ui3.SwitchLambda
import viewmodel.extras.NorteRelLambda
import viewmodel.extras.NorteRelLambda2
import viewmodel.extras.NorteRelLambda3
import app.viewmodelargs.ViewModelArgsFactory
import app.viewmodelstore.ViewModelStoreProducer
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.profile.views.ProfileTradingSavingsFlowFragment
import com.miralio.features.performance.impl.presentation.benefits.tradingsavings.views.fragments.PerformanceTradingSavingsFragment
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.cymenex.presentation.summary.root.views.fragments.VellaToFragment
import com.miralio.news.presentation.details.NewsDetailsFlowFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFlowFragment

/**
 * fragmentSource and factorySource are read again on every get call, so at that moment the
 * fragment they hold must already have the type the index requires.
 */
class FragmentViewModelProvider(
    marker: Any?,
    val fragmentSource: FragmentHolder,
    val factorySource: DependencyFactory,
    val index: Int,
) : Provider<Any?> {

    /**
     * Index 0 and every index outside 1..5 both yield a TicketsViewModel, the first from the
     * trading analytics fragment and the rest from the news fragment. A fragment or factory of the
     * wrong type throws ClassCastException.
     */
    override fun get(): Any? =
        when (index) {
            0 -> buildTicketsForTradingAnalytics(
                fragment = fragmentSource.get() as TradingAnalyticsDetailsFlowFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )

            1 -> buildTicketsForChange(
                fragment = fragmentSource.get() as ChangeAccountExecutionModeFlowFragment,
                viewModelFactory = factorySource.get() as MapViewModelFactory,
            )

            // Returns summaryState from SummaryViewModel, not the ViewModel itself.
            2 -> buildSummary(
                fragment = fragmentSource.get() as VellaToFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )

            // Returns a FlowKindWrapper around the ViewModel's state flow rather than the
            // ViewModel.
            3 -> buildPerformanceSummary(
                fragment = fragmentSource.get() as PerformanceSummaryFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )

            // Indexes 4 and 5 return the presenter property of their ViewModels.
            4 -> buildBenefits(
                fragment = fragmentSource.get() as PerformanceTradingSavingsFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )

            5 -> buildBenefitsProfile(
                fragment = fragmentSource.get() as ProfileTradingSavingsFlowFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )

            else -> buildTickets(
                fragment = fragmentSource.get() as NewsDetailsFlowFragment,
                factory = factorySource.get() as MapViewModelFactory,
            )
        }

    /**
     * A fresh set of producers is built on every call; only the ViewModel that .value reads
     * outlives the call, held in its store.
     */
    private fun buildTicketsForTradingAnalytics(
        fragment: TradingAnalyticsDetailsFlowFragment,
        factory: MapViewModelFactory,
    ): TicketsViewModel {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 8)
        // owner is shared by the store and extras producers below, so both resolve the same owner.
        // With LazyThreadSafetyMode.NONE it is resolved without locking.
        val owner = lazy(LazyThreadSafetyMode.NONE, ProviderDispatchLambda(16, fragmentProducer))
        // ViewModelLazy.value looks up a TicketsViewModel in the store from ViewModelStoreLambda
        // and creates one with the factory only if none is there, so repeated calls against the
        // same store share one instance.
        val viewModel = ViewModelLazy(
            TicketsViewModel::class,
            ViewModelStoreLambda(owner, 23),
            factoryProducer,
            OwnerExtrasLambda(owner),
        ).value
        ProvidesChecks.checkProvided(viewModel)
        return viewModel
    }

    /**
     * Follows the same steps as the trading analytics builder, using StoreProducer and
     * CreationExtrasLambda as the store and extras producers over the lazy owner.
     */
    private fun buildTicketsForChange(
        fragment: ChangeAccountExecutionModeFlowFragment,
        viewModelFactory: MapViewModelFactory,
    ): ChangeAccountExecutionModeViewModel {
        val factoryProducer = SwitchLambda(19, viewModelFactory)
        val fragmentProducer = FragmentLambda(fragment, 9)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(11, fragmentProducer))
        val viewModel = ViewModelLazy(
            ChangeAccountExecutionModeViewModel::class,
            StoreProducer(owner, 2),
            factoryProducer,
            CreationExtrasLambda(owner),
        ).value
        ProvidesChecks.checkProvided(viewModel)
        return viewModel
    }

    /**
     * Only summaryState leaves this method; the SummaryViewModel itself stays in its store.
     */
    private fun buildSummary(
        fragment: VellaToFragment,
        factory: MapViewModelFactory,
    ): Any {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 13)
        // OwnerSupplier runs at most once, on the first access to owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerSupplier(25, fragmentProducer))
        val summaryState = ViewModelLazy(
            SummaryViewModel::class,
            StoreSupplier(owner, 26),
            factoryProducer,
            ExtrasSupplier(owner),
        ).value.summaryState
        ProvidesChecks.checkProvided(summaryState)
        return summaryState
    }

    private fun buildPerformanceSummary(
        fragment: PerformanceSummaryFragment,
        factory: MapViewModelFactory,
    ): FlowKindWrapper {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 17)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerFactoryLambda(20, fragmentProducer))
        // state.flow is cast to StateHolder, which throws ClassCastException for any other flow
        // type, and the result is wrapped without a checkProvided call, unlike in the other
        // builders.
        val flow = ViewModelLazy(
            PerformanceSummaryViewModel::class,
            ViewModelArgsFactory(owner, 25),
            factoryProducer,
            NorteRelLambda(owner),
        ).value.state.flow as StateHolder
        return FlowKindWrapper(flow, 7)
    }

    /**
     * Uses ViewModelArgsFactory for the store, as the performance summary builder does, with
     * NorteRelLambda2 supplying the extras.
     */
    private fun buildBenefits(
        fragment: PerformanceTradingSavingsFragment,
        factory: MapViewModelFactory,
    ): Any {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 18)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerFactoryLambda(21, fragmentProducer))
        val presenter = ViewModelLazy(
            BenefitsViewModel::class,
            ViewModelArgsFactory(owner, 26),
            factoryProducer,
            NorteRelLambda2(owner),
        ).value.presenter
        ProvidesChecks.checkProvided(presenter)
        return presenter
    }

    /**
     * Mirrors buildBenefits, with BenefitsProfileViewModel and NorteRelLambda3.
     */
    private fun buildBenefitsProfile(
        fragment: ProfileTradingSavingsFlowFragment,
        factory: MapViewModelFactory,
    ): Any {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 19)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerFactoryLambda(22, fragmentProducer))
        val presenter = ViewModelLazy(
            BenefitsProfileViewModel::class,
            ViewModelArgsFactory(owner, 27),
            factoryProducer,
            NorteRelLambda3(owner),
        ).value.presenter
        ProvidesChecks.checkProvided(presenter)
        return presenter
    }

    /**
     * Reached for index 6 and every other index outside 0..5. It builds the same TicketsViewModel
     * type as index 0, but from the news fragment's owner and store.
     */
    private fun buildTickets(
        fragment: NewsDetailsFlowFragment,
        factory: MapViewModelFactory,
    ): TicketsViewModel {
        val factoryProducer = SwitchLambda(19, factory)
        val fragmentProducer = FragmentLambda(fragment, 20)
        val owner = lazy(LazyThreadSafetyMode.NONE, ProviderLambda(8, fragmentProducer))
        val viewModel = ViewModelLazy(
            TicketsViewModel::class,
            ViewModelStoreProducer(owner, 4),
            factoryProducer,
            ExtrasFactory(owner),
        ).value
        ProvidesChecks.checkProvided(viewModel)
        return viewModel
    }
}
