/*
 * Maps one action name to one behaviour. Each constructor passes a fixed name to ActionHandler,
 * records an actionType number and stores the collaborator that will be called. performAction then
 * switches on actionType and casts delegate back to the type that constructor stored. It either
 * enqueues the work on the PendingActionDispatcher with ArgumentType as the event class, or, for
 * the trade and story cases, hands the request on at once. Constructor and branch must stay
 * paired, because a mismatch only shows up as a ClassCastException when the action runs.
 */
package app.navigation.actions

import actions.buffer.PendingActionDispatcher
import actions.request.ActionArguments
import actions.request.ActionHandler
import actions.request.ActionRequest
import actions.request.ArgumentType
import actions.request.UriRequest
import analytics4.Origin
import android.net.Uri
import app.accountlist.sheet.AccountsListSheetLauncher
import app.account.bus.AccountBus
import app.activity2.ActivityTracker
import app.adapter2.SuspendActionLambda
import app.connection.StateTag
import app.coroutine9.DownloadApkNavigator
import app.coroutines8.SuspendBlock
import app.deeplink.order.AccountsListPresenter
import app.deeplink.order.TradeActionHandler
import app.entry.CreateAccountNavigator
import app.flow14.AddVerificatorActionFromPushUseCase
import app.navigation14.MtTerminalLauncher
import app.navigation17.RouterHolder
import app.navigation4.TabRouterHolder
import app.notifications.NotificationCenterNavigator
import app.openstory.OpenStoryAction
import app.partner.PartnerDependencies
import app.brivitec.RalsaRexDependencies
import app.terminal.actions.TradingFlowCoroutine
import app.ui3.MoversRouteHolder
import app.ui5.FeatureSuspendLambda
import features.paymentmethod.flow.PaymentNavigator

/** Action handler whose kind and delegate are chosen by the constructor used. */
class NavigationAction : ActionHandler {

    /**
     * Set by the constructor used: values 0 to 11 each have their own branch, and 12, set only by
     * the OpenStoryAction constructor, reaches the else branch.
     */
    private val actionType: Int
    /**
     * Held as Any; its real type follows from actionType and is recovered by a cast in
     * performAction.
     */
    private val delegate: Any

    /**
     * The numbers do not follow declaration order; for example "show_banner_popup" gets 12 while
     * "my_partner" gets 0.
     */
    constructor(openStoryAction: OpenStoryAction) : super("show_banner_popup") {
        actionType = 12
        delegate = openStoryAction
    }

    constructor(partnerNavigator: PartnerDependencies) : super("my_partner") {
        actionType = 0
        delegate = partnerNavigator
    }

    constructor(securitySettingsNavigator: TabRouterHolder) : super("security_type") {
        actionType = 2
        delegate = securitySettingsNavigator
    }

    constructor(paymentNavigator: PaymentNavigator) : super("transaction_history_support_requests") {
        actionType = 7
        delegate = paymentNavigator
    }

    constructor(jalnoLio: RalsaRexDependencies) : super("start_demo_tutorial") {
        actionType = 3
        delegate = jalnoLio
    }

    constructor(currentActivityProvider: ActivityTracker) : super("open") {
        actionType = 6
        delegate = currentActivityProvider
    }

    constructor(moversNavigator: MoversRouteHolder) : super("trending") {
        actionType = 8
        delegate = moversNavigator
    }

    constructor(downloadApkNavigator: DownloadApkNavigator) : super("download_apk") {
        actionType = 9
        delegate = downloadApkNavigator
    }

    constructor(fenveRenSwitcherNavigator: RouterHolder) : super("settings_terminal") {
        actionType = 1
        delegate = fenveRenSwitcherNavigator
    }

    constructor(createNewAccountNavigator: CreateAccountNavigator) : super("create_real_account") {
        actionType = 4
        delegate = createNewAccountNavigator
    }

