/*
 * ViewModel for renaming an account. It exposes state flows for the hint, the starting name, the
 * field, the save button and the counter. Each edit goes through onChangedName into
 * newAccountName, which a collector started in init checks to set the field and counter states.
 * Saving runs on the io dispatcher: the button shows loading, the use case runs, and then either a
 * success alert shows and the feature closes, or the button returns to text and an error alert
 * shows.
 */
package com.miralio.account.changename.impl.presetation.change.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.account.changename.impl.domain.usecase.ChangeAccountNameUseCase
import com.miralio.account.changename.impl.presetation.change.models.CounterState
import com.miralio.account.changename.impl.presetation.change.models.NameFieldState
import com.miralio.account.changename.impl.presetation.change.models.SaveChangesButtonState
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.ChangeNameAlertFactory
import com.miralio.account.changename.impl.presetation.change.viewmodel.factories.alert.error.ErrorAlertFactory
import com.miralio.account.changename.impl.presetation.utils.ChangeAccountNameRouter
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.core.utils.coroutines.sendValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ChangeAccountNameViewModel @Inject constructor(
    @ChangeAccountNameAccountModule private val accountModel: AccountModel,
    private val router: ChangeAccountNameRouter,
    private val changeAccountNameUseCase: ChangeAccountNameUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val changeNameAlertFactory: ChangeNameAlertFactory,
    private val errorAlertFactory: ErrorAlertFactory,
    private val accountDetailsAlert: AlertNotification
) : ViewModel() {

    /**
     * The hint is the account number prefixed with "#", e.g. number 1234 gives "#1234".
     */
    val hintFlow = MutableStateFlow("#${accountModel.number}")
    val accountNameFlow = MutableStateFlow(getAccountName())

    val nameFieldStateFlow = MutableStateFlow<NameFieldState>(NameFieldState.Text)
    val saveChangesButtonFlow = MutableStateFlow<SaveChangesButtonState>(SaveChangesButtonState.Text)
    val counterStateFlow = MutableStateFlow<CounterState>(CounterState.Shown)
    val hideKeyBoardEvent = PublishMutableFlow<Unit>()

    /**
     * Stays null until the first onChangedName call. It holds the latest typed text, and both the
     * validator and the save read it.
     */
    private val newAccountName = MutableStateFlow<String?>(null)

    init {
        subscribeOnAccountName()
    }

    fun onBackButtonClicked() {
        hideKeyBoard()
        router.closeFeature()
    }

    fun onChangedName(name: String) {
        newAccountName.value = name
    }

    /**
     * Returns the launched Job. State flows and alerts are updated from the io dispatcher.
     */
    fun onSaveChangesButtonClicked(): Job = viewModelScope.launch(coroutineDispatchers.io) {
        tryToSaveNewAccountName()
    }

    /**
     * A null account name becomes the empty string.
     */
    private fun getAccountName(): String = accountModel.name?.ifEmpty { "" } ?: ""

    private fun hideKeyBoard() {
        hideKeyBoardEvent.sendValue()
    }

    @SuppressLint("CheckResult")
    private fun subscribeOnAccountName(): Job = viewModelScope.launch {
        // Because this is a StateFlow, typing the same text again emits nothing, so the states
        // update only on real changes.
        newAccountName
            .asStateFlow()
            .filter { it != null }
            .map { it!! }
            // Skips the first non-null name
            .drop(1)
            .collectLatest { name ->
                when {
                    // Blank or whitespace-only input, such as "   ", marks the field as an error
                    // and hides the counter.
                    name.trim().isEmpty() -> {
                        nameFieldStateFlow.value = NameFieldState.Error
                        counterStateFlow.value = CounterState.Hidden
                    }

                    // Only a length of exactly 36 sets Full. This branch leaves nameFieldStateFlow
                    // unchanged.
                    name.length == MAX_NAME_SYMBOLS -> {
                        counterStateFlow.value = CounterState.Full
                    }

                    else -> {
                        // Any other non-blank name clears the error and shows the counter again.
                        nameFieldStateFlow.value = NameFieldState.Text
                        counterStateFlow.value = CounterState.Shown
                    }
                }
            }
    }

    /**
     * Any Throwable from the save steps, including one from the use case, goes to
     * showErrorMessage.
     */
    private suspend fun tryToSaveNewAccountName() {
        try {
            saveNewAccountName()
        } catch (error: Throwable) {
            showErrorMessage(error)
        }
    }

    private suspend fun saveNewAccountName() {
        // Only the error path resets the button to Text. On success the feature closes while the
        // button still shows Loading.
        saveChangesButtonFlow.value = SaveChangesButtonState.Loading
        val number = accountModel.number
        // If the user never edited the name, the save sends an empty string.
        val name = newAccountName.value ?: ""
        changeAccountNameUseCase.execute(number, name)
        // These steps run only after execute returns without throwing.
        hideKeyBoard()
        accountDetailsAlert.showAlert(changeNameAlertFactory.createSuccess())
        router.closeFeature()
    }

    private fun showErrorMessage(throwable: Throwable) {
        showTextOnSaveButton()
        accountDetailsAlert.showAlert(errorAlertFactory.create(throwable))
    }

    private fun showTextOnSaveButton() {
        saveChangesButtonFlow.value = SaveChangesButtonState.Text
    }

    companion object {
        /**
         * Checked only by equality in the validator, so longer names fall into the default branch.
         */
        const val MAX_NAME_SYMBOLS = 36
    }
}
