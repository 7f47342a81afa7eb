/*
 * Applies a side-sheet layout to dialogs, but only in landscape orientation. There the dialog goes
 * edge-to-edge, and two lifecycle observers are attached that share one BooleanRef flag. Gravity
 * END and a fixed width place the sheet on the end edge, and a false result means nothing was
 * applied.
 */
package terminal.account.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.ui.dialogs.DialogBehavior
import app.feature.flags.enableEdgeToEdge
import app.ui.compat.DispatchingFunction
import app.compose.lambdas.UiCallback
import lifecycles.createLifecycleObserver
import lifecycles.createLifecycleObserverDeferred
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class LandscapeDialogHelper : DialogBehavior {

    @JvmField
    var listeners = ArrayList<DialogListener>()

    @JvmField
    var state: Int = 0

    override val gravity: Int
        get() {
            return Gravity.END
        }

    override fun applyToFragment(fragment: DialogFragment): Boolean {
        val dialog = fragment.requireDialog()
        return applyToDialog(dialog)
    }

    /**
     * Keeps listeners unique, so adding the same listener twice leaves a single entry.
     */
    fun addListener(listener: DialogListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun applyToDialog(dialog: Dialog): Boolean {
        val context: Context = dialog.context
        // Portrait orientation, a missing window, or a dialog that is not a LifecycleOwner each
        // return false and leave the dialog unchanged.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val window = dialog.window ?: return false
            val lifecycleOwner = (dialog as? LifecycleOwner) ?: return false
            val lifecycle = lifecycleOwner.lifecycle
            dialog.enableEdgeToEdge()
            // A fresh flag is created for each dialog and passed to both observers registered
            // below.
            val handled = Ref.BooleanRef()
            lifecycle.createLifecycleObserverDeferred(
                UiCallback(dialog, this, window, context, handled, 2),
            )
            lifecycle.createLifecycleObserver(DispatchingFunction(15, handled, this))
            true
        } else {
            false
        }
    }

    override fun sheetWidth(): Int {
        // Sheet width in dp.
        return 350
    }
}
