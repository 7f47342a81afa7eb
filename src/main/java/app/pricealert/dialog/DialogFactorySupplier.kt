/*
 * Zero-argument function that returns the dialog's factory when selector is 0, and for any other
 * selector the behavior of the dialog's BottomSheetDialog; if the dialog is not a
 * BottomSheetDialog, the cast throws ClassCastException.
 */
package app.pricealert.dialog

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DialogFactorySupplier(
    private val dialog: NewPriceAlertDialog,
    private val selector: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when(selector) {
            0 -> dialog.factory
            else -> (dialog.requireDialog() as BottomSheetDialog).behavior
        }
    }
}
