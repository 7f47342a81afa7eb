/*
 * Adjusts window insets for one view according to callbackType, which the constructor sets. f
 * transforms the insets on each pass, g trims the bounds given with an animation, and d reacts
 * when an animation ends. All three methods branch on callbackType and cast view to the class that
 * type needs. Types 2 and 3 shrink the values by how far the content sits inside view, while type
 * 1 moves a TextButton by translation that d later resets.
 */
package app.feature.flags

import android.view.View
import android.view.ViewGroup
import app.di8.KindedHandler
import app.reflect.AppUiUtils
import com.miralio.android.uikit.widgets.buttons.TextButton
import com.google.android.recaptcha.internal.b0_2
import io.sentry.android.core.z0_2
import m4.Insets2
import ui.layout.CoordinatesUtils
import s3.BatchEvent
import s3.InsetUtils
import app.window.InsetsRootLayout
import app.compat.InsetsAnimation
import androidx.core.view.WindowInsetsCompat

class ViewInsetsCallback : b0_2 {
    /**
     * Branches 2 and 3 cast view to BatchEvent or InsetsRootLayout, so only the ViewGroup
     * constructor can supply those types.
     */
    val callbackType: Int
    val view: View

    constructor(view: View) : super(0) {
        callbackType = 0
        this.view = view
    }

    constructor(group: ViewGroup, callbackType: Int) : super(1) {
        this.callbackType = callbackType
        view = group
    }

    constructor(view: TextButton) : super(1) {
        callbackType = 1
        this.view = view
    }

    override fun f(
        insets: WindowInsetsCompat,
        runningAnimations: List<*>
    ): WindowInsetsCompat {
        val mFrameLayout = view
        return when (callbackType) {
            0 -> insets
            1 -> {
                // Example: an imeInsets bottom of 900 and a systemBarsInsets bottom of 120 give an
                // offset bottom of 780, which moves the button up by 780. Any side where
                // systemBarsInsets is larger clamps to 0.
                val imeInsets = insets.impl.getInsets(8)
                val systemBarsInsets = insets.impl.getInsets(7)
                // Part of the type 8 insets beyond the type 7 insets, never negative
                val keyboardOffset = Insets2.of(
                    imeInsets.left - systemBarsInsets.left,
                    imeInsets.top - systemBarsInsets.top,
                    imeInsets.right - systemBarsInsets.right,
                    imeInsets.bottom - systemBarsInsets.bottom
                ).let {
                    Insets2.of(maxOf(it.left, 0), maxOf(it.top, 0), maxOf(it.right, 0), maxOf(it.bottom, 0))
                }
                (mFrameLayout as TextButton).apply {
                    // Left and right offsets pull in opposite directions, so equal values cancel
                    // out.
                    translationX = (keyboardOffset.left - keyboardOffset.right).toFloat()
                    translationY = (keyboardOffset.top - keyboardOffset.bottom).toFloat()
                }
                insets
            }
            2 -> {
                (mFrameLayout as BatchEvent).dispatchInsets(insets)
            }
            else -> {
                // When insetsDisabled is set, the insets pass through unchanged.
                val mFrameLayout1 = mFrameLayout as InsetsRootLayout
                if (mFrameLayout1.insetsDisabled) {
                    insets
                } else {
                    val child = mFrameLayout1.getChildAt(0)
                    // These are the gaps between the first child and each edge, clamped at 0.
                    // Example: a child with left 16 and right 344 in a layout 360 wide gives left
                    // and right gaps of 16.
                    val leftDiff = maxOf(0, child.left)
                    val topDiff = maxOf(0, child.top)
                    val rightDiff = maxOf(0, mFrameLayout1.width - child.right)
                    val bottomDiff = maxOf(0, mFrameLayout1.height - child.bottom)
                    // New insets are built only for a nonzero gap, so a child that fills the
                    // layout passes the same insets on.
                    if (leftDiff != 0 || topDiff != 0 || rightDiff != 0 || bottomDiff != 0) {
                        insets.impl.inset(leftDiff, topDiff, rightDiff, bottomDiff)
                    } else {
                        insets
                    }
                }
            }
        }
    }


    override fun g(
        animation: InsetsAnimation,
        bounds: KindedHandler
    ): KindedHandler {
        when (callbackType) {
            2 -> {
                // A disabled config leaves the bounds as they are.
                val widgetState = (view as BatchEvent).layout.state.segment
                if (!widgetState.config.enabled) {
                    return bounds
                }

                // The packed offset is split into its upper 32 bits as left and its lower 32 bits
                // as top, each clamped at 0. Example: upper 12 and lower -4 give left 12 and top
                // 0.
                val topLeft = AppUiUtils.toIntOffset(widgetState.resolve(0L))
                val left = (topLeft shr 32).toInt().coerceAtLeast(0)
                val top = (topLeft and 0xffffffffL).toInt().coerceAtLeast(0)
                val rootSize = CoordinatesUtils.measure(widgetState).packedSize()
                val size = widgetState.offset
                // Packs the width and height as two floats into one long
                val bottomRightPosition =
                    ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                        ((size and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
                val bottomRight = AppUiUtils.toIntOffset(widgetState.resolve(bottomRightPosition))
                // Right and bottom are the distances from the resolved corner to the root's far
                // edges. Example: a root width of 1080 with a corner x of 1000 gives a right of
                // 80.
                val right = ((rootSize shr 32).toInt() - (bottomRight shr 32).toInt()).coerceAtLeast(0)
                val bottom = ((rootSize and 0xffffffffL).toInt() - (bottomRight and 0xffffffffL).toInt())
                    .coerceAtLeast(0)
                if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                    return bounds
                }

                // Both bounds values are shrunk by the same four gaps.
                return KindedHandler(
                    13,
                    InsetUtils.inset(bounds.first as Insets2, left, top, right, bottom),
                    InsetUtils.inset(bounds.second as Insets2, left, top, right, bottom),
                )
            }

            3 -> {
                view as InsetsRootLayout
                if (view.insetsDisabled) {
                    return bounds
                }
                // This uses the same gap measurement as the last branch of f, so the animated
                // bounds agree with the insets handed out there.
                val child = view.getChildAt(0)
                val startInsets = Insets2.of(maxOf(0, child.left),
                    maxOf(0, child.top),
                    maxOf(0, view.width - child.right),
                    maxOf(0, view.height - child.bottom))

                if( startInsets.left == 0 && startInsets.top == 0
                    && startInsets.right == 0 && startInsets.bottom == 0
                ){
                    return bounds
                }

                return KindedHandler(
                    13,
                    WindowInsetsCompat.inset(bounds.first as Insets2, startInsets.left,
                        startInsets.top, startInsets.right, startInsets.bottom),
                    WindowInsetsCompat.inset(bounds.second as Insets2, startInsets.left,
                        startInsets.top, startInsets.right, startInsets.bottom),
                )
            }

            else -> {
                return bounds
            }
        }

    }

    override fun d(animation: InsetsAnimation) {
        when (callbackType) {
            0 -> {
                // Posts a follow-up once an animation of type mask 8 has ended
                if (animation.impl.typeMask and 8 != 0) {
                    view.post(z0_2(22, this))
                }
            }
            // Clears the translation that f applied, so the button returns to its laid-out place.
            1 -> {
                (view as TextButton).apply {
                    translationX = 0f
                    translationY = 0f
                }
            }
            2 -> {

            }
            3 -> {

            }
        }

    }
}
