/*
 * Holds the state of the create-account confirmation screen and the dependencies that
 * CreateAccountCoroutine and CreateAccountErrorHandler read from it. markCreating and
 * clearCreating toggle the confirmation button state in _state around account creation. The
 * coroutine sets the state before creating the account and clears it on success, and index 0 of
 * the error handler clears it on failure.
 */
package account.create

import androidx.lifecycle.viewModelScope
import account5.LegalDocuments
import alert.notification.AlertNotifier
import app.base3.LifecycleDisposables
import app.callback.Awaitable
import app.collect.withDispatcher
import app.crypto.InformationDialogs
import app.dispatch.CoroutineBody
import app.dispatchers.ThreadPoolDispatchers
import app.flow13.CoroutineDispatchers
import app.account8.CreateAccountInteractor
import app.startup.StartupConfig
import analytics3.AccountAnalyticsTracker
import account.create2.CreateNewAccountEnterOption
import galvizo.BottomSheetState
import galvizo.GalviZoState
import galvizo.TermAgreementData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import newaccount.NewAccountViewModel
import newaccount2.PickerHost
import ui.checkable.Checkable

/**
 * View model of the create-account confirmation screen.
 */
class CreateAccountViewModel(

    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val router: PickerHost,
    @JvmField val createAccountUseCase: CreateAccountInteractor,
    @JvmField val accountSettingsContext: NewAccountViewModel,
    @JvmField val entryOption: CreateNewAccountEnterOption,
    @JvmField val createAccountAnalytics: AccountAnalyticsTracker,
    @JvmField val createNewAccountAlertFactory: InformationDialogs,
    @JvmField val alertNotification: AlertNotifier,
    @JvmField val legalDocumentRepository: Awaitable<LegalDocuments>,
    @JvmField val appConfig: StartupConfig,
) : LifecycleDisposables() {

    /**
     * Starts with the confirmation bottom sheet shown and the terms agreement unchecked, so the
     * first confirmation only flags the agreement and does not create an account.
     */
    @JvmField
    val _state = MutableStateFlow(
        GalviZoState(
            confirmationButtonState = BottomSheetState(isBottomSheetShown = true),
            termAgreementState = Checkable(
                data = TermAgreementData(false),
                isChecked = false,
            ),
        )
    )

    @JvmField
    var alert: LegalDocuments? = LegalDocuments.DEFAULT

    /**
     * Runs once on construction, on viewModelScope with the io dispatcher. dispatchers must be a
     * ThreadPoolDispatchers, or the cast throws.
     */
    init {
        viewModelScope.launch(
            logger.withDispatcher(
                logger,
                (dispatchers as ThreadPoolDispatchers).ioDispatcher(),
            ),
            block = CoroutineBody(this, null, 11)
        )
    }

    /** Sets the confirmation button state in [state] to `false`. */
    fun clearCreating(state: MutableStateFlow<GalviZoState>) {
        // Retries until compareAndSet succeeds, so a concurrent update to other fields of the
        // state is kept and not overwritten.
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old.copy(confirmationButtonState = BottomSheetState(false)))) return
        }
    }

    /** Sets the confirmation button state in [state] to `true`. */
    fun markCreating(state: MutableStateFlow<GalviZoState>) {
        // Uses the same retry loop as clearCreating, but sets the flag to true.
        while (true) {
            val old = state.value
            if (state.compareAndSet(old, old.copy(confirmationButtonState = BottomSheetState(true)))) return
        }
    }
}
