/*
 * Runs a configured sequence of steps in response to user events such as deposit, trade or login.
 * onEvent resolves the event and finds its KYCEvent in the flow loaded by init. It asks
 * KYCStateStorage whether the event may launch, turns the step ids into KYCStepModel instances
 * from the current profile, and appends the event's own action step. Queued steps run one per
 * onNext or onCancel call, and every change is published through getFlowObserver. The queue,
 * current event and progress subject are shared by onEvent, onNext and onCancel.
 */
package com.miralio.android.pa.presentation.kyc

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.BtcReminder
import com.miralio.android.pa.analytics.FinancialOperation
import com.miralio.android.pa.analytics.GeneralInfoReminder
import com.miralio.android.pa.analytics.GracePeriodReminder
import com.miralio.android.pa.analytics.Registration
import com.miralio.android.pa.analytics.Undefined
import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.android.pa.experiments.PartialKycVsNoPrompt
import com.miralio.android.pa.navigation.Navigator
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.core.di.ProfileScope
import com.miralio.logger.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Maps a config event id to the origin given to KYC steps. Ids not listed, for example
 * deposit_clicked or trade_clicked, fall back to Undefined, and all three grace_exceed ids give
 * GracePeriodReminder.
 */
fun KYCEvent.toOrigin(): Origin = when (id) {
    "first_deposit_clicked_cc" -> FinancialOperation
    "first_deposit_clicked_crypto" -> BtcReminder
    "first_deposit_clicked" -> FinancialOperation
    "trade_grace_exceed_clicked" -> GracePeriodReminder
    "withdraw_grace_exceed_clicked" -> GracePeriodReminder
    "deposit_grace_exceed_clicked" -> GracePeriodReminder
    "login_no_deposits" -> GeneralInfoReminder
    "login_has_deposits" -> GracePeriodReminder
    "login_no_phone" -> Registration
    else -> Undefined
}

