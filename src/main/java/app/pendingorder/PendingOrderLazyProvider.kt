/*
 * Lazy providers for the pending-order dialog. One returns the dialog's analytics factory. One
 * finds a dialog host, but only in portrait. One builds, in portrait only, a ListenerHolder over
 * the sheet's coordinator and values bar, and defers its layout action until the bottom bar
 * content is laid out.
 */
package app.pendingorder

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.dispatch2.DismissListener
import app.host.DialogHost
import app.openorder.dialog.LayoutChangeHandler
import app.theme5.isPortraitFragment
import app.ui.binding5.BottomBarContentBinding
import app.ui.keyboard.ListenerHolder
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.pending.details.views.PendingOrderDialog

class PendingOrderLazyProvider(val dialog: PendingOrderDialog) : () -> PendingOrderAnalytics {
    override fun invoke(): PendingOrderAnalytics = dialog.factory
}

class PendingOrderScopeLazyProvider(val dialog: PendingOrderDialog) : () -> DialogHost? {
    // Nearest fragment in the parent chain implementing DialogHost, else the activity
    override fun invoke(): DialogHost? = generateSequence<Fragment>(dialog) { it.parentFragment }
        .filter { it is DialogHost }
        .ifEmpty { sequenceOf(dialog.activity) }
        .filterIsInstance<DialogHost>().firstOrNull()?.takeIf { isPortraitFragment(dialog) }
}

class PendingOrderBottomSheetProvider(val dialog: PendingOrderDialog) : () -> ListenerHolder? {
    override fun invoke(): ListenerHolder? = if (isPortraitFragment(dialog)) {
        val layout = dialog.sheetContainer().findViewById<View>(R.id.coordinator) as CoordinatorLayout
        val callback = ListenerHolder(
            layout,
            dialog.bottomLayoutBinding.valuesBarLayout as FrameLayout,
            dialog.lifecycle,
        )
        val bindingBinding = (dialog.bottomLayoutBinding.content as BottomBarContentBinding).root
        // If the content is already laid out and no layout is pending, the action is set at once,
        // because no further layout pass may come. Otherwise the work goes to a layout-change
        // listener.
        if (bindingBinding.isLaidOut && !bindingBinding.isLayoutRequested) {
            callback.layoutAction = DismissListener(24, dialog)
        } else {
            bindingBinding.addOnLayoutChangeListener(LayoutChangeHandler(3, callback, dialog))
        }
        callback
    } else {
        null
    }
}
