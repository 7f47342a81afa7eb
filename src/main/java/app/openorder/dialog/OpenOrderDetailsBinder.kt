/*
 * Supplies content for the open order details dialog as a one-argument function chosen by
 * caseIndex. Indexes 0, 1 and 2 put the modify, partial close and close-by labels on a
 * BadgeTabView, and any other index inflates the bottom details layout into the given ViewGroup.
 * The layout path looks up each required child view in turn. It builds an OpenOrderButtonsBinding
 * for the nested buttons and then a BottomLayoutBinding for the whole layout, stores that on the
 * dialog and returns the root. If a view is missing, the chain stops with a NullPointerException
 * that names the missing resource.
 */
package app.openorder.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ui.badgetab.BadgeTabView
import app.ui.binding5.BottomLayoutBinding
import app.ui.binding5.OpenOrderButtonsBinding
import app.ui.performance.ErrorStateBinding
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog

/**
 * The argument's type depends on caseIndex: a BadgeTabView for 0 to 2 and a ViewGroup otherwise,
 * and a wrong type fails with ClassCastException. The tab cases return Unit, and the layout case
 * returns the inflated LinearLayout.
 */
class OpenOrderDetailsBinder(private val dialog: OpenOrderDialog, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (this.caseIndex) {
            // Each tab case reads its label from the dialog's string resources at the moment it is
            // called.
            0 -> {
                (value as BadgeTabView).setText(this.dialog.getString(R.string.open_order_view_label_modify))
                return Unit
            }
            1 -> {
                (value as BadgeTabView).setText(this.dialog.getString(R.string.open_order_view_label_partial_close))
                return Unit
            }
            2 -> {
                (value as BadgeTabView).setText(this.dialog.getString(R.string.open_order_view_label_close_by))
                return Unit
            }
            else -> {
                // Any caseIndex other than 0, 1 and 2 lands here, negative values included.
                val group = value as ViewGroup
                // Inflating with attachToRoot false applies the group's layout params but returns
                // the inflated view itself rather than the group; the addView call below then
                // attaches it.
                val view = this.dialog.layoutInflater.inflate(R.layout.layout_open_order_details_bottom, group, false)
                group.addView(view)
                // The layout's root has to be a LinearLayout, because it becomes the root of
                // BottomLayoutBinding.
                val layout = view as LinearLayout
                // Resource id reported when a required child view is missing.
                var missingId = R.id.buttonsLayout
                // buttonsLayout and the top-level views are looked up under view, while the button
                // views are looked up only under buttonsView.
                val buttonsView: View? = ViewBindings.findChildViewById(view, R.id.buttonsLayout)
                if (buttonsView != null) {
                    // missingButtonId is kept apart from missingId and is set just before each
                    // nested lookup. If a button is missing, the error therefore names that button
                    // and is resolved through buttonsView's resources.
                    var missingButtonId = R.id.backButton
                    val backButton = ViewBindings.findChildViewById(buttonsView, R.id.backButton) as TextButton?
                    if (backButton != null) {
                        // The buttons layout root has to be a FrameLayout, because it becomes the
                        // root of OpenOrderButtonsBinding.
                        val buttonsRoot = buttonsView as FrameLayout
                        missingButtonId = R.id.cancelButton
                        val cancelButton = ViewBindings.findChildViewById(buttonsView, R.id.cancelButton) as TextButton?
                        if (cancelButton != null) {
                            missingButtonId = R.id.chartButton
                            val chartButton = ViewBindings.findChildViewById(buttonsView, R.id.chartButton) as TextButton?
                            if (chartButton != null) {
                                missingButtonId = R.id.closeButton
                                val closeButton = ViewBindings.findChildViewById(buttonsView, R.id.closeButton) as TextButton?
                                if (closeButton != null) {
                                    missingButtonId = R.id.confirmButton
                                    val confirmButton = ViewBindings.findChildViewById(buttonsView, R.id.confirmButton) as TextButton?
                                    if (confirmButton != null) {
                                        missingButtonId = R.id.confirmButtons
                                        val confirmButtons = ViewBindings.findChildViewById(buttonsView, R.id.confirmButtons) as LinearLayout?
                                        if (confirmButtons != null) {
                                            missingButtonId = R.id.controlButtons
                                            val controlButtons = ViewBindings.findChildViewById(buttonsView, R.id.controlButtons) as LinearLayout?
                                            if (controlButtons != null) {
                                                missingButtonId = R.id.detailsButton
                                                val detailsButton = ViewBindings.findChildViewById(buttonsView, R.id.detailsButton) as TextButton?
                                                if (detailsButton != null) {
                                                    missingButtonId = R.id.showErrorsView
                                                    val showErrorsView = ViewBindings.findChildViewById(buttonsView, R.id.showErrorsView) as TextView?
                                                    if (showErrorsView != null) {
                                                        // Reached only when all nine nested views were
                                                        // found; this binding is built before the top-level
                                                        // lookups continue.
                                                        val buttonsBinding = OpenOrderButtonsBinding(
                                                            buttonsRoot,
                                                            backButton,
                                                            cancelButton,
                                                            chartButton,
                                                            closeButton,
                                                            confirmButton,
                                                            confirmButtons,
                                                            controlButtons,
                                                            detailsButton,
                                                            showErrorsView
                                                        )
                                                        // From here missingId is updated again, so if, for
                                                        // example, contentLayout is absent, the throw below
                                                        // names contentLayout rather than buttonsLayout.
                                                        missingId = R.id.contentLayout
                                                        val contentLayout = ViewBindings.findChildViewById(view, R.id.contentLayout) as LinearLayout?
                                                        if (contentLayout != null) {
                                                            missingId = R.id.marketCloseCountdownLayout
                                                            val countdownView: View? = ViewBindings.findChildViewById(view, R.id.marketCloseCountdownLayout)
                                                            if (countdownView != null) {
                                                                // The countdown layout is bound through
                                                                // ErrorStateBinding.bind instead of being checked
                                                                // view by view here.
                                                                val countdownBinding = ErrorStateBinding.bind(countdownView)
                                                                missingId = R.id.profitLabelView
                                                                val profitLabelView = ViewBindings.findChildViewById(view, R.id.profitLabelView) as TextView?
                                                                if (profitLabelView != null) {
                                                                    missingId = R.id.profitLayout
                                                                    val profitLayout = ViewBindings.findChildViewById(view, R.id.profitLayout) as LinearLayout?
                                                                    if (profitLayout != null) {
                                                                        missingId = R.id.profitView
                                                                        val profitView = ViewBindings.findChildViewById(view, R.id.profitView) as TextView?
                                                                        if (profitView != null) {
                                                                            missingId = R.id.valuesBarLayout
                                                                            val valuesBarLayout = ViewBindings.findChildViewById(view, R.id.valuesBarLayout) as FrameLayout?
                                                                            if (valuesBarLayout != null) {
                                                                                val bottomLayoutBinding = BottomLayoutBinding(
                                                                                    layout,
                                                                                    buttonsBinding,
                                                                                    contentLayout,
                                                                                    countdownBinding,
                                                                                    profitLabelView,
                                                                                    profitLayout,
                                                                                    profitView,
                                                                                    valuesBarLayout
                                                                                )
                                                                                // Set only after every lookup has succeeded, so
                                                                                // dialog.bottomLayoutBinding never holds a
                                                                                // half-built binding from this path.
                                                                                // OpenOrderDialogProvider reads its values bar and
                                                                                // buttons layout from here.
                                                                                this.dialog.bottomLayoutBinding = bottomLayoutBinding
                                                                                // Returns the root LinearLayout, which is already
                                                                                // added to the group.
                                                                                return layout
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when a top-level lookup after the buttons
                                                        // binding fails; missingId then holds the id of that
                                                        // view.
                                                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any nested button lookup fails, with missingButtonId naming the
                    // view that was being looked up.
                    throw NullPointerException("Missing required view with ID: " + buttonsView.resources.getResourceName(missingButtonId))
                }
                // Reached only when buttonsLayout itself is missing, because missingId still holds
                // its first value here.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
