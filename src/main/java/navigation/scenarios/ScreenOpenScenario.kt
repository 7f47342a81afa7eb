/*
 * Turns incoming actions into queued screen-opening work. Each handler instance is built for one
 * action name and keeps two dependencies in untyped fields. On handle, it extracts a typed
 * argument from the request and enqueues that argument on the pending-action dispatcher together
 * with a lambda object for its mode. The lambda is given the handler itself, plus the origin and,
 * for some modes, the raw request. The companion helper bypasses the queue and opens support chat
 * directly through a live-chat handler's router.
 */
package navigation.scenarios

import actions.buffer.PendingActionDispatcher
import actions.handlers.Action
import actions.handlers.ActionHandler
import actions.handlers.ActionRequest
import actions.handlers.ArgumentType
import actions.handlers.DepositArgument
import actions.handlers.PremierArgument
import activation.flow.ActivationFlowPreparer
import analytics4.Origin
import analytics4.EventSink
import app.common.events.ProfileManager
import app.compose5.UiHelpers
import app.connection.StateTag
import app.coroutines5.CoroutineBranch
import app.dependencies.ClockHolder
import app.dispatch.ArgumentExtractor
import app.effects.EffectLambda
import app.entry.CreateAccountNavigator
import app.flow.coroutines.SuspendBlock
import app.news.nav.NewsNavigator
import app.orderedit.MultiSuspendLambda
import app.presentation.coroutines.DispatchingSuspendLambda
import app.support3.ChatRouterHolder
import app.support3.SupportCallbackHandler
import features.paymentmethod.flow.PaymentNavigator
import kyc.navigation.KycWizardNavigation
import navigation.core.Router
import otpsetup.OtpSetupActionLambda
import premier.PremierActionLambda
import branenix.RouterHolder
import com.miralio.features.ralsarex.api.RalsaRexNavigator
import ralsarex.theme.RalsaRexTheme

/**
 * Action handler that opens a specific screen for one action type.
 *
 * Each constructor binds the handler to one action type (premier, deposit, live chat,
 * KYC, stop out, news or OTP push setup) together with its two dependencies.
 * The mode set by the constructor selects the branch taken in [handle].
 */
internal class ScreenOpenScenario : ActionHandler {
    /** The type of action this handler processes */
    private val mode: Int

    //region Dependencies
    // Each dependency is used based on the action mode

    /**
     * First dependency passed to the constructor; its type depends on the mode.
     */
    private val dependency: Any

    /**
     * Second dependency passed to the constructor; its type depends on the mode.
     */
    private val navigator: Any

    /**
     * Both fields are typed Any, so the constructor chosen is the only record of their real types.
     * Any cast of dependency or navigator must match the mode set here.
     */
    constructor(
        premierContext: ClockHolder,
        premierNavigator: RouterHolder,
    ) : super("premier") {
        this.mode = 0
        this.dependency = premierContext
        this.navigator = premierNavigator
    }

    /**
     * Action name "real_deposit" maps to mode 1 and pairs the payment navigator with the
     * account-creation navigator.
     */
    constructor(
        paymentNavigator: PaymentNavigator,
        createNewAccountNavigator: CreateAccountNavigator,
    ) : super("real_deposit") {
        this.mode = 1
        this.dependency = paymentNavigator
        this.navigator = createNewAccountNavigator
    }

    /**
     * Mode 2. openSupportChatFromAction relies on navigator being the ChatRouterHolder stored
     * here.
     */
    constructor(
        appAnalytics: EventSink,
        chatNavigator: ChatRouterHolder,
    ) : super("live_chat") {
        this.mode = 2
        this.dependency = appAnalytics
        this.navigator = chatNavigator
    }

    constructor(
        profileManager: ProfileManager,
        kycWizardOpener: KycWizardNavigation,
    ) : super("kyc") {
        this.mode = 3
        this.dependency = profileManager
        this.navigator = kycWizardOpener
    }

    /**
     * Action name "cymenex" maps to mode 4, with the tab router as dependency and the
     * RalsaRexTheme as navigator.
     */
    constructor(
        tabRouter: Router,
        vellaToFragmentFactory: RalsaRexTheme,
    ) : super("cymenex") {
        this.mode = 4
        this.dependency = tabRouter
        this.navigator = vellaToFragmentFactory
    }

    constructor(
        newsNavigator: NewsNavigator,
        terminal: StateTag,
    ) : super("news") {
        this.mode = 5
        this.dependency = newsNavigator
        this.navigator = terminal
    }

