/*
 * Helpers set a dialog window to draw behind the system bars and read the device's navigation bar
 * mode. enableEdgeToEdge picks its window flags using isAndroidQOrHigher and
 * getNavBarInteractionMode, and the DialogFragment version just forwards to it. Each of the three
 * view helpers at the end delegates to one routine from the presentation insets package.
 */
package app.feature.flags

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.miralio.android.uikit.widgets.buttons.TextButton
import androidx.core.view.WindowCompat
import com.miralio.core.presentation.insets.keepFocusOnDuringMovingKeyboard
import com.miralio.core.presentation.insets.moveSmoothlyDuringOpeningKeyboard
import com.miralio.core.presentation.insets.setRootViewDeferringInsetsCallback

/**
 * Extension function to enable edge to edge for the window of a [Dialog].
 */
fun Dialog.enableEdgeToEdge() {
    // Nothing happens when the dialog has no window yet or the device is below Q.
    window?.run {
        if (isAndroidQOrHigher()) {
            navigationBarColor = android.graphics.Color.TRANSPARENT

            WindowCompat.setDecorFitsSystemWindows(this, false)
            // Together with the outer check, this runs only on exactly Q.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            // A null context also gives a value other than GESTURE, so the translucent flag is set
            // in that case too.
            if (context?.getNavBarInteractionMode() != NavBarInteractionMode.GESTURE) {
                setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                )
            }
        }
    }
}

/**
 * Extension function to enable edge to edge for a [DialogFragment]. See [Dialog.enableEdgeToEdge]
 */
fun DialogFragment.enableEdgeToEdgeFragment() {
    dialog?.enableEdgeToEdge()
}

fun Context.getNavBarInteractionMode(): NavBarInteractionMode {
    val resources = this.resources
    val id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    val navInt =
        if (id > 0) {
            resources.getInteger(id)
        } else {
            0
        }

    // A resource id of 0 means the lookup failed and yields 0. Any value that no enum entry
    // matches falls back to THREE_BUTTONS.
    return NavBarInteractionMode.values().firstOrNull { it.value == navInt } ?: NavBarInteractionMode.THREE_BUTTONS
}

fun isAndroidQOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun View.applyDeferredInsetsListener() {
    keepFocusOnDuringMovingKeyboard()
}

fun TextButton.applyInsetsListenerToButton() {
    moveSmoothlyDuringOpeningKeyboard()
}

fun View.applyInsetsListener() {
    setRootViewDeferringInsetsCallback()
}
