/*
 * Reports whether the soft keyboard is open, either by watching the view's height shrink during
 * global layout passes or by reading the IME window insets. The layout-based variant has its
 * listener attached only between ON_RESUME and ON_PAUSE, and its lifecycle observer removes itself
 * on ON_DESTROY.
 */
package com.miralio.core.utils

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.uikit.utils.dpToPx

fun View.listenKeyboardOpenState(lifecycle: Lifecycle, onStateChanged: (Boolean) -> Unit) {
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Height shrink of the root view that counts as an open keyboard
        val minOffset = context.dpToPx(50)
        // Lazy makes this the height seen at the first layout callback, and it stays the baseline
        // for the closed keyboard for the rest of the listener's life.
        val height by lazy { this@listenKeyboardOpenState.height }

        override fun onGlobalLayout() {
            // Example: a baseline of 2000 px and a current 1200 px give an offset of 800, which
            // reaches minOffset, so true is reported; the callback fires on every layout pass,
            // even when nothing changed.
            val offset = height - this@listenKeyboardOpenState.height
            onStateChanged(offset >= minOffset)
        }
    }

    val lifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> viewTreeObserver.addOnGlobalLayoutListener(listener)
                Lifecycle.Event.ON_PAUSE -> viewTreeObserver.removeOnGlobalLayoutListener(listener)
                Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                else -> {}
            }
        }
    }

    lifecycle.addObserver(lifecycleEventObserver)
}

fun View.listenKeyboardOpenStateByInsets(onStateChanged: (Boolean) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        onStateChanged(windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom != 0)
        windowInsets
    }
}
