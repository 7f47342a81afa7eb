/*
 * Acts as one Provider for many bindings, chosen by the id fixed at construction. On get() it
 * casts input to the provider class that id expects and reads its value. It then either returns
 * that value cast to the target type or hands it to a new object's constructor. Ids 0 to 15 have
 * their own branches, and every other id falls to the event detail state. A provider of the wrong
 * class makes the cast throw ClassCastException.
 */
package app.pdf.view

import app.account7.RouterHost
import app.adapter3.ServiceAdapter
import app.analytics.AnalyticsStub
import app.analytics.provider.AnalyticsProvider
import app.appstate.AppStateHolder
import app.appstate.model.RouterStub
import app.appstate.provider.RouterStubProvider
import app.arguments.ArgumentProvider
import app.auth.TokenManager
import app.bridge2.TaskAdapter
import app.chart.mapping2.CandleMapper
import app.coroutines9.WatchListSettingsViewModel
import app.device2.DeviceServiceImpl
import app.di.ServiceProviderFactory
import app.di.factories.ComponentProviderFactory
import app.events.EventCallback
import app.exd.router.RouterHolder
import app.selderio.SeldeRioOrNullUseCaseWrapper
import app.factory6.ArgumentsProvider
import app.feature.FeatureScope
import app.lifecycle5.ProgramDelegate
import app.mapping.DeviceMapper
import app.navigation.actions.NavigationAction
import app.operations.Operation
import app.pipeline2.AskPriceRepository
import premier.data.RepositoryHolder
import app.presenter.GlobalPresenter2
import app.push3.ModuleProvider
import app.quotes.QuoteProvider
import app.quotes.model.QuoteModel
import app.routing.RouterListener
import app.screens.ComponentFactory
import app.screens.model.ComponentFacade
import app.services.ServiceFactory
import app.symbols.SymbolContext
import app.tasks.TasksProvider
import app.tasks.model.TaskTypeHolder
import account5.NewsItem
import calendar.details.di.EventDetailStateProvider
import calendar.details.ui.EventDetailState
import javax.inject.Provider
import push.device.api.PushDeviceApi
import lorrinex.SwitchingProvider

// Builds the binding selected by id from the value of the wrapped provider.
class ProviderFactory(val input: Provider<Any?>, val id: Int) : Provider<Any?> {

    // The first argument is not used.
    constructor(ignored: Any?, input: Provider<Any?>, id: Int) : this(input, id)

    override fun get(): Any? {
        val result = when (id) {
            // Cases that call a constructor build a new object on each get().
            0 -> ProgramDelegate((input as ArgumentsProvider).get() as RouterListener?)
            1 -> AppStateHolder((input as RouterStubProvider).get() as RouterStub)
            2 -> RepositoryHolder((input as AnalyticsProvider).get() as AnalyticsStub)
            3 -> TaskAdapter((input as TasksProvider).get() as TaskTypeHolder)
            4 -> AskPriceRepository(
                repository = (input as ServiceProviderFactory).get() as GlobalPresenter2,
                mapper = CandleMapper()
            )
            // Ids 5, 9 and 13 return the provider's value itself, only cast.
            5 -> (input as app.wiring.ProviderFactory).get() as RouterHost
            // Unlike id 0, id 6 uses the no-argument constructor and sets delegate afterwards from
            // an Operation provider.
            6 -> ProgramDelegate().also {
                it.delegate = (input as ArgumentProvider<Operation>).get()
            }
            // Ids 7 and 11 both read a ComponentProviderFactory, once as an EventCallback and once
            // as a PushDeviceApi.
            7 -> RouterHolder((input as ComponentProviderFactory).get() as EventCallback)
            8 -> {
                // The currency pair of the provided news item is applied to a new SymbolContext
                // once before it is returned.
                val currencyPair = (input as ArgumentProvider<NewsItem>).get().currencyPair
                SymbolContext(27).apply { setValueIfChanged(currencyPair) }
            }
            9 -> (input as QuoteProvider).get() as QuoteModel
            10 -> NavigationAction((input as ComponentFactory).get() as ComponentFacade)
            11 -> DeviceServiceImpl(
                api = (input as ComponentProviderFactory).get() as PushDeviceApi,
                mapper = DeviceMapper()
            )
            12 -> ServiceAdapter((input as ModuleProvider).get() as TokenManager)
            13 -> (input as SwitchingProvider).get() as WatchListSettingsViewModel
            // The result of createWire() is returned, not the scope.
            14 -> ((input as ServiceFactory).get() as FeatureScope).createWire()
            // Ids 14 and 15 both read a ServiceFactory but expect different types from it.
            15 -> SeldeRioOrNullUseCaseWrapper(
                seldeRioUseCaseFactory = (input as ServiceFactory).get() as ServiceAdapter
            )
            else -> (input as EventDetailStateProvider).get() as EventDetailState
        }

        return result
    }

}
