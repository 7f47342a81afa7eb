/*
 * Renders an execution-mode alert type onto an AlertView. A null type hides the view. Each type
 * sets its own status, icons, description and link. Only MT4 wires a link click, and only
 * USER_ABUSER wires the close icon.
 */
package com.miralio.createnew.impl.presentation.settings

import androidx.core.view.isVisible
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.features.account.executionmode.api.utils.provider.ExecutionModeStringProvider

fun AlertView.setExecutionModeAlert(
    executionModeStringProvider: ExecutionModeStringProvider,
    alertType: ExecutionModeModel.AlertType?,
    onMT4LinkClick: () -> Unit,
    onUserAbuserCloseClick: () -> Unit
) {
    if (alertType == null) {
        isVisible = false
        return
    }
    
    isVisible = true
    
    when (alertType) {
        ExecutionModeModel.AlertType.MT4 -> {
            isCloseIconEnabled = false
            isStatusIconEnabled = false
            status = AlertView.Status.Warning()
            description = resources.getString(executionModeStringProvider.alertMt4)
            link = "Learn more"
            onLinkClick = onMT4LinkClick
        }
        // This is the only type that shows the close icon, and the passed callback handles its
        // dismissal.
        ExecutionModeModel.AlertType.USER_ABUSER -> {
            isCloseIconEnabled = true
            isStatusIconEnabled = true
            status = AlertView.Status.Warning()
            description = resources.getString(executionModeStringProvider.alertOnlyMarket)
            // Clears the link text, since the same AlertView may previously have been set up for
            // MT4 with a link.
            link = ""
            onCloseIconClick = onUserAbuserCloseClick
        }
        ExecutionModeModel.AlertType.ONLY_INSTANT -> {
            isCloseIconEnabled = false
            isStatusIconEnabled = false
            status = AlertView.Status.Info()
            description = resources.getString(executionModeStringProvider.alertOnlyInstant)
            link = ""
        }
    }
}
