/*
 * Builds one of three objects on each get call, chosen by id, and casts whatever the two providers
 * return to the types the chosen branch needs. Id 0 yields a creation view model, id 1 the
 * dialog-scoped price alert view model's store, and any other id an interactor.
 */
package pricealert.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import analytics4.EventSink
import app.account.confirmation.AccountCardFragmentFactory
import app.alerts.PriceAlertInteractor
import app.coroutine7.OrderActionHandler
import app.dispatch.DependencyProvider
import app.dispatch.InstanceProvider
import app.dispatch.Provider2
import app.factory6.NewPriceAlertFactory
import app.flow13.CoroutineDispatchers
import app.inject.Provider
import app.base3.MapViewModelFactory
import app.pricealert.PriceAlertContext
import app.pricealert2.PriceAlertViewModel

/**
 * Provides one of several dependencies, chosen by [id].
 */
class PriceAlertViewModelFactory(
    private val provider: DependencyProvider,
    private val secondProvider: Provider,
    private val id: Int,
) : Provider2 {

    /**
     * The module argument goes unused, and this constructor always selects branch 1.
     */
    constructor(module: NewPriceAlertFactory, provider: DependencyProvider, secondProvider: InstanceProvider) :
        this(provider, secondProvider, 1)

    override fun get(): Any {
        return when (id) {
            0 -> {
                // If a provider returns the wrong type, the cast throws ClassCastException here
                // when get is called, not when the factory is constructed.
                PriceAlertCreateViewModel(
                    context = provider.get() as PriceAlertContext,
                    factory = AccountCardFragmentFactory(14),
                    analytics = secondProvider.get() as EventSink
                )
            }

            1 -> {
                val factory = provider.get() as MapViewModelFactory
                val fragment = secondProvider.get() as NewPriceAlertDialog
                val ownerProducer: () -> ViewModelStoreOwner = { fragment }
                // The owner is resolved lazily and without locking, so the fragment is first read
                // when the store or extras are needed.
                val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
                // Reading value at once either returns the PriceAlertViewModel already in the
                // dialog's store or creates one with the map factory. Repeated calls therefore
                // share one instance while that store lives, and only its store property is
                // returned.
                ViewModelLazy(
                    PriceAlertViewModel::class,
                    { owner.value.viewModelStore },
                    { factory },
                    {
                        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                            ?: CreationExtras.Empty
                    },
                ).value.store
            }

            else -> {
                PriceAlertInteractor(
                    provider.get() as CoroutineDispatchers,
                    secondProvider.get() as OrderActionHandler
                )
            }
        }
    }
}
