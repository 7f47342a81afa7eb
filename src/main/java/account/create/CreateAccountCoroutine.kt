package account.create

import account4.AccountModel
import account5.LegalDocuments
import app.dispatchers.ThreadPoolDispatchers
import galvizo.TermAgreementData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import newaccount2.CreateAccountFlow

/**
 * Coroutine bodies run for [CreateAccountViewModel], chosen by [caseIndex]:
 * 0 loads the legal documents, 1 creates the account with the current account settings, and
 * any other value handles the confirmation: without the terms agreement it only flags the
 * agreement, otherwise it creates the account, tracks it, shows the alert and closes the screen.
 */
class CreateAccountCoroutine(
    @JvmField val viewModel: CreateAccountViewModel,
    @JvmField val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        // A null result falls back to LegalDocuments.DEFAULT, so this branch never returns null.
        0 -> viewModel.legalDocumentRepository.await() ?: LegalDocuments.DEFAULT
        1 -> viewModel.createAccountUseCase.createAccount(viewModel.accountSettingsContext.accountSettings())
        else -> {
            val settingsContext = viewModel.accountSettingsContext
            val state = viewModel._state
            // The request is tracked before the agreement check, so it is recorded even when only
            // the agreement gets flagged.
            viewModel.createAccountAnalytics.trackCreateRequested(
                settingsContext.accountSettings(),
                settingsContext.trackingData,
                viewModel.entryOption.analyticsName,
            )
            if (!state.value.termAgreementState.isChecked) {
                // compareAndSet fails if another writer changed the state after it was read, so
                // the copy is rebuilt from the fresh value rather than overwriting that change.
                do {
                    val old = state.value
                    val agreement = old.termAgreementState
                } while (
                    !state.compareAndSet(
                        old,
                        old.copy(termAgreementState = agreement.copy(data = TermAgreementData(true))),
                    )
                )
                Unit
            } else {
                // The button state is set before the background call. If that call throws, the
                // clearing step below is skipped.
                viewModel.markCreating(state)
                // Branch 1 runs on the background dispatcher. Its result must be an AccountModel
                // or the cast throws.
                val account = withContext(
                    (viewModel.dispatchers as ThreadPoolDispatchers).backgroundDispatcher(),
                    CreateAccountCoroutine(viewModel, 1),
                ) as AccountModel
                viewModel.clearCreating(viewModel._state)
                viewModel.createAccountAnalytics.trackAccountCreated(account, viewModel.entryOption.analyticsName)
                viewModel.alertNotification.showInCurrentActivity(
                    viewModel.createNewAccountAlertFactory.accountCreatedAlert()
                )
                (viewModel.router as CreateAccountFlow).screen().close()
                Unit
            }
        }
    }
}
