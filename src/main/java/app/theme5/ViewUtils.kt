/*
 * Helpers for reading orientation, showing and hiding the soft keyboard, and locking a dialog's
 * activity orientation. lockOrientationWhileVisible wires two DialogOrientationObserver instances
 * to the create and destroy events, sharing one IntRef that carries the saved orientation between
 * them.
 */
package app.theme5

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.miralio.core.utils.doOnCreate
import com.miralio.core.utils.doOnDestroy
import kotlin.jvm.internal.Ref

fun isPortraitFragment(fragment: Fragment): Boolean = fragment.requireContext().isPortrait

fun isLandscape(fragment: Fragment): Boolean {
    // This compares against landscape only, so a configuration reporting neither portrait nor
    // landscape makes both isLandscape and isPortrait false.
    return fragment.requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

val Context.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun hideKeyboard(view: View) {
    // Focus is cleared before the keyboard is hidden. If the input-method service is not an
    // InputMethodManager, the cast yields null and the hide call is skipped.
    view.clearFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboardInActivity(activity: FragmentActivity) {
    // With no focused view, a new View built from the activity stands in so hideKeyboard still
    // receives a view.
    hideKeyboard(activity.currentFocus ?: View(activity))
}

fun showKeyboard(input: EditText) {
    // The input takes focus before showSoftInput is called, since that call acts on the view given
    // to it.
    input.requestFocusFromTouch()
    val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(input, 0)
}

fun DialogFragment.lockOrientationWhileVisible() {
    val lifecycle = lifecycle
    val savedOrientation = Ref.IntRef()
    // The ref starts at the unspecified orientation and is overwritten by the lock step.
    savedOrientation.element = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    // Here the ref-first constructor builds the lock observer and the fragment-first constructor
    // builds the restore observer.
    lifecycle.doOnCreate(DialogOrientationObserver(savedOrientation, this))
    lifecycle.doOnDestroy(DialogOrientationObserver(this, savedOrientation))
}
