/*
 * Shows an AlertNotificationModel as a Snackbar whose own content is swapped for an inflated
 * AlertView. Calls run from showInCurrentActivity, which finds the tracked activity, through show,
 * which takes that activity's content view, to showSnackbar, which builds, fills and shows the
 * snackbar.
 */
package alert.notification

import alert2.AlertNotificationModel
import android.app.Activity
import android.graphics.Color
import android.view.HapticFeedbackConstants
import android.view.ViewGroup
import app.activity2.ActivityTracker
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.commons.androidversions.api.CurrentAndroidVersion
import app.feature.flags.isAndroidQOrHigher
import app.theme5.resolveThemeColorDefault
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.alerts.AlertView
import com.google.android.material.snackbar.Snackbar
import j4.ResourceColors
import com.miralio.commons.androidversions.api.AndroidVersion
import app.compat.g0_2
import com.miralio.android.uikit.utils.layoutInflater

class AlertNotifier(
    private val currentAndroidVersion: CurrentAndroidVersion,
    private val currentActivityProvider: ActivityTracker
) {

    /**
     * Throws a NullPointerException if the activity has no android.R.id.content view.
     */
    fun show(activity: Activity, model: AlertNotificationModel) = showSnackbar(
        activity.findViewById<ViewGroup>(android.R.id.content)!!,
        model
    )

    fun showSnackbar(
        view: ViewGroup,
        model: AlertNotificationModel
    ) {
        val duration = when (model.duration) {
            AlertNotificationModel.Duration.SHORT -> Snackbar.LENGTH_SHORT
            AlertNotificationModel.Duration.LONG -> Snackbar.LENGTH_LONG
            AlertNotificationModel.Duration.INFINITY -> Snackbar.LENGTH_INDEFINITE
        }
        // The empty text never appears, because the layout's default children are removed below
        // and the AlertView takes their place.
        Snackbar.make(view, "", duration).apply {
            val layout = this.view as Snackbar.SnackbarLayout
            layout.apply {
                removeAllViews()
                setBackgroundColor(
                    ResourceColors.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                // Keeps the current start, top and end padding and sets only the bottom padding,
                // to 8 dp.
                setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    dpToPx(8)
                )
            }

            val onCloseIconClick = { dismiss() }

            // The view is inflated with attachToRoot false and then added by hand. The cast needs
            // the layout's root to be an AlertView.
            layout.layoutInflater.inflate(R.layout.alert_notification, layout, false)
                .also { layout.addView(it) }
                .let { it as AlertView }
                .apply {
                    title = model.title?.getLabel(context).orEmpty()
                    description = model.description.getLabel(context)
                    isStatusIconEnabled = model.statusIconEnabled
                    isCloseIconEnabled = model.closeIconEnabled
                    this.onCloseIconClick = onCloseIconClick
                    type = model.type
                    model.button?.let { button ->
                        link = button.text.getLabel(context)
                        // Tapping the link runs the button's action first and then dismisses the
                        // snackbar, in the same way the close icon does.
                        onLinkClick = { button.onClick.invoke(); onCloseIconClick.invoke() }
                    }
                }
            if (isAndroidQOrHigher()) {
                // The callback asks the snackbar's own view for a new layout and returns the
                // insets unchanged.
                g0_2.l(this.view as Snackbar.SnackbarLayout) { _, insets ->
                    this.view.requestLayout()
                    insets
                }
            }
            show()
            // The bare name view is the ViewGroup parameter, which shadows the snackbar's view
            // property. So the haptic feedback comes from the view the snackbar was made in.
            if (currentAndroidVersion.isOrHigherThan(AndroidVersion.V11)) {
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
        }
    }

    fun showInCurrentActivity(model: AlertNotificationModel) {
        val activity = currentActivityProvider.getCurrentActivity() ?: return
        // Nothing is shown, and nothing signals it, when no activity is tracked or when
        // color_miralio_main resolves to Color.TRANSPARENT.
        if (activity.resolveThemeColorDefault(R.attr.color_miralio_main) != Color.TRANSPARENT) {
            show(activity, model)
        }
    }
}
