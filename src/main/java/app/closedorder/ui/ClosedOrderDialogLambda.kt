/*
 * Runs one of four actions each time it is invoked, chosen by the kind fixed at construction. Kind
 * 0 returns the dialog's factory and kind 1 returns the ToggleState read from the arguments. Kind
 * 2 shows the EXD compensation information dialog, and any other kind opens the stop-out summary.
 * Because it implements Function0<Any>, one class can be passed wherever a no-argument lambda is
 * expected.
 */
package app.closedorder.ui

import android.os.Build
import android.os.Parcelable
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import app.crypto.InformationDialogs
import com.miralio.navigation.api.Router
import app.order.ComposeHelpers
import orderdetails.ToggleState
import provider.CymeNexViewModel
import cymenex.CymeNexEventSummary
import app.wiring.SwitchTask

// Целевое назначение: Лямбды ClosedOrderDialog: фабрика ViewModel, параметры из аргументов, диалог о компенсации EXD и переход к сводке стоп-аута.
class ClosedOrderDialogLambda(
    private val dialog: ClosedOrderDialog,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> dialog.factory
            1 -> {
                // API 33 and above use the class-typed compat lookup; older versions use the
                // untyped getParcelable.
                val params: Parcelable? = dialog.requireArguments().let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ComposeHelpers.getParcelableCompat(bundle, "params", ToggleState::class.java) as Parcelable?
                    } else {
                        bundle.getParcelable("params")
                    }
                }
                // A missing "params" argument throws NullPointerException here, and a value of
                // another type fails the cast.
                params!! as ToggleState
            }
            2 -> {
                dialog.infoDialogFactory.javaClass
                // The dialog is shown with a null tag on the child fragment manager, so it belongs
                // to the closed-order dialog.
                InformationDialogs.newFragment(
                    dialog.getString(R.string.closed_order_view_label_exd_compensation),
                    dialog.getString(R.string.closed_order_view_label_exd_compensation_description)
                ).show(dialog.childFragmentManager, null)
            }
            else -> {
                val viewModel = dialog.viewModel.value as CymeNexViewModel
                // When no summary is present, nothing is navigated and the branch still returns
                // Unit.
                val state = viewModel.cymeNexState.value as CymeNexEventSummary?
                state?.let {
                    viewModel.router.javaClass
                    (viewModel.router.primary as Router).navigate("STOP_OUT_SUMMARY", SwitchTask(0, viewModel.router, it))
                }
                Unit
            }
        }
    }
}
