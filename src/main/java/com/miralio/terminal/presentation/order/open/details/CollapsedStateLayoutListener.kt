/*
 * One-shot layout listener that runs once the sheet content has been laid out. It sets the bottom
 * sheet's peek height and starts sending sheet state changes on to the dialog.
 */
package com.miralio.terminal.presentation.order.open.details

import android.view.View
import com.miralio.core.widget.onStateChange
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CollapsedStateLayoutListener(
    private val dialog: OpenOrderDialog,
    private val instrumentContainer: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It removes itself first so that it runs on the first layout only, because the heights
        // read below are only valid after layout.
        v.removeOnLayoutChangeListener(this)
        val behavior = dialog.viewScope.behavior
        // The peek height covers this view plus the instrument container, so 300 + 120 px gives
        // 420 px.
        behavior.peekHeight = v.height + instrumentContainer.height
        behavior.onStateChange(SheetStateCallback(dialog))
        // Reports the collapsed state to the dialog directly, in addition to the state callback
        // registered above.
        dialog.onSheetStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