    /**
     * No constructor sets a value above 6, so the else branch in handle serves exactly this
     * handler.
     */
    constructor(
        prepareActivationFlowForOpening: ActivationFlowPreparer,
        activationFlowOpener: RalsaRexNavigator,
    ) : super("otp_push_setup") {
        this.mode = 6
        this.dependency = prepareActivationFlowForOpening
        this.navigator = activationFlowOpener
    }

    /**
     * Every branch takes the same two steps. It calls ArgumentExtractor.extract with both
     * parameters and their names plus the class expected for the mode, then enqueues the result on
     * actionsBuffer with a mode-specific lambda. Nothing is opened directly inside this method.
     */
    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher,
    ) {
        // Only the values 0 through 6 are ever assigned, so each branch matches exactly one
        // constructor.
        when (this.mode) {
            0 -> {
                // Premier account screen
                val premierArgument = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    PremierArgument::class.java,
                )
                // Premier wraps its argument in a one-element array, and its lambda receives the
                // origin but not the raw request.
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(premierArgument),
                    PremierActionLambda(
                        this@ScreenOpenScenario,
                        origin,
                        null,
                        5
                    )
                )
            }

            1 -> {
                // Deposit screen
                val depositArgument = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    DepositArgument::class.java,
                )
                // Deposit is the only mode that uses enqueueActionForEvent with a single argument
                // instead of an array.
                actionsBuffer.enqueueActionForEvent(
                    depositArgument,
                    DispatchingSuspendLambda(
                        this@ScreenOpenScenario,
                        origin,
                        null,
                        28
                    )
                )
            }

            2 -> {
                // Chat support screen
                val chatArgument = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    ArgumentType::class.java,
                )
                // Live chat also hands the raw request to its lambda, in addition to the origin.
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(chatArgument),
                    MultiSuspendLambda(
                        this@ScreenOpenScenario,
                        origin,
                        arguments,
                        null,
                        5
                    )
                )
            }

            // KYC, live chat, news and OTP setup all extract the generic ArgumentType, while
            // premier, deposit and cymenex ask for their own argument classes.
            3 -> {
                // KYC verification screen
                val kycArgument = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    ArgumentType::class.java,
                )
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(kycArgument),
                    CoroutineBranch(
                        this@ScreenOpenScenario,
                        origin,
                        null,
                        23
                    )
                )
            }

            4 -> {
                // CymeNex screen
                val tabAction = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    Action::class.java,
                )
                // Cymenex passes the request ahead of the handler and gives SuspendBlock no
                // origin, unlike every other mode.
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(tabAction),
                    SuspendBlock(
                        arguments,
                        this@ScreenOpenScenario,
                        null,
                        1
                    )
                )
            }

            5 -> {
                // News center screen
                val newsAction = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    ArgumentType::class.java,
                )
                // News passes the raw request ahead of the origin to EffectLambda.
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(newsAction),
                    EffectLambda(
                        this@ScreenOpenScenario,
                        arguments,
                        origin,
                        null,
                        16
                    )
                )
            }

            else -> {
                // OTP push setup screen
                val otpAction = ArgumentExtractor.extract(
                    arguments,
                    "arguments",
                    actionsBuffer,
                    "actionsBuffer",
                    ArgumentType::class.java,
                )
                actionsBuffer.enqueueActionForEvents(
                    arrayOf(otpAction),
                    OtpSetupActionLambda(
                        this@ScreenOpenScenario,
                        origin,
                        null,
                        24
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Opens the support chat screen.
         *
         * The conversation ID from the parameters is read but not passed on.
         *
         * @param scenario The live chat handler holding the chat navigator
         * @param params Optional parameters that may contain conversation_id
         */
        fun openSupportChatFromAction(scenario: ScreenOpenScenario, params: Map<String, Any>?) {
            // The scenario must be the live_chat handler, because its navigator is cast to
            // ChatRouterHolder further down and a handler of any other mode throws
            // ClassCastException.
            var conversationId: String? = null

            // Extract conversation ID from parameters if available
            if (params != null) {
                // A missing key and a null value both leave conversationId null. Any other value
                // is stored through toString, so 42 becomes "42".
                val value = params["conversation_id"]
                if (value != null) {
                    conversationId = value.toString()
                }
            }

            // Navigate to support chat screen
            val navigationResult = (scenario.navigator as ChatRouterHolder).router
            val destination = UiHelpers.transitionYName("SUPPORT_CHAT")

            navigationResult.navigate(
                destination,
                SupportCallbackHandler(0)
            )
        }
    }
}
