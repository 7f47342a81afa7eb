/*
 * Extension helpers that set a DialogFragment's style, status bar color and window animations.
 * Most register their change through doOnCreate or doOnStart, so it runs at that lifecycle point,
 * when the dialog and its window exist.
 */
package com.miralio.core.utils

import androidx.annotation.AttrRes
import androidx.fragment.app.DialogFragment
import com.miralio.commons.core.R

fun DialogFragment.setFullscreenTheme() {
    // setStyle must run before the dialog is built, so it is applied on create.
    lifecycle.doOnCreate {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_DialogFullscreen)
    }
}

fun DialogFragment.setPaperStatusBarColor() {
    setStatusBarColor(com.miralio.android.uikit.R.attr.color_background_paper)
}

fun DialogFragment.setStatusBarColor(@AttrRes attr: Int) {
    lifecycle.doOnStart {
        dialog?.window?.statusBarColor = getColorFromAttr(requireContext(), attr)
    }
}

fun DialogFragment.setWindowAnimations() {
    lifecycle.doOnStart {
        dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
    }
}

/**
 * Unlike setWindowAnimations, this applies at once. It does nothing if the dialog has not been
 * created yet.
 */
fun DialogFragment.setFullscreenDialogAnimation() {
    dialog?.window?.setWindowAnimations(android.R.style.Animation_Dialog)
}

fun DialogFragment.setSlideWindowAnimations() {
    lifecycle.doOnStart {
        dialog?.window?.setWindowAnimations(R.style.SlideAnimationDialog)
    }
}