    constructor(addVerificatorActionFromPushUseCase: AddVerificatorActionFromPushUseCase) : super(
        "verificator"
    ) {
        actionType = 10
        delegate = addVerificatorActionFromPushUseCase
    }

    constructor(notificationCenterNavigator: NotificationCenterNavigator) : super("open_notification_center") {
        actionType = 11
        delegate = notificationCenterNavigator
    }

    /**
     * The "open-terminal" constructor stores none of its arguments directly; delegate becomes a
     * TradeActionHandler built from all seven.
     */
    constructor(
        activityProvider: ActivityTracker,
        openTradeCommand: AccountsListPresenter,
        createNewAccountNavigator: CreateAccountNavigator,
        terminal: StateTag,
        terminalNavigator: MtTerminalLauncher,
        flowBus: AccountBus,
        accountsListBottomSheetOpener: AccountsListSheetLauncher,
    ) : super("open-terminal") {
        actionType = 5
        delegate = TradeActionHandler(
            activityProvider = activityProvider,
            openTradeCommand = openTradeCommand,
            createAccountNavigator = createNewAccountNavigator,
            terminal = terminal,
            terminalNavigator = terminalNavigator,
            flowBus = flowBus,
            accountsListBottomSheetOpener = accountsListBottomSheetOpener
        )
    }

    override fun performAction(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        // Branches 0 to 4 and 6 wrap a single delegate call in a lambda passed to
        // enqueueActionForEvents, so performAction itself never makes that call.
        when (actionType) {
            0 -> {
                val handler = delegate as PartnerDependencies
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.navigateToPartnersScreen()
                }
            }

            1 -> {
                val handler = delegate as RouterHolder
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.openSettings()
                }
            }

            2 -> {
                val handler = delegate as TabRouterHolder
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.displaySecurityPassword()
                }
            }

            3 -> {
                val handler = delegate as RalsaRexDependencies
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.openMessage(true, null)
                }
            }

            4 -> {
                val handler = delegate as CreateAccountNavigator
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.startCreateAccountFlow(origin)
                }
            }

            5 -> {
                // Only URI requests are forwarded, with their symbol and account query parameters.
                if (arguments is UriRequest) {
                    val uri = Uri.parse(arguments.uri)
                    // A missing symbol or account parameter becomes a null map value; this local
                    // shadows the incoming request, which is not passed on.
                    val arguments = ActionArguments(
                        mapOf(
                            "symbol" to uri.getQueryParameter("symbol"),
                            "account" to uri.getQueryParameter("account"),
                        )
                    )
                    // Unlike the enqueuing branches, the trade handler is called immediately and
                    // receives the dispatcher itself.
                    val handler = delegate as TradeActionHandler
                    handler.handle(origin, arguments, actionsBuffer)
                }
            }

            6 -> {
                val handler = delegate as ActivityTracker
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class)) {
                    handler.getActivity()
                }
            }

            7 -> {
                // Branches 7 to 11 enqueue prebuilt suspend-lambda objects instead of inline
                // lambdas; each receives this NavigationAction, and the trailing number is passed
                // through as given.
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class), SuspendActionLambda(this, null, 10))
            }

            8 -> {
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class), SuspendBlock(this, origin, null, 17))
            }

            9 -> {
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class), TradingFlowCoroutine(this, origin, null, 19))
            }

            10 -> {
                // Branches 10 and 11 pass the incoming request rather than the origin, share
                // FeatureSuspendLambda and differ only in the final number.
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class), FeatureSuspendLambda(arguments, this, null, 6))
            }

            11 -> {
                actionsBuffer.enqueueActionForEvents(arrayOf(ArgumentType::class), FeatureSuspendLambda(arguments, this, null, 11))
            }

            else -> {
                // The story handler registers the request with the dispatcher itself, rather than
                // this class enqueuing a lambda for it.
                val handler = delegate as OpenStoryAction
                handler.register(origin, arguments, actionsBuffer)
            }

        }
    }

}
