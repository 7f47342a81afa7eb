/*
 * Creates one kind of dependency on each get() call, chosen by the fixed index, and fills its
 * constructor from the two providers. Indices 0 to 19 each construct a new object of a distinct
 * class, such as BenefitsController, CalendarRepository or TokenRequestFactory; any other index
 * opens AppDatabase and returns its InstrumentDao. Branch 10 also has a side effect: each get()
 * there calls addListener on the session manager again. The secondary constructors only reorder
 * the providers or pin the index. Because index never changes after construction, one instance
 * always produces the same kind of object.
 */
package app.screens

import account.query.InstrumentDao
import actions.buffer.PendingActionDispatcher
import analytics4.EventSink
import android.content.Context
import android.support.v4.media.session.a_2
import api.InstrumentsService
import com.miralio.pa.data.datasource.network.api.SentimentApi
import app.auth.api.AuthApi
import app.binding.BindingSource
import app.binding.state.BindingState
import app.binding2.CalendarViewModel
import app.calendar.CalendarRepository
import app.calendar.list.CalendarContext
import app.common.events.InstrumentSentimentClient
import app.connection.StateTag
import app.context.ContextSupplier
import com.miralio.premier.api.domain.repository.PremierRepository
import app.crypto.InformationDialogs
import app.database.AppHelpers
import app.demo.tutorial.JalnoLioGate
import app.details.LockedRunner
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.di8.KindedHandler
import app.equity.BackendApi
import app.events.data.EventsRepository
import app.events4.ActivityStackTracker
import app.feed.flow.ChartDataSource
import app.feedback.PushSyncDependencies
import javax.inject.Provider
import app.crypto3.PublicKeyEncoder
import app.lifecycle.ActivityStackListener
import app.logging.SentryLogger
import app.loyalty.GetLoyaltyStoredCriteriaUseCaseImpl
import app.loyalty.StoredCriteriaPopupUseCase
import app.loyalty.summary.LoyaltySummaryRepository
import app.exd2.PopupStateStorage
import app.solbelix.PushDependencies
import app.network.TokenRequestFactory
import app.openstory.OpenStoryAction
import app.orders.OrderMapper
import app.premier.state.PremierActiveChecker
import app.providers3.PriceAlertRepositoryImpl
import app.push.SyncDeviceUseCaseImpl
import app.rewards.RewardsReducer
import app.session2.SessionStore
import app.session4.SessionManager2
import app.state6.StateHolder
import app.storage4.StorageHolder
import app.symbol.LeverageProviderImpl
import app.symbol.SuffixedSymbolProvider
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import app.tabs.presenter.FlagHolder
import app.tabs.presenter.TopLevelTabsPresenter
import app.tabs5.ConnectionSettings
import app.tabs5.InstrumentTabHolder
import app.tasks.BenefitsController
import app.thread.pool.ThreadPool
import app.tooltip.TooltipManager
import com.miralio.commons.persistence.database.AppDatabase
import app.ui.compose2.Provider3
import net.rentarex.SuffixProvider
import push.PushScope
import recaptcha2.RecaptchaManager
import registration.RegistrationRepositoryImpl
import java.util.Stack

/**
 * firstDependency and secondDependency are read only inside get(), never at construction, so each
 * call resolves them afresh and sees whatever the providers return at that moment.
 */
