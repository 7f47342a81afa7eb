/*
 * Describes what an alert shows: description, optional title and button, icon switches and status.
 * Text waits to resolve its string until a Context is supplied.
 */
package com.miralio.alertnotification.api

import android.content.Context

import androidx.annotation.StringRes

import com.miralio.android.uikit.widgets.alerts.AlertView

data class AlertNotificationModel(
    val description: Text,
    val statusIconEnabled: Boolean,
    val closeIconEnabled: Boolean,
    val status: AlertView.Status,
    @StringRes val title: Int? = null,
    val button: Button? = null,
) {
    interface Text {
        fun getString(context: Context): String

        /**
         * Each entry of params is passed as a format argument; the default empty list gives the
         * plain resource string.
         */
        data class Resource(@StringRes val resString: Int, val params: List<Any> = emptyList()) : Text {
            override fun getString(context: Context): String {
                return context.getString(resString, *params.toTypedArray())
            }
        }

        /**
         * Resolves secondaryRes first and formats it into mainRes as its only argument.
         */
        data class CompoundResource(@StringRes val mainRes: Int, @StringRes val secondaryRes: Int) : Text {
            override fun getString(context: Context): String {
                return context.getString(mainRes, context.getString(secondaryRes))
            }
        }
    }

    class Button(
        val text: Text,
        val onClick: () -> Unit
    )
}
