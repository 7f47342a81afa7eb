/*
 * Action handler created under one of four names, each paired with a kind that decides which
 * suspend task registerActions enqueues. The constructors differ only in which three dependencies
 * they store in the public fields dependencyOne to dependencyThree. Each enqueued task is given
 * this handler, so it can reach those fields.
 */
package app.navigation

import actions.ActionHandler
import actions.ActionRequest
import actions.ArgumentType
import actions.buffer.PendingActionDispatcher
import analytics4.Origin
import app.account.fragment.AccountCardFragmentFactory
import app.activity2.ActivityTracker
import app.background.SuspendActionLambda
import app.calendar.list.CalendarFlowNavigator
import app.chart.layers.TerminalTaskContinuation
import app.connection.StateTag
import app.database.AppHelpers
import app.di.AppComponent2
import app.dispatch9.MultiAction
import app.flow.continuation3.TradingAnalyticsDependencies
import app.presentation.coroutines.DispatchingSuspendLambda
import app.router.Router
import app.session2.SessionStore
import app.tabs.presenter.TopLevelTabsPresenter
import passcode2.TaskSuspendLambda
import ui.support.OptionsFlowFactory

/**
 * Only the four constructors below can create instances, so kind is always 0 to 3 and always
 * matches its name: calendar 0, settings 1, help_center 2 and trading_analytics 3.
 */
internal class ScreenLauncher private constructor(
    name: String,
    private val kind: Int,
    val dependencyOne: Any,
    val dependencyTwo: Any,
    val dependencyThree: Any,
) : ActionHandler(name) {

    constructor(
        terminal: StateTag,
        signalsNavigator: TradingAnalyticsDependencies,
        currentActivityProvider: ActivityTracker,
    ) : this(
        name = "trading_analytics",
        kind = 3,
        dependencyOne = terminal,
        dependencyTwo = signalsNavigator,
        dependencyThree = currentActivityProvider,
    )

    constructor(
        router: Router,
        navigator: CalendarFlowNavigator,
        calendarFragmentFactory: OptionsFlowFactory,
    ) : this(
        name = "calendar",
        kind = 0,
        dependencyOne = router,
        dependencyTwo = navigator,
        dependencyThree = calendarFragmentFactory,
    )

    constructor(
        router: Router,
        settingsFragmentFactory: AppHelpers,
        tabContext: TopLevelTabsPresenter,
    ) : this(
        name = "settings",
        kind = 1,
        dependencyOne = router,
        dependencyTwo = settingsFragmentFactory,
        dependencyThree = tabContext,
    )

    /**
     * The router is not stored on its own here: it is wrapped once with appConfig and once with
     * caseManagementFragmentFactory, in MultiAction objects tagged 20 and 21.
     */
    constructor(
        router: Router,
        caseManagementFragmentFactory: AccountCardFragmentFactory,
        appConfig: AppComponent2,
        experimentManager: SessionStore,
    ) : this(
        name = "help_center",
        kind = 2,
        dependencyOne = MultiAction(20, router, appConfig),
        dependencyTwo = MultiAction(21, router, caseManagementFragmentFactory),
        dependencyThree = experimentManager,
    )

    /**
     * Enqueues exactly one task per call, keyed to ArgumentType events; kinds 0 and 3 also hand
     * their task the request arguments and origin, while kinds 1 and 2 give it only this handler.
     */
    override fun registerActions(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher,
    ) {
        when (kind) {
            0 -> {
                actionsBuffer.enqueueActionForEvents(
                    ArgumentType::class,
                    DispatchingSuspendLambda(arguments, this, origin, null, 3),
                )
            }

            1 -> {
                actionsBuffer.enqueueActionForEvents(
                    ArgumentType::class,
                    TaskSuspendLambda(this, null, 20),
                )
            }

            2 -> {
                actionsBuffer.enqueueActionForEvents(
                    ArgumentType::class,
                    SuspendActionLambda(this, null, 17),
                )
            }

            else -> {
                // Kind 3, the trading_analytics handler.
                actionsBuffer.enqueueActionForEvents(
                    ArgumentType::class,
                    TerminalTaskContinuation(arguments, this, origin, null),
                )
            }
        }
    }
}
