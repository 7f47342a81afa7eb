/*
 * Holds a dialog factory and a weak reference to a FragmentManager.
 */
package app.ui.alerts2

import androidx.fragment.app.FragmentManager
import app.details.DetailsHelpers
import java.lang.ref.WeakReference

class InstrumentsDialogHolder(
    val instrumentsDialogFactory: DetailsHelpers
) {
    /**
     * Starts empty and is weak, so it never keeps a FragmentManager alive; it must be set before a
     * dialog can be shown.
     */
    var dialogRef: WeakReference<FragmentManager?> = WeakReference(null)
}
