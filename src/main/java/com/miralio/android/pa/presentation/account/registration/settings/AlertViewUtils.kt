/*
 * Binds an ExecutionModeModel alert type onto an AlertView: null hides the view, and each type
 * sets icons, status, text from the string provider and click callbacks.
 */
package com.miralio.android.pa.presentation.account.registration.settings

import android.view.View
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider

fun AlertView.setExecutionModeAlert(
    executionModeStringProvider: ExecutionModeStringProvider,
    alertType: ExecutionModeModel.AlertType?,
    onMT4LinkClick: () -> Unit,
    onUserAbuserCloseClick: () -> Unit,
) {
    // The model uses null when there is no alert, for example a closed abuser alert or a non-MT4
    // account in the default case.
    if (alertType == null) {
        visibility = View.GONE
        return
    }

    visibility = View.VISIBLE

    when (alertType) {
        // Only this branch sets a link handler, and only USER_ABUSER enables the close icon and
        // wires it to the presenter's close handler.
        ExecutionModeModel.AlertType.MT4 -> {
            setCloseIconEnabled(false)
            setStatusIconEnabled(false)
            status = AlertView.Status.Warning()
            description = resources.getString(executionModeStringProvider.alertMt4)
            link = "Learn more"
            onLinkClick = onMT4LinkClick
        }
        ExecutionModeModel.AlertType.USER_ABUSER -> {
            setCloseIconEnabled(true)
            setStatusIconEnabled(true)
            status = AlertView.Status.Warning()
            description = resources.getString(executionModeStringProvider.alertOnlyMarket)
            link = ""
            onCloseIconClick = onUserAbuserCloseClick
        }
        // Shown as info rather than a warning and has no close icon, so it stays while the
        // currency is forbidden.
        ExecutionModeModel.AlertType.ONLY_INSTANT -> {
            setCloseIconEnabled(false)
            setStatusIconEnabled(false)
            status = AlertView.Status.Info()
            description = resources.getString(executionModeStringProvider.alertOnlyInstant)
            link = ""
        }
    }
}
