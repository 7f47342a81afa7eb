/*
 * Turns user actions (login and deposit, trade, withdraw and transfer clicks) into an ordered
 * queue of steps and runs them one at a time through the navigator. init loads the configured KYC
 * flow. Until that succeeds, onEvent queues only the step tied to the action itself. With a loaded
 * flow, onEvent first maps a login to a more specific event from the profile. It then looks up the
 * matching configured event, applies skippable overrides, checks the launch frequency in the state
 * storage, and keeps only the configured steps the profile still needs. onNext and onCancel pull
 * the next runnable step; when the queue drains, flowObserver emits FlowFinished for the pending
 * event and then NoFlow.
 */
package com.miralio.features.kyc.impl.presentation.state

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.miralio.android.pa.api.model.KYCEvent
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.commons.analytics.api.Origin
import com.miralio.commons.analytics.api.Undefined
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.logger.Logger
import com.miralio.core.di.ProfileScope
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.kyc.api.presentation.KYCStateMachine.Event
import com.miralio.features.kyc.api.presentation.KYCStateMachine.FlowProgress
import com.miralio.features.terminal.api.TerminalEntryConfig
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Queue, pending event and progress live as long as the profile scope, while the Activity is
 * passed on every call, so steps run with whichever activity the latest onNext or onCancel
 * supplies.
 */
