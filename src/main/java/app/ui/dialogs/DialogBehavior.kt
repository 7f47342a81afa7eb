package app.ui.dialogs

import android.app.Dialog
import androidx.fragment.app.DialogFragment

/**
 * A host (parent fragment or activity) that lays out the bottom-sheet dialogs it shows in its own
 * way: the dialogs ask it whether it applies to them, and then take its sheet width and gravity.
 */
interface DialogBehavior {
    val gravity: Int

    fun applyToFragment(fragment: DialogFragment): Boolean

    fun applyToDialog(dialog: Dialog): Boolean

    fun sheetWidth(): Int
}
