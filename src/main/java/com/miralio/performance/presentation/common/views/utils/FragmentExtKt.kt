/*
 * Registers back-press callbacks tied to a view lifecycle, so each callback is removed when its
 * view is destroyed. Dialog fragments use their dialog's dispatcher when the dialog is a
 * ComponentDialog, and the activity's dispatcher otherwise.
 */
package com.miralio.performance.presentation.common.views.utils

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun Fragment.setOnBackPressed(action: OnBackPressedCallback.() -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this.action()
        }
    }
    // viewLifecycleOwner exists only between onCreateView and onDestroyView, so this must be
    // called after the view is created.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    return callback
}

val DialogFragment.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = (dialog as? ComponentDialog)?.onBackPressedDispatcher
        ?: requireActivity().onBackPressedDispatcher

fun DialogFragment.setOnBackPressed(action: OnBackPressedCallback.() -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    }
    onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    return callback
}

/**
 * Runs the action once and disables this callback before re-dispatching the back press. Without
 * disabling it first, the dispatch would call this callback again. The next enabled callback, or
 * the default behaviour, then handles the press.
 */
inline fun DialogFragment.doOnBackPressed(crossinline action: OnBackPressedCallback.() -> Unit) {
    setOnBackPressed {
        action()
        isEnabled = false
        onBackPressedDispatcher.onBackPressed()
    }
}
