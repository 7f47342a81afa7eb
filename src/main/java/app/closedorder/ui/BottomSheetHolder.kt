/*
 * Reads the BottomSheetBehavior of a ClosedOrderDialog once, at construction. It throws if the
 * fragment's dialog is null or is not a BottomSheetDialog, so it should be created only after the
 * dialog exists.
 */
package app.closedorder.ui

import android.widget.FrameLayout
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

// Целевое назначение: Инкапсулировать доступ к BottomSheetBehavior диалога ClosedOrderDialog.
class BottomSheetHolder(
    fragment: ClosedOrderDialog
) {
    val behavior: BottomSheetBehavior<FrameLayout>

    init {
        val dialogObj = fragment.dialog
        val bottomSheetDialog = dialogObj as BottomSheetDialog
        behavior = bottomSheetDialog.behavior
    }
}
