/*
 * Holds string resource ids for a dialog's title, message and buttons. By default it describes a
 * failure alert with retry and cancel actions.
 */
package com.salesforce.android.smi.ui.internal.dialog

import androidx.annotation.StringRes
import com.salesforce.android.smi.ui.R

data class DialogConfig(
    @StringRes val title: Int = R.string.smi_alert_title_failed,
    @StringRes val message: Int = R.string.smi_alert_message_failed,
    @StringRes val positiveButtonText: Int? = R.string.smi_alert_action_retry,
    @StringRes val negativeButtonText: Int? = R.string.smi_action_cancel
)
