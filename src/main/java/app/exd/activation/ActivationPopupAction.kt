/*
 * Enum of actions run with an ExdActivationPopupDialog as receiver; each entry stores a lambda,
 * and callers invoke it on a dialog instance, mostly acting through its activationViewModel.
 */
package app.exd.activation

import com.miralio.features.exd.impl.presentation.popups.activation.views.ExdActivationPopupDialog
import deposit.openDeposit
import fragments.triggerBackPress
import navigation.DepositEntryPoint
import popupevents.PopupEvent
import popuptypes.PopupEventType

internal enum class ActivationPopupAction(
    val action: ExdActivationPopupDialog.() -> Any
) {
    GetViewModelFactory(ExdActivationPopupDialog::viewModelFactory),
    Deposit(
        {
            val viewModel = activationViewModel
            viewModel.analytics.track(PopupEvent(PopupEventType.Deposit))
            val depositRouter = viewModel.depositRouter
            // The deposit screen opens only when an active account exists, but the request flag
            // and back press below run either way.
            if (depositRouter.accountProvider.activeAccount() != null) {
                depositRouter.navigator.openDeposit(null, entryPoint = DepositEntryPoint.EXD_ACTIVATION_POPUP)
            }
            viewModel.isDepositRequested = true
            triggerBackPress()
        }
    ),
    ViewLibrary(
        {
            val viewModel = activationViewModel
            // Taps while the popup state reports processing are ignored, and nothing is tracked.
            if (!viewModel.popupState.isProcessing.value) {
                viewModel.analytics.track(PopupEvent(PopupEventType.LearnMore))
                viewModel.learnMoreRouter.open()
            }
            Unit
        }
    ),
}