@ProfileScope
internal class KYCStateMachineImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val navigator: KycStateMachineNavigator,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val stateStorage: KYCStateStorage
) : KYCStateMachine {

    private val logger = Logger.get(this)

    /**
     * Assigned only by init and read by onEvent only after flowLoaded is true, since reading a
     * lateinit before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var flow: List<KYCEvent>
    /**
     * Holds the event as passed to onEvent, before login resolution, and is never reset to null,
     * so each later onNext or onCancel that finds the queue empty emits FlowFinished for it again.
     */
    private var pendingEvent: Event? = null

    /**
     * Configured steps come first, then the action's own step; onNext and onCancel poll from the
     * head.
     */
    private val stepQueue: Deque<KYCStepModel> = LinkedList()

    // Its current value is read when a new flow starts
    private val flowProgress: BehaviorSubject<FlowProgress> = BehaviorSubject.createDefault(FlowProgress.NoFlow)
    /**
     * Becomes true only after getKYCFlow returns without throwing; while false, onEvent skips the
     * configured flow entirely.
     */
    private var flowLoaded: Boolean = false
    private var profileSubscription: Disposable? = null

    /**
     * Nothing loads until the Completable is subscribed; an error is logged and still passed
     * downstream, leaving flowLoaded false.
     */
    override fun init(): Completable {
        return Completable
            .fromAction {
                flow = configRepository.getKYCFlow()
            }.doOnComplete {
                flowLoaded = true
            }.doOnError { logger.error(it) }
    }

    override fun onLogin(activity: Activity) {
        // Login has no step of its own in addEventSteps, so without a matching configured event
        // the queue is empty and FlowFinished(Login) followed by NoFlow is emitted at once.
        onEvent(activity, Event.Login)
    }

    override fun onDepositClicked(activity: Activity, accountModel: AccountModel, origin: Origin) {
        onEvent(activity, Event.DepositClicked(accountModel, origin))
    }

    override fun onTradeClicked(activity: Activity, terminalEntryConfig: TerminalEntryConfig) {
        onEvent(activity, Event.TradeClicked(terminalEntryConfig))
    }

    override fun onWithdrawClicked(activity: Activity, accountModel: AccountModel) {
        onEvent(activity, Event.WithdrawClicked(accountModel))
    }

    override fun onTransferClicked(activity: Activity, accountModel: AccountModel) {
        onEvent(activity, Event.TransferClicked(accountModel))
    }

    /**
     * Steps whose canBeExecuted is false are discarded, not kept for later; for example, a queue
     * of [KYC not executable, Deposit] drops KYC and runs Deposit, leaving the queue empty.
     */
    override fun onNext(activity: Activity) {
        var step = stepQueue.poll()
        while (step != null && !step.canBeExecuted()) {
            step = stepQueue.poll()
        }

        if (step != null) {
            executeStep(activity, step)
        } else {
            // No more steps
            pendingEvent?.let { event ->
                flowProgress.onNext(FlowProgress.FlowFinished(event))
            }
            // Emitted even when no flow was ever started, since pendingEvent may be null here.
            flowProgress.onNext(FlowProgress.NoFlow)
        }
    }

    /**
     * Cancelling does not end the flow outright: a remaining step that is executable and not
     * skippable still runs. For example, [KYC skip=true, Deposit skip=false] runs Deposit. Only
     * when the queue empties is FlowFinished emitted, with true as its second argument.
     */
    override fun onCancel(activity: Activity) {
        // Drop skippable steps and steps that can't be executed
        var step = stepQueue.poll()
        while (step != null && (step.skip == true || !step.canBeExecuted())) {
            step = stepQueue.poll()
        }

        if (step != null) {
            executeStep(activity, step)
        } else {
            // No more steps
            pendingEvent?.let { event ->
                flowProgress.onNext(FlowProgress.FlowFinished(event, true))
            }
            flowProgress.onNext(FlowProgress.NoFlow)
        }
    }

    /**
     * The queue is not touched here, so the next step waits for another onNext or onCancel.
     */
    private fun executeStep(activity: Activity, step: KYCStepModel) {
        step.execute(activity, navigator)
    }

    /**
     * Builds the whole step list for an action and replaces any running flow with it. For example,
     * a DepositClicked whose configured event lists kyc_short, for a profile missing basic info
     * inside the grace period, yields [KYC, Deposit].
     */
    fun onEvent(activity: Activity, event: Event) {
        val steps: MutableList<KYCStepModel> = ArrayList()
        if (flowLoaded) {
            // Only Login is rewritten; the lookup uses the resolved id, but event.extra and the
            // event handed to startFlow stay the original.
            val preparedEvent = resolveLoginEvent(event)
            // An id with no configured entry gives null, so no configured steps are added and no
            // launch is registered.
            val kycEvent = flow.firstOrNull { it.id == preparedEvent.id }?.let { applyStepOverrides(it) }

            // The launch is registered before steps are built, so the frequency limit counts this
            // launch even if profile checks then filter out every step.
            if (kycEvent != null && stateStorage.checkEventLaunch(kycEvent)) {
                stateStorage.registerEvent(kycEvent)

                // Add KYC flow specified steps
                val eventSteps: List<KYCStepModel> = buildStepModels(kycEvent, event.extra)
                steps.addAll(eventSteps)
            }
        }

        // Add scenario/trigger specified steps
        addEventSteps(steps, event)

        startFlow(activity, event, steps)
    }

    /**
     * Events not matched here, Login among them, contribute no step of their own.
     */
    private fun addEventSteps(steps: MutableList<KYCStepModel>, event: Event) {
        when (event) {
            is Event.WelcomeGetStartedClicked -> {
                // Add a deposit step without additional checks
                steps.add(KYCStepModel.Deposit(event.account, Registration, false))
            }
            is Event.TradeClicked -> {
                steps.add(KYCStepModel.Trade(event.entryConfig))
            }
            is Event.DepositClicked -> {
                steps.add(KYCStepModel.Deposit(event.account, event.origin))
            }
            is Event.WithdrawClicked -> {
                steps.add(KYCStepModel.Withdraw(event.account))
            }
            is Event.TransferClicked -> {
                steps.add(KYCStepModel.Transfer(event.account))
            }
            else -> {
                /* No-op */
            }
        }
    }

    /**
     * A flow still in progress is closed first: its pendingEvent gets a non-cancelled FlowFinished
     * and then NoFlow, so observers see the old flow end before the new one's first step runs.
     */
    private fun startFlow(activity: Activity, event: Event, steps: List<KYCStepModel>) {
        val currentProgress = flowProgress.value

        // Finish previous flow if present
        if (currentProgress != FlowProgress.NoFlow || stepQueue.isNotEmpty()) {
            pendingEvent?.let { e ->
                flowProgress.onNext(FlowProgress.FlowFinished(e))
            }
            flowProgress.onNext(FlowProgress.NoFlow)
        }

        // Steps left from the previous flow are dropped, not resumed.
        stepQueue.clear()
        stepQueue.addAll(steps)

        // Set before onNext so that an empty step list finishes immediately with this event.
        pendingEvent = event
        onNext(activity)
    }

    /**
     * Walks the configured steps in order and keeps only those the profile still needs; unknown
     * step ids are ignored. The profile is read once per call.
     */
    private fun buildStepModels(event: KYCEvent, eventParams: Bundle): List<KYCStepModel> {
        val steps = mutableListOf<KYCStepModel>()
        val profile = profileManager.getProfile()

        event.steps.forEach { step ->
            when (step.id) {
                "kyc_phone" -> {
                    if (!profile.phoneVerified()) {
                        // Even with an unverified phone, the step is added only when the
                        // PartialKycVsNoPrompt experiment says KYC should be shown.
                        if (PartialKycVsNoPrompt.invoke(experimentManager).shouldShowKyc()) {
                            val kycStep = KYCStepModel.KYC(
                                email = !profile.emailVerified(),
                                phone = true,
                                personalInfo = !profile.hasPersonalInfo(),
                                skip = step.skippable,
                                origin = event.resolveOrigin()
                            )
                            steps.add(kycStep)
                        }
                    }
                }
                "kyc_short" -> {
                    // Example: basic info missing and grace period not yet passed gives a KYC
                    // step; once the grace period has passed, the step is dropped even if info is
                    // still missing.
                    if (!profile.isFilledBasic() && !profile.isGracePeriodPassed()) {
                        steps.add(
                            KYCStepModel.KYC(
                                email = !profile.emailVerified(),
                                phone = !profile.phoneVerified(),
                                personalInfo = !profile.hasPersonalInfo(),
                                skip = step.skippable,
                                origin = event.resolveOrigin()
                            )
                        )
                    }
                }
                "kyc_full" -> {
                    // Documents are requested when either the identity or the address document is
                    // missing.
                    if (!profile.isFilledFull() && !profile.isGracePeriodPassed()) {
                        steps.add(
                            KYCStepModel.KYC(
                                email = !profile.emailVerified(),
                                phone = !profile.phoneVerified(),
                                personalInfo = !profile.hasPersonalInfo(),
                                economicProfile = !profile.hasEconomicInfo(),
                                docs = !profile.hasIdentityDocument() || !profile.hasAddressDocument(),
                                skip = step.skippable,
                                origin = event.resolveOrigin()
                            )
                        )
                    }
                }
                "deposit" -> {
                    // Values come from the original event's extra bundle; without an account the
                    // step is dropped, and a missing or mistyped origin falls back to Undefined.
                    val account = eventParams.get("account") as? AccountModel
                    val origin = eventParams.get("origin") as? Origin ?: Undefined
                    if (account != null) {
                        steps.add(
                            KYCStepModel.Deposit(
                                account = account,
                                origin = origin,
                                skip = step.skippable
                            )
                        )
                    }
                }
                "reminder_tell_about_you" -> {
                    if (!profile.isFilledBasic()) {
                        steps.add(KYCStepModel.ReminderStep(Reminder.TellAboutYourself))
                    }
                }
                "reminder_documents" -> {
                    // At most one document reminder is added: identity first, and address only
                    // once identity exists.
                    if (!profile.hasIdentityDocument()) {
                        steps.add(KYCStepModel.ReminderStep(Reminder.Identity))
                    } else if (!profile.hasAddressDocument()) {
                        steps.add(KYCStepModel.ReminderStep(Reminder.Address))
                    }
                }
                "reminder_continue_reg" -> {
                    if (!profile.hasDeposit) {
                        steps.add(KYCStepModel.ReminderStep(Reminder.ContinueRegistration))
                    }
                }
                "withdraw" -> {
                    val account = eventParams.get("account") as? AccountModel
                    if (account != null) {
                        steps.add(KYCStepModel.Withdraw(account, step.skippable))
                    }
                }
                "trade" -> {
                    val entryConfig = eventParams.get("entry_config") as? TerminalEntryConfig
                    if (entryConfig != null) {
                        steps.add(KYCStepModel.Trade(entryConfig, step.skippable))
                    }
                }
                "reminder_hurry_up" -> {
                    val daysToBlock = profile.daysToBlock
                    // Conditions are checked in order, so a profile that is both blocked and in a
                    // grace period gets only ActFast.
                    when {
                        profile.isBlockedByGrace() -> steps.add(KYCStepModel.ReminderStep(Reminder.ActFast))
                        profile.isGracePeriodStarted() -> steps.add(KYCStepModel.ReminderStep(Reminder.HurryUpGrace(daysToBlock)))
                        profile.isExtraGracePeriodStarted() -> steps.add(KYCStepModel.ReminderStep(Reminder.HurryUpExtraGrace(daysToBlock)))
                        else -> Unit
                    }
                }
            }
        }
        return steps
    }

    /**
     * Ids not listed map to Undefined.
     */
    private fun KYCEvent.resolveOrigin(): Origin = when (id) {
        "login_no_deposits" -> GeneralInfoReminder
        "login_no_phone" -> Registration
        "first_deposit_clicked" -> FinancialOperation
        "first_deposit_clicked_cc" -> FinancialOperation
        "first_deposit_clicked_crypto" -> BtcReminder
        "deposit_grace_exceed_clicked" -> GracePeriodReminder
        "withdraw_grace_exceed_clicked" -> GracePeriodReminder
        "trade_grace_exceed_clicked" -> GracePeriodReminder
        "login_has_deposits" -> GracePeriodReminder
        else -> Undefined
    }

    /**
     * hide() stops callers from pushing values; being backed by a BehaviorSubject, each new
     * subscriber first receives the latest progress.
     */
    override val flowObserver: Observable<FlowProgress>
        get() = flowProgress.hide()

    /**
     * The returned Disposable is dropped; success does nothing, and failures, including the
     * 5-second timeout, are only logged.
     */
    @SuppressLint("CheckResult")
    override fun requestUpdate() {
        loadProfileWithTimeout()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { logger.error(it) }
            )
    }

    private fun loadProfileWithTimeout(): Completable {
        return profileManager.loadProfile(true)
            .timeout(5, TimeUnit.SECONDS)
            .doOnSubscribe {
                profileSubscription?.dispose()
            }
    }

    /**
     * Priority: an unverified phone gives LoginNoPhone, otherwise no deposit gives
     * LoginNoDeposits, otherwise incomplete full KYC inside the grace period gives
     * LoginHasDeposits. Any other Login, and every non-Login event, is returned unchanged.
     */
    private fun resolveLoginEvent(event: Event): Event {
        var updatedEvent = event
        val profile: Profile = profileManager.getProfile()
        if (updatedEvent is Event.Login) {
            if (!profile.phoneVerified()) {
                updatedEvent = Event.LoginNoPhone
            } else if (!profile.hasDeposit) {
                updatedEvent = Event.LoginNoDeposits
            } else if (profile.hasDeposit && !profile.isFilledFull() && !profile.isGracePeriodPassed()) {
                updatedEvent = Event.LoginHasDeposits
            }
        }

        return updatedEvent
    }

    /**
     * Marks the "kyc_phone" step of the "login_no_phone" event and the "trade" step of the
     * "trade_no_fund_clicked" event as skippable.
     * */
    private fun applyStepOverrides(event: KYCEvent): KYCEvent {
        var updatedEvent = event

        if (updatedEvent.id == "login_no_phone") {
            updatedEvent = updatedEvent.copy(
                steps = updatedEvent.steps.map { step ->
                    if (step.id == "kyc_phone") step.copy(skippable = true) else step
                }
            )
            // Returns early, since an event cannot match both ids.
            return updatedEvent
        }

        if (updatedEvent.id == "trade_no_fund_clicked") {
            updatedEvent = updatedEvent.copy(
                steps = updatedEvent.steps.map { step ->
                    if (step.id == "trade") step.copy(skippable = true) else step
                }
            )
        }

        return updatedEvent
    }
}
