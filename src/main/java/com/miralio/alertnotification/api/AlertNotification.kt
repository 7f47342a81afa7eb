/*
 * Declares ways to show an alert from a model: with no target, or on a given view group, activity
 * or pair.
 */
package com.miralio.alertnotification.api

import android.app.Activity
import android.view.ViewGroup

import kotlin.Pair

interface AlertNotification {
    fun showAlert(model: AlertNotificationModel)
    fun showAlert(view: ViewGroup, model: AlertNotificationModel)
    fun showAlert(activity: Activity, model: AlertNotificationModel)
    fun showAlert(pair: Pair<ViewGroup, AlertNotificationModel>)
}
