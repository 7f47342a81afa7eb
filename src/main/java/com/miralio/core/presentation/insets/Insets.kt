package com.miralio.core.presentation.insets

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

/**
 * Lets the window's content draw behind the system bars and the keyboard, so the views get the
 * insets, and the keyboard's animation, themselves.
 */
fun Activity.enableInsets() {
    window.enableInsets()
}

/**
 * As for an activity, for the dialog's own window; call it once the dialog exists.
 */
fun DialogFragment.enableInsets() {
    dialog?.window?.enableInsets()
}

private fun Window.enableInsets() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    @Suppress("DEPRECATION")
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * Whether the window hands the keyboard's inset and its animation to the views (Android 11 and
 * later); before that, screens keep to the themes that resize for the keyboard.
 */
fun isInsetsSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Pads the root view by the persistent insets and by the keyboard. While the keyboard animates,
 * its inset is held back and applied at the end, so the children can move with the animation
 * instead of the layout jumping at its start.
 */
fun View.setRootViewDeferringInsetsCallback(
    persistentInsetTypes: Int = WindowInsetsCompat.Type.systemBars(),
) {
    val callback = RootViewDeferringInsetsCallback(persistentInsetTypes, WindowInsetsCompat.Type.ime())
    ViewCompat.setWindowInsetsAnimationCallback(this, callback)
    ViewCompat.setOnApplyWindowInsetsListener(this, callback)
}

/**
 * Moves the view with the keyboard while it opens or closes, by the part of the keyboard's inset
 * that the system bars do not already take.
 */
fun View.moveSmoothlyDuringOpeningKeyboard() {
    ViewCompat.setWindowInsetsAnimationCallback(
        this,
        TranslateDeferringInsetsAnimationCallback(
            view = this,
            persistentInsetTypes = WindowInsetsCompat.Type.systemBars(),
            deferredInsetTypes = WindowInsetsCompat.Type.ime(),
        ),
    )
}

/**
 * Gives the view focus when the keyboard has opened and takes it away when the keyboard has
 * closed, so the focus follows the keyboard the user sees.
 */
fun View.keepFocusOnDuringMovingKeyboard() {
    ViewCompat.setWindowInsetsAnimationCallback(this, ControlFocusInsetsAnimationCallback(this))
}

private class RootViewDeferringInsetsCallback(
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    private var view: View? = null
    private var lastWindowInsets: WindowInsetsCompat? = null
    private var deferredInsets = false

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastWindowInsets = windowInsets
        val types = if (deferredInsets) persistentInsetTypes else persistentInsetTypes or deferredInsetTypes
        val insets = windowInsets.getInsets(types)
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and deferredInsetTypes != 0) {
            deferredInsets = true
        }
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (deferredInsets && animation.typeMask and deferredInsetTypes != 0) {
            deferredInsets = false
            val target = view
            val insets = lastWindowInsets
            if (target != null && insets != null) {
                ViewCompat.dispatchApplyWindowInsets(target, insets)
            }
        }
    }
}

private class TranslateDeferringInsetsAnimationCallback(
    private val view: View,
    private val persistentInsetTypes: Int,
    private val deferredInsetTypes: Int,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        val difference = Insets.subtract(
            insets.getInsets(deferredInsetTypes),
            insets.getInsets(persistentInsetTypes),
        ).let { Insets.max(it, Insets.NONE) }
        view.translationX = (difference.left - difference.right).toFloat()
        view.translationY = (difference.top - difference.bottom).toFloat()
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        view.translationX = 0f
        view.translationY = 0f
    }
}

private class ControlFocusInsetsAnimationCallback(
    private val view: View,
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat = insets

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
        val imeVisible = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: return
        if (imeVisible && !view.isFocused) {
            view.requestFocus()
        } else if (!imeVisible && view.isFocused) {
            view.clearFocus()
        }
    }
}