class ComponentFactory(
    val firstDependency: Provider3,
    val secondDependency: Provider<*>,

    val index: Int
) : Provider<Any> {

    /**
     * Takes the same three values in a different parameter order and forwards them to the primary
     * constructor in their proper roles.
     */
    constructor(
        secondDependency: Provider<*>,
        firstDependency: Provider3,
        index: Int
    ) : this(firstDependency, secondDependency, index)

    /**
     * Fixes index to 4, so get() builds a SuffixedSymbolProvider from a LeverageProviderImpl and a
     * SuffixProvider.
     */
    constructor(
        helpers: AppHelpers,
        firstDependency: Provider3,
        secondDependency: Provider<*>
    ) : this(firstDependency, secondDependency, 4)

    /**
     * Fixes index to 20, which no numbered branch matches, so get() takes the else branch: the
     * ContextSupplier becomes secondDependency, and its value is cast to Context for AppDatabase.
     */
    constructor(
        encoder: PublicKeyEncoder,
        secondDependency: ContextSupplier,
        firstDependency: Provider3
    ) : this(firstDependency, secondDependency, 20)

    /**
     * Each branch casts provider values with as, which throws ClassCastException when a provider
     * yields a different type, so the providers wired to a given index must match that branch's
     * expected types. Which provider feeds which argument varies by branch; for example, branch 2
     * passes secondDependency first.
     */
    override fun get(): Any =
        when (index) {
            0 -> {
                BenefitsController(
                    firstDependency.get() as TooltipManager,
                    secondDependency.get() as EventSink
                )
            }

            1 -> {
                // Both dependencies are resolved, but the created instance does not use them.
                val tooltipsHolder = firstDependency.get() as TooltipManager
                val appAnalytics = secondDependency.get() as EventSink
                InformationDialogs(6)
            }

            2 -> {
                CalendarRepository(
                    secondDependency.get() as StorageHolder,
                    firstDependency.get() as CalendarContext
                )
            }

            3 -> CalendarViewModel(
                firstDependency.get() as BindingSource,
                secondDependency.get() as BindingState
            )

            4 -> {
                SuffixedSymbolProvider(
                    firstDependency.get() as LeverageProviderImpl,
                    secondDependency.get() as SuffixProvider
                )
            }

            5 -> {
                PriceAlertRepositoryImpl(
                    firstDependency.get() as EventsRepository,
                    secondDependency.get() as OrderMapper
                )
            }

            // TopLevelTabsPresenter takes secondDependency as its first argument, and branches 14
            // and 16 in turn expect a TopLevelTabsPresenter from their own secondDependency.
            6 -> {
                TopLevelTabsPresenter(
                    secondDependency.get() as TopLevelTabFactory,
                    firstDependency.get() as FlagHolder
                )
            }

            7 -> {
                InstrumentSentimentClient(
                    secondDependency.get() as InstrumentsService,
                    firstDependency.get() as SentimentApi
                )
            }

            // RewardsReducer is built here with a fixed argument rather than taken from a
            // provider, so each PushDependencies gets its own reducer.
            8 -> {
                PushDependencies(
                    firstDependency.get() as LockedRunner,
                    secondDependency.get() as CurrentAndroidVersion,
                    RewardsReducer(22)
                )
            }

            9 -> {
                PushSyncDependencies(
                    firstDependency.get() as SyncDeviceUseCaseImpl,
                    secondDependency.get() as PushScope
                )
            }

            // The tracker receives a fresh Stack, and then a listener holding the tracker (this
            // inside apply) and the action dispatcher is added to the session manager; the tracker
            // itself is returned.
            10 -> {
                val loginManager = secondDependency.get() as SessionManager2
                val actionEventsReceiver = firstDependency.get() as PendingActionDispatcher
                ActivityStackTracker().apply {
                    stack = Stack()
                    loginManager.addListener(
                        ActivityStackListener(3, this, actionEventsReceiver)
                    )
                }
            }

            11 -> {
                RegistrationRepositoryImpl(
                    firstDependency.get() as AuthApi,
                    secondDependency.get() as BackendApi
                )
            }

            // firstDependency must yield a String here; a null or non-String value makes the cast
            // throw.
            12 -> {
                TokenRequestFactory(
                    1,
                    firstDependency.get() as String,
                    secondDependency.get() as SessionManager2
                )
            }

            13 -> {
                ConnectionSettings(
                    firstDependency.get() as StateTag,
                    secondDependency.get() as JalnoLioGate
                )
            }

            14 -> {
                InstrumentTabHolder(
                    secondDependency.get() as TopLevelTabsPresenter,
                    firstDependency.get() as ChartDataSource
                )
            }

            15 -> {
                PremierActiveChecker(
                    firstDependency.get() as PremierRepository,
                    secondDependency.get() as SessionStore
                )
            }

            16 -> {
                OpenStoryAction(
                    secondDependency.get() as TopLevelTabsPresenter,
                    firstDependency.get() as StateHolder
                )
            }

            17 -> {
                KindedHandler(
                    firstDependency.get() as RecaptchaManager,
                    secondDependency.get() as SentryLogger
                )
            }

            // Branches 18 and 19 resolve the same two dependencies in the same argument order and
            // differ only in the class they build.
            18 -> {
                GetLoyaltyStoredCriteriaUseCaseImpl(
                    secondDependency.get() as LoyaltySummaryRepository,
                    firstDependency.get() as PopupStateStorage
                )
            }

            19 -> {
                StoredCriteriaPopupUseCase(
                    secondDependency.get() as LoyaltySummaryRepository,
                    firstDependency.get() as PopupStateStorage
                )
            }

            else -> {
                // This branch is reached for any index outside 0 to 19, negative ones included.
                // The DAO is passed to a_2.x inside also, and also returns the DAO unchanged, so
                // the DAO is the factory's result.
                AppDatabase.getInstance(
                    secondDependency.get() as Context,
                    firstDependency.get() as ThreadPool
                ).instrumentDao().also { instrumentDao: InstrumentDao ->
                    a_2.x(instrumentDao)
                }
            }
        }
}
