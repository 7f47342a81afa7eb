/*
 * Drives the bottom sheet that asks the user to confirm a selected leverage for an account. Title
 * and subtitle states are derived once from the injected leverage, while the sheet and button
 * states are mutable flows the UI observes. On confirm, the configured purpose picks the path.
 * Changing locks the sheet, calls the use case on the IO dispatcher, then shows a success alert,
 * tracks analytics and closes the feature. Picking only hands the leverage back through the
 * router. Any failure in the Changing path emits closeScreen and then routes to either an
 * unavailable-leverage sheet or an error alert.
 */
package com.miralio.evririx.impl.presentation.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import account4.LeverageType
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.evririx.api.factory.EvriRixFragmentFactory
import com.miralio.evririx.impl.domain.interactor.SetLeverageUseCase
import com.miralio.evririx.impl.presentation.confirmation.models.BottomSheetState
import com.miralio.evririx.impl.presentation.confirmation.models.CancelButtonState
import com.miralio.evririx.impl.presentation.confirmation.models.ConfirmButtonState
import com.miralio.evririx.impl.presentation.confirmation.models.SubtitleState
import com.miralio.evririx.impl.presentation.confirmation.models.TitleState
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.factories.ErrorAlertFactory
import com.miralio.evririx.impl.presentation.utils.analytics.EvriRixAnalytics
import com.miralio.evririx.impl.presentation.utils.router.EvriRixRouter
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.utils.coroutines.PublishMutableFlow
import com.miralio.core.utils.coroutines.sendValue
import com.miralio.core.utils.toLeverageFormat
import com.miralio.features.account.evririx.impl.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The two qualified parameters separate the injected account and leverage from other bindings of
 * the same types.
 */
internal class EvriRixConfirmationBottomSheetViewModel @Inject constructor(
    @param:EvriRixConfirmationAccountModel private val accountModel: AccountModel,
    @param:EvriRixConfirmationLeverage private val selectedLeverage: Leverage,
    private val options: EvriRixFragmentFactory.Options,
    private val leveragesInteractor: SetLeverageUseCase,
    private val router: EvriRixRouter,
    private val dispatchers: CoroutineDispatchers,
    private val alertNotification: AlertNotification,
    private val errorAlertFactory: ErrorAlertFactory,
    private val evriRixAnalytics: EvriRixAnalytics,
) : ViewModel() {

    val confirmButtonStateFlow = MutableStateFlow<ConfirmButtonState>(ConfirmButtonState.Text)
    val cancelButtonStateFlow = MutableStateFlow<CancelButtonState>(CancelButtonState.Active)
    val bottomSheetStateFlow = MutableStateFlow<BottomSheetState>(BottomSheetState.Closable)
    /**
     * Initialized once at construction, so later changes cannot alter the title; a special value
     * shows Unlimited instead of a formatted number.
     */
    val titleStateFlow = MutableStateFlow(createTitleState())
    val subtitleStateFlow = MutableStateFlow(createState())
    /**
     * One-shot dismiss event for the UI, emitted on cancel and on any failure of the update.
     */
    val closeScreen = PublishMutableFlow<Unit>()

    private fun evriRix() {
        // The sheet and both buttons are locked before launching, so the user cannot dismiss the
        // sheet or submit again while the request runs.
        bottomSheetStateFlow.value = BottomSheetState.NotClosable
        confirmButtonStateFlow.value = ConfirmButtonState.Loading
        cancelButtonStateFlow.value = CancelButtonState.Disabled
        viewModelScope.launch(dispatchers.io) {
            // Failures of the success handling are reported the same way as failures of the request
            runCatching {
                // The notification, analytics and closing steps run only if execute returns
                // without throwing.
                leveragesInteractor.execute(accountModel, selectedLeverage)
                showSuccessNotification()
                trackLeverageUpdated()
                router.closeFeature()
            }.onFailure { error ->
                closeScreen.sendValue()
                // A ValidationException is treated as the chosen leverage being unavailable; every
                // other error becomes an alert built by the factory.
                when (error) {
                    is ValidationException -> {
                        router.openLeverageUnavailableBottomSheet()
                    }
                    else -> {
                        alertNotification.showAlert(errorAlertFactory.create(error))
                    }
                }
            }
        }
    }

    private fun createState(): SubtitleState {
        // Only HIGH gets the high-risk subtitle; every other level shares one subtitle.
        return when (selectedLeverage.level) {
            LeverageType.HIGH -> {
                SubtitleState.HighRiskSubtitle
            }
            else -> {
                SubtitleState.MediumAndLowSubtitleState
            }
        }
    }

    private fun createSuccessNotificationModel(): AlertNotificationModel {
        return AlertNotificationModel(
            if (selectedLeverage.isSpecialValue) {
                AlertNotificationModel.Text.CompoundResource(
                    R.string.change_leverage_notification_subtitle,
                    R.string.leverages_view_text_value_unlimited
                )
            } else {
                AlertNotificationModel.Text.Resource(
                    R.string.change_leverage_notification_subtitle,
                    listOf(selectedLeverage.value.toLeverageFormat())
                )
            },
            true,
            false,
            AlertView.Status.Success(),
            R.string.change_leverage_notification_title
        )
    }

    private fun createTitleState(): TitleState {
        return if (selectedLeverage.isSpecialValue) {
            TitleState.Unlimited
        } else {
            TitleState.Predefined(selectedLeverage.value.toLeverageFormat())
        }
    }

    /**
     * Picking makes no request here: the leverage is returned to the caller under the purpose's
     * result key.
     */
    private fun pickLeverage(pickPurpose: EvriRixFragmentFactory.Options.Purpose.Picking) = with(router) {
        closeWithResult(pickPurpose.resultKey, selectedLeverage)
    }

    private fun showSuccessNotification() {
        val alertNotificationModel = createSuccessNotificationModel()
        alertNotification.showAlert(alertNotificationModel)
    }

    private fun trackLeverageUpdated() {
        // Analytics receives the leverages model that the account builds for the selected
        // leverage.
        evriRixAnalytics.trackLeverageSelected(accountModel.getLeveragesModel(selectedLeverage))
    }

    fun onCancelClicked() {
        // Only emits the event; the state flows are left as they are.
        closeScreen.sendValue()
    }

    fun onConfirmClicked() {
        // The purpose comes from the fragment options, so the same sheet can either apply the
        // change itself or only report the user's choice.
        when (val purpose = options.purpose) {
            is EvriRixFragmentFactory.Options.Purpose.Changing -> evriRix()
            is EvriRixFragmentFactory.Options.Purpose.Picking -> pickLeverage(purpose)
        }
    }

}
