/*
 * Shows an alert inside a Material Snackbar whose own views are removed and replaced by an
 * inflated alert bound from the model. The overloads all lead to the view group version, which
 * uses the current activity's content view when no target is given. The close icon and the link
 * both dismiss the snackbar.
 */
package com.miralio.alertnotification.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.miralio.alertnotification.api.AlertNotification
import com.miralio.alertnotification.api.AlertNotificationModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.layoutInflater
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.miralio.commons.androidversions.api.AndroidVersion
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.account.alertnotification.impl.databinding.AlertNotificationBinding
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlin.Pair

internal class AlertNotificationImpl @Inject constructor(
    private val currentAndroidVersion: CurrentAndroidVersion,
    private val currentActivityProvider: CurrentActivityProvider,
) : AlertNotification {

    @SuppressLint("InlinedApi")
    override fun showAlert(model: AlertNotificationModel) {
        // With no current activity available, the call does nothing.
        currentActivityProvider.activity?.let { activity ->
            showAlert(activity = activity, model = model)
        }
    }

    override fun showAlert(activity: Activity, model: AlertNotificationModel) {
        // The !! throws if no view with the content id is found.
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!
        showAlert(view, model)
    }

    override fun showAlert(view: ViewGroup, model: AlertNotificationModel) {
        // The text is empty because the snackbar's default content is removed and replaced by the
        // alert.
        val snackbar = createSnackbar(view)
        // clearLayout must run before inflateAlert, or the removal would also drop the alert just
        // attached.
        snackbar
            .getSnackbarLayout()
            .clearLayout()
            .makeLayoutTransparent()
            .applyBottomPadding(16)
            .inflateAlert(model) {
                // Used as the dismiss action for both the close icon and the button link.
                snackbar.dismiss()
            }
        snackbar.show()

        // The CONFIRM haptic constant exists only from Android 11, so older versions get no
        // haptic.
        if (currentAndroidVersion.isOrHigherThan(AndroidVersion.V11)) {
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }
    }

    override fun showAlert(pair: Pair<ViewGroup, AlertNotificationModel>) {
        showAlert(view = pair.first, model = pair.second)
    }

    private fun createSnackbar(view: View) = Snackbar.make(
        view,
        "",
        Snackbar.LENGTH_LONG,
    )

    private fun Snackbar.getSnackbarLayout(): Snackbar.SnackbarLayout = view as Snackbar.SnackbarLayout

    private fun Snackbar.SnackbarLayout.clearLayout() = apply {
        removeAllViews()
    }

    private fun Snackbar.SnackbarLayout.makeLayoutTransparent() = apply {
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * Only the bottom padding changes, and start, top and end keep their values; 16 is converted
     * to pixels by dpToPx first.
     */
    private fun Snackbar.SnackbarLayout.applyBottomPadding(paddingInDp: Int) = apply {
        val bottomPadding = dpToPx(paddingInDp)
        setPaddingRelative(paddingStart, paddingTop, paddingEnd, bottomPadding)
    }

    private fun Snackbar.SnackbarLayout.inflateAlert(
        model: AlertNotificationModel,
        onDismissClick: () -> Unit,
    ) = apply {
        // attachToRoot is true, so the alert becomes the cleared layout's only child.
        val alert = AlertNotificationBinding.inflate(layoutInflater, this, true).root

        alert.bindAlert(model, onDismissClick)
    }

    private fun AlertView.bindAlert(model: AlertNotificationModel, onDismissClick: () -> Unit) {
        bindDescription(description = model.description)
        // The title is set only when the model has one; otherwise the view keeps its current
        // title.
        model.title?.let { title = resources.getString(it) }
        isStatusIconEnabled = model.statusIconEnabled
        isCloseIconEnabled = model.closeIconEnabled
        onCloseIconClick = onDismissClick
        status = model.status

        model.button?.let {
            link = it.text.getString(context = context)
            // Tapping the link runs the button's action first, then dismisses the snackbar.
            onLinkClick = {
                it.onClick()
                onDismissClick()
            }
        }
    }

    private fun AlertView.bindDescription(description: AlertNotificationModel.Text) {
        this.description = description.getString(context = context)
    }
}
