/*
 * Maps a boolean onto the skeleton screen's show and hide calls.
 */
package com.miralio.core.utils

import com.miralio.core.widget.skeleton.SkeletonScreen

fun SkeletonScreen.setVisible(isVisible: Boolean) {
    if (isVisible) {
        show()
    } else {
        hide()
    }
}
