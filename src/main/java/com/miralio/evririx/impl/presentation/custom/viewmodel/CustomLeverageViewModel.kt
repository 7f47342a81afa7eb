/*
 * Drives the custom leverage screen. Typed text arrives through onLeverageInputted, is stripped of
 * any colon prefix and stored, then checked against the account's leverage range to update the
 * border and range-label flows. Saving runs the same check again. Depending on the options
 * purpose, it then either opens confirmation directly or first blocks leverage above 2000 when
 * unlimited leverage is not available. The back and info actions emit a keyboard-hide event before
 * navigating.
 */
package com.miralio.evririx.impl.presentation.custom.viewmodel

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.android.pa.domain.interactor.model.account.Leverages
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.presentation.custom.model.BorderState
import com.miralio.evririx.impl.presentation.custom.model.CustomLeverageRangeState
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.core.utils.toLeverageFormat
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.core.utils.coroutines.sendValue

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

internal class CustomLeverageViewModel @Inject constructor(
    @CustomLeverageAccountModel private val accountModel: AccountModel,
    @CustomLeverageSelectedLeverage private val initialLeverage: Leverage,
    @CustomLeverageUnlimitedLeverageAvailable private val isUnlimitedLeverageAvailable: Boolean,
    private val options: EvriRixFragmentFactory.Options,
    private val router: EvriRixRouter
) : ViewModel() {

    /**
     * Holds the colon-stripped input text. It starts as the initial leverage's value, so saving
     * without typing submits that value.
     */
    private var inputtedLeverageText: String = initialLeverage.value.toString()

    /**
     * Starts as the normal range, or Hidden when the account has no leverages; validation first
     * runs on input or save.
     */
    public val rangeFlow: MutableStateFlow<CustomLeverageRangeState> = MutableStateFlow(
        createEmptyOrRangeContentState()
    )

    /**
     * Seeds the input field text with the initial leverage value.
     */
    public val customLeverageValueFlow: MutableStateFlow<String> = MutableStateFlow(
        initialLeverage.value.toString()
    )

    public val leverageBorderFlow: MutableStateFlow<BorderState> =
        MutableStateFlow(BorderState.Content)

    /**
     * One-shot signal sent before back and info navigation so the keyboard can be hidden.
     */
    public val hideKeyBoardEvent: PublishMutableFlow<Unit> = PublishMutableFlow()

    public fun onBackButtonClicked() {
        hideKeyboard()
        router.goBack()
    }

    public fun onLeverageInfoClicked() {
        hideKeyboard()
        router.openLeverageInfo()
    }

    /**
     * Each text change replaces the stored value and immediately re-renders the border and range
     * flows.
     */
    public fun onLeverageInputted(text: CharSequence?) {
        inputtedLeverageText = deformat(text)
        showInputErrorOrContentState()
    }

    /**
     * Invalid input makes save a no-op, so no navigation happens.
     */
    public fun onSaveButtonClicked() {
        if (isValidInputLeverage()) {
            when (openPurpose) {
                is EvriRixFragmentFactory.Options.Purpose.Changing -> {
                    openConfirmation()
                }
                is EvriRixFragmentFactory.Options.Purpose.Picking -> {
                    // Only the Picking purpose applies the 2000 limit; Changing goes straight to
                    // confirmation.
                    openConfirmationOrShowUnavailableLeverage()
                }
            }
        }
    }

    /**
     * Keeps only the part after the first colon, so "1:500" gives "500"; text without a colon
     * passes through unchanged.
     */
    private fun deformat(text: CharSequence?): String {
        var inputString = text.toString()
        if (inputString.contains(COLON)) {
            inputString = inputString.substringAfter(COLON)
        }
        return inputString
    }

    private fun createEmptyOrRangeContentState(): CustomLeverageRangeState {
        val leverages = leverages
        return if (leverages.isEmpty) {
            CustomLeverageRangeState.Hidden
        } else {
            CustomLeverageRangeState.Content(
                start = getFormattedValue(leverages.min),
                end = getFormattedValue(leverages.max)
            )
        }
    }

    /**
     * Mirrors the content builder but carries the error colour, so the range label reflects
     * invalid input.
     */
    private fun createEmptyOrErrorRangeContent(): CustomLeverageRangeState {
        val leverages = leverages
        return if (leverages.isEmpty) {
            CustomLeverageRangeState.Hidden
        } else {
            CustomLeverageRangeState.Error(
                start = getFormattedValue(leverages.min),
                end = getFormattedValue(leverages.max)
            )
        }
    }

    private fun hideKeyboard() {
        hideKeyBoardEvent.sendValue()
    }

    private fun openConfirmation() {
        router.openConfirmation(
            accountModel,
            inputtedLeverage
        )
    }

    private fun openConfirmationOrShowUnavailableLeverage() {
        // For example, 3000 with the flag false opens the unavailable sheet, while 3000 with the
        // flag true goes to confirmation.
        if (inputtedLeverage.isBiggerThan(2000L) && !isUnlimitedLeverageAvailable) {
            router.openLeverageUnavailableBottomSheet()
        } else {
            openConfirmation()
        }
    }

    private fun showInputErrorOrContentState() {
        if (isValidInputLeverage()) {
            inputContentState()
        } else {
            showInputErrorState()
        }
    }

    private fun inputContentState() {
        // Border and range are always set together, so the two never show different states.
        leverageBorderFlow.value = BorderState.Content
        rangeFlow.value = createEmptyOrRangeContentState()
    }

    private fun showInputErrorState() {
        leverageBorderFlow.value = BorderState.Error
        rangeFlow.value = createEmptyOrErrorRangeContent()
    }

    /**
     * The range label uses toLeverageFormat, while the input formatter uses toLeverageValueFormat.
     */
    private fun getFormattedValue(leverage: Leverage) = leverage.value.toLeverageFormat()

    private val inputtedLeverage: Leverage
        get() {
            // Parsed again on each access; every caller reaches it only after isValidInputLeverage
            // has rejected empty text.
            return Leverage(inputtedLeverageText.toLong())
        }

    private val leverages: Leverages
        get() {
            // Range for the initial leverage, read again from the account model on each access.
            return accountModel.getLeveragesModel(initialLeverage)
        }

    private val openPurpose: EvriRixFragmentFactory.Options.Purpose
        get() = options.purpose

    /**
     * Accepts text that parses to at least 2 and no more than the account maximum; with a maximum
     * of 500, "1" and "600" fail while "300" passes.
     */
    private fun isValidInputLeverage(): Boolean {
        // no inputted value
        if (inputtedLeverageText.isEmpty()) {
            return false
        }

        val inputtedLeverage = inputtedLeverage
        val leverages = leverages

        return when {
            // Leverage < 2
            inputtedLeverage.isLessThan(2L) -> false
            // Leverages is empty
            leverages.isEmpty -> false
            // Inputted leverage is bigger than the maximum leverage
            inputtedLeverage.isBiggerThan(leverages.max) -> false
            else -> true
        }
    }

    private companion object {
        const val COLON = ":"
    }
}
