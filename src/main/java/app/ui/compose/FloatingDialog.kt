/*
 * Shows composable content in a separate full-screen dialog window whose view tree borrows the
 * lifecycle, view-model store and saved-state owners of an anchor view. The constructor builds the
 * window, installs a FloatingDialogLayout as content and applies the parameters once. It then sets
 * the system bar appearance and registers a back callback. updateParameters can be called again
 * later to push a new callback, properties, color and layout direction. Closing is routed to
 * onDismissRequest, since the dialog's own cancel does nothing.
 */
package app.ui.compose

import activity.BackDispatchingDialog
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import anim.AnimatedValue
import com.miralio.android.pa.R
import coroutines.TaskScope
import graphics.ColorMath
import graphics.Colors
import insets.InsetsControllerImpl
import keyboard.KeyboardControl
import savedstate.SavedStateOwners
import stdlib.UnmatchedBranchException
import systemui.WindowSetup
import units.Direction
import units.ScreenDensity
import app.compat.InsetsController26
import app.compat.InsetsController30
import app.compat.InsetsController35
import app.compat.InsetsControllerLegacy
import java.util.UUID

class FloatingDialog(
    var onDismissRequest: () -> Unit,
    var dialogProperties: FloatingDialogProperties,
    var containerColor: Long,
    val anchorView: View,
    layoutDirection: Direction,
    density: ScreenDensity,
    uuid: UUID,
    backProgress: AnimatedValue,
    coroutineScope: TaskScope) : BackDispatchingDialog(ContextThemeWrapper(anchorView.context, R.style.EdgeToEdgeFloatingDialogWindowTheme), 0) {

    val composeView: FloatingDialogLayout

    init {
        val window = window ?: error("Dialog has no window")
        window.requestFeature(1)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        WindowSetup.setDecorFitsSystemWindows(window, false)
        val layout = FloatingDialogLayout(context)
        // The tag string is built from the uuid, so two dialogs get different saveable ids for
        // their content.
        layout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:$uuid")
        layout.clipChildren = false
        layout.elevation = density.dpToPx(8f)
        layout.outlineProvider = DialogOutlineProvider(0)
        composeView = layout
        setContentView(composeView)
        // Copying the owners from the anchor lets code in the dialog's view tree find them,
        // because the dialog window is not attached under the anchor's tree.
        ViewTreeLifecycleOwner.set(composeView, ViewTreeLifecycleOwner.get(anchorView))
        ViewTreeViewModelStoreOwner.set(composeView, ViewTreeViewModelStoreOwner.get(anchorView))
        SavedStateOwners.set(composeView, SavedStateOwners.get(anchorView))
        // Must come after composeView is assigned, because updateParameters sets its layout
        // direction.
        updateParameters(onDismissRequest, dialogProperties, containerColor, layoutDirection)
        val decorView = window.decorView
        val insetsController = KeyboardControl(decorView)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the insets controller by API level: 35 and up, 30 and up, 26 and up, else the
        // legacy one.
        val controllerImpl: InsetsControllerImpl = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) InsetsController35(window, insetsController) else if (sdkInt >= Build.VERSION_CODES.R) InsetsController30(window, insetsController) else if (sdkInt >= Build.VERSION_CODES.O) InsetsController26(window, insetsController) else InsetsControllerLegacy(window, insetsController)
        // Light system bar icons only for an opaque, dark enough container color
        controllerImpl.setLightStatusBars(!Colors.areEqual(this.containerColor, Colors.TRANSPARENT) && ColorMath.luminance(this.containerColor) <= 0.5)
        // Both bars get true only when the color is not transparent and its luminance is at most
        // 0.5; e.g. luminance 0.3 gives true, 0.8 gives false.
        controllerImpl.setLightNavigationBars(!Colors.areEqual(this.containerColor, Colors.TRANSPARENT) && ColorMath.luminance(this.containerColor) <= 0.5)
        // The callback gets the dismissOnBackPress value read now, so a later updateParameters
        // with other properties does not change back handling.
        backDispatcher.addCallback(this, DialogBackCallback(this.dialogProperties.dismissOnBackPress, coroutineScope, backProgress, DialogDismissAction(0, this)))
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: FloatingDialogProperties, color: Long, layoutDirection: Direction) {
        this.onDismissRequest = onDismissRequest
        this.dialogProperties = properties
        this.containerColor = color
        val securePolicy = properties.securePolicy
        val decorViewLayoutParams = anchorView.rootView.layoutParams
        val params = decorViewLayoutParams as? WindowManager.LayoutParams
        // The secure flag follows the parent window unless the policy forces it
        var secure = params != null && (params.flags and 0x2000) != 0
        // Ordinal 0 keeps the value read from the parent, 1 forces secure on and 2 forces it off;
        // any other ordinal throws.
        when (securePolicy.ordinal) {
            0 -> {
            }
            1 -> {
                secure = true
            }
            2 -> {
                secure = false
            }
            else -> throw UnmatchedBranchException(0)
        }
        // Only bit 8192 is touched: passing 8192 sets it, and -8193, which has every bit but 8192
        // set, clears it.
        window!!.setFlags(if (secure) 8192 else -8193, 8192)
        // Ordinals 0 and 1 pass straight through as View layout direction values; anything else
        // throws.
        composeView.layoutDirection = when (layoutDirection.ordinal) {
            0 -> 0
            1 -> 1
            else -> throw UnmatchedBranchException(0)
        }
        // The window covers the whole screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // SOFT_INPUT_ADJUST_NOTHING on API 30 and above; SOFT_INPUT_ADJUST_RESIZE below that.
        window?.setSoftInputMode(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Left empty, so base Dialog paths that call cancel do not close the window; closing goes
     * through onDismissRequest.
     */
    override fun cancel() {
    }

    /**
     * The base Dialog returns true when it treats the touch as an outside-touch cancel; because
     * cancel does nothing, that case becomes a dismiss request instead.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean { val handled = super.onTouchEvent(event)
        if (handled) onDismissRequest()
        return handled
    }
}
