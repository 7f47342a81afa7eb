/*
 * Builds two fixed alerts. One is an error alert with title and text at the top, for failed
 * feedback; the other is a neutral alert with a copy icon and text only at the bottom, for copied
 * messages.
 */
package com.miralio.features.chat.impl.presentation.viewmodels.factories

import com.miralio.android.uikit.widgets.alerts.AlertType
import com.miralio.core.utils.Text
import com.miralio.features.chat.impl.R
import com.miralio.features.chat.impl.presentation.models.FloatingAlert
import javax.inject.Inject

internal class FloatingAlertFactoryImpl @Inject constructor() : FloatingAlertFactory {

  override fun createFeedbackRequestFailedAlert() = FloatingAlert(
    type = AlertType.Error(),
    gravity = FloatingAlert.Gravity.Top,
    title = Text.Resource(R.string.chat_alert_feedback_failed_title),
    text = Text.Resource(R.string.chat_alert_feedback_failed_text),
  )

  /**
   * The title is omitted, so the alert's default applies.
   */
  override fun createMessageCopiedAlert() = FloatingAlert(
    type = AlertType.Neutral(com.miralio.android.uikit.R.drawable.uikit_icon_copy),
    gravity = FloatingAlert.Gravity.Bottom,
    text = Text.Resource(R.string.chat_alert_message_copied),
  )

}