@ProfileScope
class KYCStateMachine @Inject constructor(
    private val configRepository: ConfigRepository,
    private val navigator: Navigator,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val stateStorage: KYCStateStorage
) {
    private val logger = Logger.get(this)

    /**
     * Steps still waiting in the active flow. startFlow replaces its content, and onNext and
     * onCancel consume it from the head with poll.
     */
    private val stepQueue = LinkedList<KYCStepModel>()
    /**
     * A BehaviorSubject, so each new subscriber first receives the latest progress, starting with
     * NoFlow.
     */
    private val progressSubject = BehaviorSubject.createDefault<FlowProgress>(FlowProgress.NoFlow)
    /**
     * Set by startFlow and never reset, so it still holds the last event after FlowFinished.
     */
    private var currentEvent: Event? = null
    /**
     * Guards reads of the lateinit flow. It turns true only after init loads successfully; until
     * then onEvent skips the config lookup.
     */
    private var flowLoaded = false
    private lateinit var flow: List<KYCEvent>

    private var profileDisposable: Disposable? = null

    /**
     * Emission order for one flow is FlowActivated, then one FlowStep per executed step, then
     * FlowFinished (cancel = true only when onCancel empties the queue), then NoFlow.
     */
    sealed class FlowProgress {
        class FlowActivated(val event: Event) : FlowProgress()
        class FlowStep(val event: Event, val step: KYCStepModel) : FlowProgress()
        class FlowFinished(val event: Event, val cancel: Boolean = false) : FlowProgress()
        object NoFlow : FlowProgress()
    }

    fun getFlowObserver(): Observable<FlowProgress> {
        return progressSubject.hide()
    }

    private fun loadFlow() {
        flow = configRepository.getKYCFlow()
    }

    private fun markFlowLoaded() {
        flowLoaded = true
    }

    /**
     * A still-active flow is closed first with a non-cancel FlowFinished and NoFlow, so observers
     * see it end before the next FlowActivated. The first step then runs at once via onNext, so an
     * empty list ends the flow immediately.
     */
    private fun startFlow(activity: Activity, event: Event, step: List<KYCStepModel>) {
        if (progressSubject.value != FlowProgress.NoFlow) {
            currentEvent?.let { progressSubject.onNext(FlowProgress.FlowFinished(it)) }
            progressSubject.onNext(FlowProgress.NoFlow)
        }
        stepQueue.clear()
        stepQueue.addAll(step)
        currentEvent = event
        progressSubject.onNext(FlowProgress.FlowActivated(event))
        onNext(activity)
    }

    /**
     * Forces skippable = true on kyc_phone for login_no_phone and on trade for
     * trade_no_fund_clicked. Every other event is returned unchanged, and copy leaves the loaded
     * config object untouched.
     */
    private fun applyStepOverrides(event: KYCEvent): KYCEvent {
        if (event.id == Event.LoginNoPhone.id) {
            return event.copy(steps = event.steps.map {
                if (it.id == "kyc_phone") {
                    it.copy(skippable = true)
                } else {
                    it
                }
            })
        }
        if (event.id == "trade_no_fund_clicked") {
            return event.copy(steps = event.steps.map {
                if (it.id == "trade") {
                    it.copy(skippable = true)
                } else {
                    it
                }
            })
        }
        return event
    }

    /**
     * Maps each configured step id to at most one KYCStepModel, keeping the configured order and
     * using a single profile read. Unknown ids and unmet conditions add nothing. The local list
     * shadows the stepQueue field, which is not touched here.
     */
    private fun buildSteps(event: KYCEvent, params: Bundle): List<KYCStepModel> {
        val stepQueue = mutableListOf<KYCStepModel>()
        val profile = profileManager.getProfile()
        event.steps.forEach { step ->
            when (step.id) {
                "kyc_full" -> {
                    // Example: email verified, phone not, personal info present, economic info
                    // missing, identity document but no address document gives KYC(false, true,
                    // false, true, true). The step is omitted once the profile is fully filled or
                    // the grace period has passed.
                    if (!profile.isFilledFull() && !profile.isGracePeriodPassed()) {
                        stepQueue += KYCStepModel.KYC(
                            profile.emailVerified().not(),
                            profile.phoneVerified().not(),
                            !profile.hasPersonalInfo(),
                            !profile.hasEconomicInfo(),
                            !(profile.hasIdentityDocument() && profile.hasAddressDocument()),
                            step.skippable,
                            event.toOrigin()
                        )
                    }
                }
                "kyc_short" -> {
                    if (!profile.isFilledBasic() && !profile.isGracePeriodPassed()) {
                        stepQueue += KYCStepModel.KYC(
                            profile.emailVerified().not(),
                            profile.phoneVerified().not(),
                            !profile.hasPersonalInfo(),
                            false,
                            false,
                            step.skippable,
                            event.toOrigin()
                        )
                    }
                }
                "kyc_phone" -> {
                    // The phone flag is always true here. The step also depends on the
                    // PartialKycVsNoPrompt experiment, which is queried on every build.
                    if (profile.phoneVerified().not() && PartialKycVsNoPrompt(experimentManager).shouldShowKyc()) {
                        stepQueue += KYCStepModel.KYC(
                            profile.emailVerified().not(),
                            true,
                            !profile.hasPersonalInfo(),
                            false,
                            false,
                            step.skippable,
                            event.toOrigin()
                        )
                    }
                }
                "reminder_tell_about_you" -> {
                    if (!profile.isFilledBasic()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.TellAboutYourself)
                    }
                }
                "reminder_documents" -> {
                    // At most one document reminder is queued. Identity comes first, and address
                    // is asked for only when the identity document already exists.
                    if (!profile.hasIdentityDocument()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.Identity)
                    } else if (!profile.hasAddressDocument()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.Address)
                    }
                }
                "reminder_hurry_up" -> {
                    // Checked in priority order: blocked gives ActFast; otherwise grace or extra
                    // grace gives the matching reminder with daysToBlock. If none of these holds,
                    // nothing is added.
                    val daysToBlock = profile.daysToBlock
                    if (profile.isBlockedByGrace()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.ActFast)
                    } else if (profile.isGracePeriodStarted()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.HurryUpGrace(daysToBlock))
                    } else if (profile.isExtraGracePeriodStarted()) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.HurryUpExtraGrace(daysToBlock))
                    }
                }
                "trade" -> {
                    // Only a TerminalEntryConfig under entry_config produces a step. Of the events
                    // here, only TradeClicked puts that key.
                    val trade = params.get("entry_config")
                    (trade as? TerminalEntryConfig)?.let {
                        stepQueue += KYCStepModel.Trade(it, step.skippable)
                    }
                }
                "deposit" -> {
                    val deposit = params.get("account")
                    // Origin falls back to Undefined when the bundle lacks it (only DepositClicked
                    // supplies one). An AccountModel under account is still required.
                    val origin = params.get("origin") as? Origin ?: Undefined
                    (deposit as? AccountModel)?.let {
                        stepQueue += KYCStepModel.Deposit(it, origin, step.skippable)
                    }
                }
                "withdraw" -> {
                    val withdraw = params.get("account")
                    (withdraw as? AccountModel)?.let {
                        stepQueue += KYCStepModel.Withdraw(it, step.skippable)
                    }
                }
                "reminder_continue_reg" -> {
                    if (!profile.hasDeposit) {
                        stepQueue += KYCStepModel.ReminderStep(Reminder.ContinueRegistration)
                    }
                }
            }
        }
        return stepQueue
    }

    /**
     * Loads the config on subscribe and sets the loaded flag only on success. Errors are logged
     * and still reach the subscriber.
     */
    fun init(): Completable {
        return Completable.fromAction {
            loadFlow()
        }.doOnComplete {
            markFlowLoaded()
        }.doOnError {
            logger.error(it)
        }
    }

    /**
     * currentEvent!! holds because steps enter the queue only through startFlow, which sets
     * currentEvent before running any of them.
     */
    private fun executeStep(activity: Activity, step: KYCStepModel) {
        step.execute(activity, navigator)
        progressSubject.onNext(FlowProgress.FlowStep(currentEvent!!, step))
    }

    /**
     * Only Login is rewritten, checked in this order: no verified phone gives LoginNoPhone; no
     * deposit gives LoginNoDeposits; a deposit with an unfilled full profile inside the grace
     * period gives LoginHasDeposits. Otherwise Login keeps its own id.
     */
    private fun resolveEvent(event: Event): Event {
        val profile = profileManager.getProfile()
        if (event is Event.Login) {
            when {
                profile.phoneVerified().not() -> return Event.LoginNoPhone
                profile.hasDeposit.not() -> return Event.LoginNoDeposits
                profile.hasDeposit && profile.isFilledFull().not() && profile.isGracePeriodPassed().not() -> return Event.LoginHasDeposits
            }
        }
        return event
    }

    /**
     * Unlike onNext, this also drops steps whose skip is true; a null skip is not skipped.
     * Example: the queue [ReminderStep(skip=true), Deposit(skip=false)] runs the deposit. An empty
     * remainder ends the flow with cancel = true.
     */
    fun onCancel(activity: Activity) {
        // skip steps that are marked as skipped or cannot be executed
        var step = stepQueue.poll()
        while (step?.skip == true || step?.canBeExecuted() == false) {
            step = stepQueue.poll()
        }
        if (step != null) {
            executeStep(activity, step)
        } else {
            currentEvent?.let { progressSubject.onNext(FlowProgress.FlowFinished(event = it, cancel = true)) }
            progressSubject.onNext(FlowProgress.NoFlow)
        }
    }

    /**
     * The lookup uses the resolved id, but steps are built from the original event's extra and the
     * flow starts with the original event. The launch is registered before its steps are built. If
     * the config is not loaded, has no match, or storage refuses the launch, only the event's own
     * action step is queued, if there is one.
     */
    fun onEvent(activity: Activity, event: Event) {
        val stepList = mutableListOf<KYCStepModel>()
        if (flowLoaded) {
            val resolvedEvent = resolveEvent(event)
            flow.firstOrNull { it.id == resolvedEvent.id }
                    ?.let(::applyStepOverrides)
                    ?.takeIf { stateStorage.checkEventLaunch(it) }
                    ?.let {
                        stateStorage.registerEvent(it)
                        stepList.addAll(buildSteps(it, event.extra))
                    }
        }

        addEventSteps(stepList, event)
        startFlow(activity, event, stepList)
    }

    /**
     * Drops steps that cannot be executed, but still runs steps flagged skip. An empty queue emits
     * FlowFinished without cancel, then NoFlow.
     */
    fun onNext(activity: Activity) {
        var nextStep = stepQueue.poll()

        while (nextStep?.canBeExecuted() == false) {
            nextStep = stepQueue.poll()
        }

        if (nextStep != null) {
            executeStep(activity, nextStep)
        } else {
            currentEvent?.let { progressSubject.onNext(FlowProgress.FlowFinished(event = it)) }
            progressSubject.onNext(FlowProgress.NoFlow)
        }
    }

    /**
     * Appends the click's own action after the configured steps, so it runs last. Only
     * WelcomeGetStartedClicked uses skip = false; the other action steps keep the default true,
     * which onCancel drops.
     */
    private fun addEventSteps(steps: MutableList<KYCStepModel>, event: Event) {
        when (event) {
            is Event.WelcomeGetStartedClicked -> steps.add(KYCStepModel.Deposit(event.account, Registration, false))
            is Event.TradeClicked -> steps.add(KYCStepModel.Trade(event.entryConfig))
            is Event.DepositClicked -> steps.add(KYCStepModel.Deposit(event.account, event.origin))
            is Event.WithdrawClicked -> steps.add(KYCStepModel.Withdraw(event.account))
            is Event.TransferClicked -> steps.add(KYCStepModel.Transfer(event.account))
            else -> {}
        }
    }

    /**
     * Calls loadProfile(true) and fails with a timeout error if it does not complete within 5
     * seconds.
     */
    private fun loadProfileWithTimeout(): Completable {
        return profileManager.loadProfile(true)
                .timeout(5, TimeUnit.SECONDS)
                .doOnSubscribe {
                    profileDisposable?.dispose()
                }
    }

    /**
     * Runs on the io scheduler and drops the Disposable. Errors, including the timeout, are only
     * logged.
     */
    @SuppressLint("CheckResult")
    fun requestUpdate() {
        loadProfileWithTimeout()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { logger.error(it) })
    }

    /**
     * id must equal a config KYCEvent id for onEvent to find a flow. extra carries what buildSteps
     * reads under account, entry_config and origin, so those values must be Serializable.
     */
    sealed class Event(val id: String, val extra: Bundle = Bundle()) {
        data class WelcomeGetStartedClicked(val account: AccountModel) : Event("welcome_get_started_clicked", Bundle().apply { putSerializable("account", account) })
        data class DepositGraceExceedClicked(val account: AccountModel) : Event("deposit_grace_exceed_clicked", Bundle().apply { putSerializable("account", account) })

        data class TradeClicked(val entryConfig: TerminalEntryConfig) : Event("trade_clicked", Bundle().apply {
            putSerializable("entry_config", entryConfig)
            putSerializable("account", entryConfig.account)
        })

        object TradeGraceExceed : Event("trade_grace_exceed_clicked", Bundle())
        data class DepositClicked(val account: AccountModel, val origin: Origin) : Event("deposit_clicked", Bundle().apply {
            putSerializable("account", account)
            putSerializable("origin", origin)
        })

        data class WithdrawGraceExceedClicked(val account: AccountModel) : Event("withdraw_grace_exceed_clicked", Bundle().apply { putSerializable("account", account) })
        data class WithdrawClicked(val account: AccountModel) : Event("withdraw_clicked", Bundle().apply { putSerializable("account", account) })
        data class TransferGraceExceedClicked(val account: AccountModel) : Event("transfer_grace_exceed_clicked", Bundle().apply { putSerializable("account", account) })
        data class TransferClicked(val account: AccountModel) : Event("transfer_clicked", Bundle().apply { putSerializable("account", account) })

        object Login : Event("login_event")

        object LoginHasDeposits : Event("login_has_deposits")
        object LoginNoDeposits : Event("login_no_deposits")
        object LoginNoPhone : Event("login_no_phone")
    }
}
