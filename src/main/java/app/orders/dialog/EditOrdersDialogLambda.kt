/*
 * Supplies one of two values on demand, chosen by index. Index 0 returns the dialog's factory. Any
 * other index builds a ListenerHolder from the coordinator view, the values bar and the dialog's
 * lifecycle, but only in a portrait layout; otherwise it returns null.
 */
package app.orders.dialog

import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.keyboard.ListenerHolder
import app.theme5.isPortraitFragment
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.order.group.views.EditOrdersDialog

class EditOrdersDialogLambda(
    private val dialog: EditOrdersDialog,
    private val index: Int
) : (() -> Any?) {
    // index selects which value this instance supplies
    override fun invoke(): Any? = when (index) {
        0 -> dialog.factory
        else -> {
            val f = dialog
            if (isPortraitFragment(f)) {
                ListenerHolder(
                    f.requireContainer().findViewById<ViewGroup>(R.id.coordinator),
                    f.buttonsBinding.valuesBarLayout as FrameLayout,
                    f.getLifecycle()
                )
            } else {
                null
            }
        }
    }
}
